/*
 * Wraps one byte array as a Parcelable value whose equality and hash follow the array's contents.
 * It serialises the array as the single field with id 1, between an opening call and a closing
 * call that takes the opening call's result.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class BytesParcel2 extends AbstractParcelable {

    public byte[] data;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof BytesParcel2) {
            final BytesParcel2 other = (BytesParcel2) obj;
            // Arrays.equals compares element by element and counts two null arrays as equal, so
            // whether the two arrays are the same object does not matter.
            return Arrays.equals(data, other.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Yields 31 + Arrays.hashCode(data), which agrees with the content-based equals: null data
        // gives 31 and an empty array gives 32.
        return Arrays.hashCode(new Object[] { Arrays.hashCode(data) });
    }

    public static final Parcelable.Creator<BytesParcel2> CREATOR = new ParcelCreator(29);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.R(dest, 1, data);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
