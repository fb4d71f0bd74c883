/*
 * Wraps one int value as a Parcelable that is compared and hashed by that value and serialised as
 * field id 1. It has the same shape as IntData but uses ParcelCreator instead of
 * MultiTypeParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class IntParcel extends AbstractParcelable {

    public int value;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof IntParcel) {
            final IntParcel other = (IntParcel) obj;
            return EqualityHelper.equal(value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Works out to 31 + value, with int overflow wrapping; for example, Integer.MAX_VALUE
        // gives Integer.MIN_VALUE + 30.
        return Arrays.hashCode(new Object[] { value });
    }

    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(24);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.b0(dest, 1, 4);
        dest.writeInt(value);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
