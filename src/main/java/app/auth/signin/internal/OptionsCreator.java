package app.auth.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Cria opções de serviço de login Google.
 */
public final class OptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        boolean booleanField6 = false;
        int intField1 = 0;
        String stringField7 = null;
        String stringField8 = null;
        Account account = null;
        ArrayList scopes = null;
        ArrayList extensions = null;
        String stringField10 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case '\u0003':
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case '\u0004':
                    booleanField4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0005':
                    booleanField5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0006':
                    booleanField6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0007':
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case '\n':
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptions(intField1, scopes, account, booleanField4, booleanField5, booleanField6, stringField7, stringField8, GoogleSignInOptions.convertExtensions(extensions),
                stringField10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
