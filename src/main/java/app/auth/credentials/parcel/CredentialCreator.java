package app.auth.credentials.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Cria instâncias de Credential a partir de um Parcel.
 */
public final class CredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField1 = null;
        String stringField2 = null;
        Uri uri = null;
        ArrayList idTokens = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField9 = null;
        String stringField10 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0002':
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case '\u0004':
                    idTokens = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                    break;
                case '\u0005':
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0006':
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    stringField9 = SafeParcelReader.createString(parcel, header);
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
        return new Credential(stringField1, stringField2, uri, idTokens, stringField5, stringField6, stringField9, stringField10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Credential[size];
    }

}
