package auth.api.stub;

import android.os.Parcel;
import android.os.Parcelable;
import d.e0.a;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new RecordSnapshot[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a.validateObjectHeader(parcel);
        String userId = null;
        String seed = null;
        String salt = null;
        String digest = null;
        String version = null;
        String mode = null;
        String option = null;
        String notation = null;
        boolean disposed = false;
        boolean mutating = false;
        String policyPath = null;
        String mechanism = null;
        String envelope = null;
        String passkeyHandle = null;
        boolean passkeyTransport = false;
        String cfg = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    a.skipUnknownField(parcel, header);
                    break;
                }
                case '\u0011': {
                    cfg = a.createString(parcel, header);
                    break;
                }
                case '\u0010': {
                    passkeyTransport = a.readBoolean(parcel, header);
                    break;
                }
                case '\u000f': {
                    passkeyHandle = a.createString(parcel, header);
                    break;
                }
                case '\u000e': {
                    envelope = a.createString(parcel, header);
                    break;
                }
                case '\r': {
                    mechanism = a.createString(parcel, header);
                    break;
                }
                case '\f': {
                    policyPath = a.createString(parcel, header);
                    break;
                }
                case '\u000b': {
                    mutating = a.readBoolean(parcel, header);
                    break;
                }
                case '\n': {
                    disposed = a.readBoolean(parcel, header);
                    break;
                }
                case '\t': {
                    notation = a.createString(parcel, header);
                    break;
                }
                case '\b': {
                    option = a.createString(parcel, header);
                    break;
                }
                case '\u0007': {
                    mode = a.createString(parcel, header);
                    break;
                }
                case '\u0006': {
                    version = a.createString(parcel, header);
                    break;
                }
                case '\u0005': {
                    digest = a.createString(parcel, header);
                    break;
                }
                case '\u0004': {
                    salt = a.createString(parcel, header);
                    break;
                }
                case '\u0003': {
                    seed = a.createString(parcel, header);
                    break;
                }
                case '\u0002': {
                    userId = a.createString(parcel, header);
                }
            }
        }
        a.ensureAtEnd(parcel, end);
        return new RecordSnapshot(userId, seed, salt, digest, version, mode, option, notation, disposed, mutating, policyPath, mechanism, envelope, passkeyHandle, passkeyTransport, cfg);
    }
}
