/*
 * Holds a key string and a value string as a Parcelable that is compared and hashed on both. They
 * are written as ids 1 and 2 between the opening call and the closing call that receives its
 * returned position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class TwoStringData extends AbstractParcelable {

    public String key;

    public String value;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof TwoStringData) {
            final TwoStringData other = (TwoStringData) obj;
            return EqualityHelper.equal(key, other.key)
                    && EqualityHelper.equal(value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With both strings null the result is 961; swapping key and value usually changes the
        // hash, because each position is weighted by 31.
        return Arrays.hashCode(new Object[] { key, value });
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances when unparcelling.
     */
    public static final Parcelable.Creator<TwoStringData> CREATOR = new MultiTypeParcelCreator(0);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.W(dest, 1, key);
        io.sentry.config.a_2.W(dest, 2, value);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
