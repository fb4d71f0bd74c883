/*
 * Describes a notification as an id, a title, two bitmaps, content texts, a PendingIntent,
 * sub-text and int flags. equals and hashCode cover all nine fields, and writeToParcel writes them
 * as ids 1 to 9 in declaration order. Ints go out as a numbered call followed by a raw writeInt,
 * strings through one call, and bitmaps and the PendingIntent as nested values carrying the
 * caller's write flags. The position returned by the opening call is passed to the closing call,
 * so every field write stays between the two.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import util.EqualityHelper;
import parcelable.AbstractParcelable;

import java.util.Arrays;

public final class NotificationParcel extends AbstractParcelable {

    public int notificationId;

    public String title;

    public Bitmap largeIcon;

    public String contentTitle;

    public String contentText;

    public Bitmap smallIcon;

    public PendingIntent contentIntent;

    public String subText;

    /**
     * Written last, as id 9; this field is separate from the writeFlags argument of writeToParcel.
     */
    public int flags;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof NotificationParcel) {
            final NotificationParcel other = (NotificationParcel) obj;
            // The comparison order here (subText before smallIcon) differs from the id order but
            // only changes which check short-circuits first, not the result.
            return EqualityHelper.equal(notificationId, other.notificationId)
                    && EqualityHelper.equal(title, other.title)
                    && EqualityHelper.equal(largeIcon, other.largeIcon)
                    && EqualityHelper.equal(contentTitle, other.contentTitle)
                    && EqualityHelper.equal(contentText, other.contentText)
                    && EqualityHelper.equal(subText, other.subText)
                    && EqualityHelper.equal(smallIcon, other.smallIcon) 
                    && EqualityHelper.equal(contentIntent, other.contentIntent)
                    && EqualityHelper.equal(flags, other.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same nine fields as equals, so equal objects hash alike; the element order
        // matches equals, and any fixed order would do.
        return Arrays.hashCode(new Object[] { notificationId, title, largeIcon, contentTitle, contentText, subText, smallIcon, contentIntent, flags });
    }

    public static final Parcelable.Creator<NotificationParcel> CREATOR = new ParcelCreator(28);

    @Override
    public final void writeToParcel(final Parcel dest, final int writeFlags) {
        // fields are written by id inside the object header opened here
        final int headerStart = io.sentry.config.a_2.Z(dest, 20293);
        io.sentry.config.a_2.b0(dest, 1, 4);
        dest.writeInt(notificationId);
        io.sentry.config.a_2.W(dest, 2, title);
        io.sentry.config.a_2.V(dest, 3, largeIcon, writeFlags);
        io.sentry.config.a_2.W(dest, 4, contentTitle);
        io.sentry.config.a_2.W(dest, 5, contentText);
        io.sentry.config.a_2.V(dest, 6, smallIcon, writeFlags);
        io.sentry.config.a_2.V(dest, 7, contentIntent, writeFlags);
        io.sentry.config.a_2.W(dest, 8, subText);
        io.sentry.config.a_2.b0(dest, 9, 4);
        dest.writeInt(flags);
        io.sentry.config.a_2.a0(dest, headerStart);
    }

}
