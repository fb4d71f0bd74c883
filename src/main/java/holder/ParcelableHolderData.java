package holder;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

// A holder read inside an IntRefListData; written as an empty object.
public final class ParcelableHolderData extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableHolderData> CREATOR = new Parcelable.Creator<ParcelableHolderData>() {
        @Override
        public ParcelableHolderData createFromParcel(Parcel parcel) {
            // No field is known here, so every field present is skipped.
            final int end = b_2.r0(parcel);
            while (parcel.dataPosition() < end) {
                b_2.o0(parcel, parcel.readInt());
            }
            b_2.G(parcel, end);
            return new ParcelableHolderData();
        }

        @Override
        public ParcelableHolderData[] newArray(int size) {
            return new ParcelableHolderData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a_2.a0(parcel, a_2.Z(parcel, 20293));
    }
}
