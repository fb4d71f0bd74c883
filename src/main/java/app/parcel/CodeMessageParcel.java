/*
 * Holds an int code and a String message as a Parcelable value with field-by-field equality and
 * hashing. It writes them as fields 1 and 2, in that order, between an opening call and a closing
 * call that takes the opening call's returned position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class CodeMessageParcel extends AbstractParcelable {

    public int code;

    public String message;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof CodeMessageParcel) {
            final CodeMessageParcel other = (CodeMessageParcel) obj;
            return EqualityHelper.equal(code, other.code)
                    && EqualityHelper.equal(message, other.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes code to an Integer before hashing, so code 0 with a null message gives
        // 31*(31*1+0)+0 = 961.
        return Arrays.hashCode(new Object[] { code, message });
    }

    public static final Parcelable.Creator<CodeMessageParcel> CREATOR = new ParcelCreator(27);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.b0(dest, 1, 4);
        // The raw writeInt follows the id-1 call directly, the same pairing used for every int
        // field in these classes.
        dest.writeInt(code);
        io.sentry.config.a_2.W(dest, 2, message);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
