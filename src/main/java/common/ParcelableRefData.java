package common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

// A reference read inside an IntRefListData; written as an empty object.
public final class ParcelableRefData extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableRefData> CREATOR = new Parcelable.Creator<ParcelableRefData>() {
        @Override
        public ParcelableRefData createFromParcel(Parcel parcel) {
            // No field is known here, so every field present is skipped.
            final int end = b_2.r0(parcel);
            while (parcel.dataPosition() < end) {
                b_2.o0(parcel, parcel.readInt());
            }
            b_2.G(parcel, end);
            return new ParcelableRefData();
        }

        @Override
        public ParcelableRefData[] newArray(int size) {
            return new ParcelableRefData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a_2.a0(parcel, a_2.Z(parcel, 20293));
    }
}
