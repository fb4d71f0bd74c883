/*
 * Bundles two strings, an enabled flag, a byte array and a count. Equality compares the array by
 * contents and the other fields one by one, and the hash folds in the array's content hash so the
 * two agree. Serialisation writes the five fields as ids 1 to 5 in declaration order, turning the
 * flag into an int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class PayloadParcel extends AbstractParcelable {

    public String title;

    public String subtitle;

    public boolean enabled;

    public byte[] data;

    public int count;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof PayloadParcel) {
            final PayloadParcel other = (PayloadParcel) obj;
            return EqualityHelper.equal(title, other.title)
                    && EqualityHelper.equal(subtitle, other.subtitle)
                    && EqualityHelper.equal(enabled, other.enabled)
                    && Arrays.equals(data, other.data)
                    && EqualityHelper.equal(count, other.count);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(data) is boxed as an Integer element, so null data contributes 0 while
        // an empty array contributes 1.
        return Arrays.hashCode(new Object[] { title, subtitle, enabled, Arrays.hashCode(data), count });
    }

    public static final Parcelable.Creator<PayloadParcel> CREATOR = new ParcelCreator(25);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.W(dest, 1, title);
        io.sentry.config.a_2.W(dest, 2, subtitle);
        io.sentry.config.a_2.b0(dest, 3, 4);
        // true becomes 1 and false becomes 0, taking an int slot like count.
        dest.writeInt(enabled ? 1 : 0);
        io.sentry.config.a_2.R(dest, 4, data);
        io.sentry.config.a_2.b0(dest, 5, 4);
        dest.writeInt(count);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
