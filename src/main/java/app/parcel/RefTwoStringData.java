/*
 * Pairs a nested IntData with a name and a tag, and equality and hashing follow all three fields.
 * writeToParcel writes the IntData as nested id 1 with the caller's flags, then name and tag as
 * ids 2 and 3. IntRefRefData embeds this class as its header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class RefTwoStringData extends AbstractParcelable {

    public IntData ref;

    public String name;

    public String tag;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof RefTwoStringData) {
            final RefTwoStringData other = (RefTwoStringData) obj;
            return EqualityHelper.equal(ref, other.ref)
                    && EqualityHelper.equal(name, other.name)
                    && EqualityHelper.equal(tag, other.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // ref contributes IntData's own hash (amount 5 gives 36), or 0 when ref is null.
        return Arrays.hashCode(new Object[] { ref, name, tag });
    }

    public static final Parcelable.Creator<RefTwoStringData> CREATOR = new MultiTypeParcelCreator(2);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.V(dest, 1, ref, writeFlags);
        io.sentry.config.a_2.W(dest, 2, name);
        io.sentry.config.a_2.W(dest, 3, tag);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
