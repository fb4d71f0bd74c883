package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

// The body of an IntRefRefData; written as an empty object.
public final class ParcelableData extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableData> CREATOR = new Parcelable.Creator<ParcelableData>() {
        @Override
        public ParcelableData createFromParcel(Parcel parcel) {
            // No field is known here, so every field present is skipped.
            final int end = b_2.r0(parcel);
            while (parcel.dataPosition() < end) {
                b_2.o0(parcel, parcel.readInt());
            }
            b_2.G(parcel, end);
            return new ParcelableData();
        }

        @Override
        public ParcelableData[] newArray(int size) {
            return new ParcelableData[size];
        }
    };

    // With no fields, any two are equal; this keeps enclosing parcels equal after a round trip.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ParcelableData;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a_2.a0(parcel, a_2.Z(parcel, 20293));
    }
}
