/*
 * Combines a count with two nested values, a ParcelableData body and a RefTwoStringData header.
 * Equality and hashing walk into the nested objects' own equals and hashCode. writeToParcel writes
 * the count as id 1 and the two nested values as ids 2 and 3, passing on the caller's flags.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class IntRefRefData extends AbstractParcelable {

    public int count;

    public ParcelableData body;

    public RefTwoStringData header;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof IntRefRefData) {
            final IntRefRefData other = (IntRefRefData) obj;
            // Checks count first, so differing counts return false before the nested comparisons
            // run.
            return EqualityHelper.equal(count, other.count)
                    && EqualityHelper.equal(body, other.body)
                    && EqualityHelper.equal(header, other.header);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null body or header contributes 0, and header's hash in turn folds in its IntData and
        // two strings.
        return Arrays.hashCode(new Object[] { count, body, header });
    }

    public static final Parcelable.Creator<IntRefRefData> CREATOR = new MultiTypeParcelCreator(1);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.b0(dest, 1, 4);
        dest.writeInt(count);
        io.sentry.config.a_2.V(dest, 2, body, writeFlags);
        io.sentry.config.a_2.V(dest, 3, header, writeFlags);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
