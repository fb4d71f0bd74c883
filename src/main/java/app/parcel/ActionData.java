package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

// An action slot of a notification entry; written as an empty object.
public final class ActionData extends BaseParcelable {

    public static final Parcelable.Creator<ActionData> CREATOR = new Parcelable.Creator<ActionData>() {
        @Override
        public ActionData createFromParcel(Parcel parcel) {
            // No field is known here, so every field present is skipped.
            final int end = b_2.r0(parcel);
            while (parcel.dataPosition() < end) {
                b_2.o0(parcel, parcel.readInt());
            }
            b_2.G(parcel, end);
            return new ActionData();
        }

        @Override
        public ActionData[] newArray(int size) {
            return new ActionData[size];
        }
    };

    // With no fields, any two are equal; this keeps enclosing parcels equal after a round trip.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ActionData;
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
