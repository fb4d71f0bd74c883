package parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import io.sentry.config.a_2;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A parcelable with no fields, written as an empty object. With no fields, any two of one class are
 * equal; this keeps enclosing parcels equal after a round trip.
 */
public abstract class EmptyParcelable extends BaseParcelable {

    // Each subclass gets its own creator, so newArray gives its exact array type.
    public static <T extends EmptyParcelable> Parcelable.Creator<T> creator(Supplier<T> factory, IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                // No field is known here, so every field present is skipped.
                final int end = b_2.r0(parcel);
                while (parcel.dataPosition() < end) {
                    b_2.o0(parcel, parcel.readInt());
                }
                b_2.G(parcel, end);
                return factory.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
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
