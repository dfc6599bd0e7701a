/*
 * Static helpers, with no state of their own, that mostly assemble text from strings, numbers and
 * objects, either into a new builder or onto a caller's builder, which keeps what was appended.
 * Others pass exception text to L.i or Log.w, build Firestore references from the current user's
 * id, do small int and float arithmetic, or fill maps, sets and lists.
 */
package app.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.HelpFragment;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Application's global and all purpose helper class
 */

public class AppHelpers {
    /**
     * The parser's position text goes before s, and any text already in sb stays in front of both.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String s) {
        sb.append(parser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuffer createStringBuffer(String s) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(s);
        return stringBuffer;
    }

    /**
     * Prints e's stack trace to System.err as a side effect; the returned builder holds only s.
     */
    public static StringBuilder stackTraceBuilder(Exception e, String s) {
        e.printStackTrace();
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        return builder;
    }

    /**
     * A missing message is appended as "null"; sb keeps the added text, and the caller gets an
     * empty builder for its next message.
     */
    public static StringBuilder logAndReset(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        L.i(sb.toString());
        return new StringBuilder();
    }

    public static StringBuilder createStringBuilder(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    public static StringBuilder concatWithInt(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder concatWithTwoInts(String prefix, int v1, String mid, int v2, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(v1);
        builder.append(mid);
        builder.append(v2);
        builder.append(suffix);
        return builder;
    }

    /**
     * Resolves fireDB/{uid}/collection with the session's user id; building references reads or
     * writes nothing.
     */
    public static CollectionReference getUserCollection(Context context, CollectionReference fireDB, String collection) {
        return fireDB.document(SessionManager.getUID(context)).collection(collection);
    }

    public static StringBuilder concatTwo(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    public static StringBuilder concatThree(String a, String b, String c) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    /**
     * Files current under key (boxed to Integer), replacing any earlier entry, then starts the
     * next list with newItem. The map holds current itself, so later adds to it still show there.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList current, int newCapacity, String newItem) {
        map.put(key, current);
        ArrayList newList = new ArrayList(newCapacity);
        newList.add(newItem);
        return newList;
    }

    public static ArrayList addPutAndCreate(ArrayList list, String item, int key, HashMap map, ArrayList next, int newCapacity) {
        list.add(item);
        map.put(key, next);
        return new ArrayList(newCapacity);
    }

    /**
     * Copies input before wrapping, so later changes to input don't show through; puts on the
     * result throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap input) {
        return Collections.unmodifiableMap(new HashMap(input));
    }

    /**
     * Each call stores a new distinct Object, so observers are notified without any payload;
     * setValue must run on the main thread.
     */
    public static void setNewValue(MutableLiveData liveData) {
        liveData.setValue(new Object());
    }

    public static void logException(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        L.i(sb.toString());
    }

    public static void logInfo(String a, String b) {
        L.i(a + b);
    }

    public static void appendWithChar(StringBuilder sb, String a, char c, String b) {
        sb.append(a);
        sb.append(c);
        sb.append(b);
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Takes the id from the UserCurrent singleton, unlike getUserCollection, which reads it
     * through SessionManager.
     */
    public static DocumentReference getCurrentUserDocument(CollectionReference fireDB) {
        return fireDB.document(UserCurrent.getInstance().getUid());
    }

    /**
     * The warning text is a+b+c after whatever sb already holds.
     */
    public static void logWarning(StringBuilder sb, String a, String b, String c, String tag) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        Log.w(tag, sb.toString());
    }

    /**
     * Values equal to ones already present, or to each other, are not added again.
     */
    public static void addAllToSet(HashSet set, String a, String b, String c, String d) {
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
    }

    /**
     * Only s is used as the key; bundleRef and animationKey are just the names reported when
     * bundle or helpKey is null.
     */
    public static Object getBundleValue(Bundle bundle, String bundleRef, String helpKey, String animationKey, String s) {
        Intrinsics.checkNotNullParameter(bundle, bundleRef);
        Intrinsics.checkNotNullParameter(helpKey, animationKey);
        return bundle.get(s);
    }

    public static String buildStringWithCapacity(int capacity, String prefix, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Shifts, scales, then offsets: (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleOffset(float value, float start, float factor, float offset) {
        return (value - start) * factor + offset;
    }

    /**
     * Example: (10 - 2) / 4 + 1 = 3.0; a zero divisor gives infinity or NaN, not an exception.
     */
    public static float divideOffset(float value, float start, float divisor, float offset) {
        return (value - start) / divisor + offset;
    }

    public static String buildStringFromParts(int capacity, String part1, int part2, String part3, int part4) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb.toString();
    }

    /**
     * getActivity returns null while the fragment is not attached, so this call then throws.
     */
    public static String getFragmentString(HelpFragment fragment, int resId) {
        return fragment.getActivity().getResources().getString(resId);
    }

    /**
     * getName gives the package-qualified name, e.g. "java.lang.String".
     */
    public static String appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The simple name appears on both sides of sep: String with "-" and "!" adds "String-String!".
     */
    public static String appendClassSimpleNames(Class cls, StringBuilder sb, String sep, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(sep);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    public static String appendExceptionString(Exception ex, StringBuilder sb) {
        sb.append(ex.toString());
        return sb.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntString(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concatIntStringInt(String p1, int a, String sep, int b) {
        return p1 + a + sep + b;
    }

    /**
     * Adds before multiplying: (2 + 3) * 4 + 1 = 21; results past Integer.MAX_VALUE wrap around.
     */
    public static int combineInts(int a, int b, int c, int offset) {
        return (a + b) * c + offset;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri value) {
        return prefix + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree2(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatType(String prefix, Type value) {
        return prefix + value;
    }

    public static String appendIntAndString(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoAndGet(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThreeAndGet(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Multiplies before the truncating division: 7 * 3 / 2 + 1 = 11; t of 0 throws
     * ArithmeticException.
     */
    public static int computeScaled(int value, int scale, int t, int offset) {
        return value * scale / t + offset;
    }

    public static String appendFourAndGet(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * locale sets digit and separator forms: "%.1f" of 2.5 gives "2.5" in Locale.US but "2,5" in
     * Locale.GERMANY.
     */
    public static String formatAndAppend(Locale locale, String fmt, Object[] args, StringBuilder sb) {
        sb.append(String.format(locale, fmt, args));
        return sb.toString();
    }
}
