/*
 * Carries a code, a message, a retry flag and details text, and equals and hashCode cover all four
 * fields. writeToParcel emits them as ids 1 to 4 in declaration order, storing the boolean as an
 * int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class ExtrasBundle extends AbstractParcelable {

    public int code;

    public String message;

    public boolean retryable;

    public String details;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof ExtrasBundle) {
            final ExtrasBundle other = (ExtrasBundle) obj;
            return EqualityHelper.equal(code, other.code)
                    && EqualityHelper.equal(message, other.message)
                    && EqualityHelper.equal(retryable, other.retryable)
                    && EqualityHelper.equal(details, other.details);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping retryable alone
        // changes the hash.
        return Arrays.hashCode(new Object[] { code, message, retryable, details });
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel; this
     * class uses MultiTypeParcelCreator rather than ParcelCreator.
     */
    public static final Parcelable.Creator<ExtrasBundle> CREATOR = new MultiTypeParcelCreator(11);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.b0(dest, 1, 4);
        dest.writeInt(code);
        io.sentry.config.a_2.W(dest, 2, message);
        io.sentry.config.a_2.b0(dest, 3, 4);
        // Encodes retryable as 1 or 0 in an int slot.
        dest.writeInt(retryable ? 1 : 0);
        io.sentry.config.a_2.W(dest, 4, details);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
