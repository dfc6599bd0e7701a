package com.user.telocure;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.fitness.HistoryClient;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.HeloDocRoomDatabase;

import clinic.ClinicServer;

import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

/**
 * Clears what outlives one test's Application in this JVM: the static view-model factory (it
 * keeps the first Application), the Room singleton, the Firestore and Realtime Database stand-ins' data, the default
 * locale, FileProvider's roots and the requests the clinic server stand-in recorded.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void freshApp() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field database = HeloDocRoomDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
        FirebaseFirestore.getInstance().clearPersistence();
        FirebaseDatabase.getInstance().clear();
        // FileProvider keeps each authority's roots, i.e. an earlier test's cache folder
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        Locale.setDefault(Locale.US);
        ClinicServer.start().clear();
        // a paid answer is only ever set by a test's own call, never left over from another test
        IntegrateSSLCommerz.setNextResult(null);
        // readings and permissions the device stand-ins were given by an earlier test
        clearStatic(HistoryClient.class, "HISTORY");
        clearStatic(HealthDataResolver.class, "HEART_RATES");
        clearStatic(HealthPermissionManager.class, "GRANTED");
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        ((java.util.Collection<?>) field.get(null)).clear();
    }
}
