/*
 * Pairs a nested CodeMessageParcel with a Bitmap thumbnail, and equality and hashing delegate to
 * each field. Serialisation writes both as nested values with ids 1 and 2, passing the caller's
 * write flags down to each.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class ImageParcel extends AbstractParcelable {

    public CodeMessageParcel info;

    public Bitmap thumbnail;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof ImageParcel) {
            final ImageParcel other = (ImageParcel) obj;
            return EqualityHelper.equal(info, other.info)
                    && EqualityHelper.equal(thumbnail, other.thumbnail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the hash codes of info and thumbnail, so it relies on CodeMessageParcel's
        // field-based hashCode for info; a null field contributes 0.
        return Arrays.hashCode(new Object[] { info, thumbnail });
    }

    public static final Parcelable.Creator<ImageParcel> CREATOR = new ParcelCreator(26);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        // writeFlags is forwarded unchanged, so the nested objects see the same flags this object
        // received.
        io.sentry.config.a_2.V(dest, 1, info, writeFlags);
        io.sentry.config.a_2.V(dest, 2, thumbnail, writeFlags);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
