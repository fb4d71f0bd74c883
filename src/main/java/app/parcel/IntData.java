/*
 * Wraps a single int amount as a Parcelable value that is compared and hashed by that amount and
 * written as field id 1. RefTwoStringData embeds this class as a nested field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class IntData extends AbstractParcelable {

    public int amount;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof IntData) {
            final IntData other = (IntData) obj;
            return EqualityHelper.equal(amount, other.amount);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 + amount through Arrays.hashCode: amount 5 gives 36, and amount -31 gives 0.
        return Arrays.hashCode(new Object[] { amount });
    }

    public static final Parcelable.Creator<IntData> CREATOR = new MultiTypeParcelCreator(3);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.b0(dest, 1, 4);
        dest.writeInt(amount);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
