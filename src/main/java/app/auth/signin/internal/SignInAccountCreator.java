package app.auth.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        GoogleSignInAccount account = null;
        String stringField4 = "";
        String stringField8 = "";
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0004':
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
                    account = SafeParcelReader.createParcelable(parcel, header, creator);
                    break;
                case '\b':
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccount(stringField4, account, stringField8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }

}
