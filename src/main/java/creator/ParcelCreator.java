/*
 * Creates one of six parcelable types from a parcel, with the type index fixed at construction.
 * For indexes 24 to 29, createFromParcel takes a position bound from b_2.r0. It then repeatedly
 * reads an int header and uses its low 16 bits as a field id: known ids fill a field of the new
 * object, and any other id passes the header to b_2.o0. After the loop it calls b_2.G with the
 * same bound. newArray follows the same index table, so arrays match what createFromParcel
 * returns.
 */
package creator;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import androidx.versionedparcelable.ParcelImpl;

import app.parcel.BytesParcel2;
import app.parcel.CodeMessageParcel;
import app.parcel.ImageParcel;
import app.parcel.IntParcel;
import app.parcel.NotificationParcel;
import app.parcel.PayloadParcel;

// Reads the parcels that name this creator. Its table (24 to 29) is its own and differs from
// MultiTypeParcelCreator's at the same indexes; any other index falls back to ParcelImpl.
public final class ParcelCreator implements Parcelable.Creator
{
    /**
     * Fixed for the creator's life; both methods switch on it, so a given creator always yields
     * the same class.
     */
    public final int type;

    public ParcelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Checked before b_2 is touched: type 30, for example, hands the whole parcel to
        // ParcelImpl and takes no bound.
        if (this.type < 24 || this.type > 29) {
            return new ParcelImpl(parcel);
        }
        // Taken once, before any header, and reused by every loop below and by the final call.
        final int end = b_2.r0(parcel);
        final Object result;
        switch (this.type) {
            case 24: {
                final IntParcel intParcel = new IntParcel();
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Only field 1 is read: a header of 0x00050001 has low bits 1 and fills value,
                    // while 0x00050002 goes to b_2.o0.
                    if ((header & 0xFFFF) != 1) {
                        b_2.o0(parcel, header);
                    } else {
                        intParcel.value = b_2.e0(parcel, header);
                    }
                }
                result = intParcel;
                break;
            }
            case 25: {
                final PayloadParcel payloadParcel = new PayloadParcel();
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Ids 1 to 5 map to title, subtitle, enabled, data and count; an id seen twice
                    // is assigned twice, so the later read wins.
                    switch (header & 0xFFFF) {
                        case 1: payloadParcel.title = b_2.y(parcel, header); break;
                        case 2: payloadParcel.subtitle = b_2.y(parcel, header); break;
                        case 3: payloadParcel.enabled = b_2.c0(parcel, header); break;
                        case 4: payloadParcel.data = b_2.s(parcel, header); break;
                        case 5: payloadParcel.count = b_2.e0(parcel, header); break;
                        default: b_2.o0(parcel, header); break;
                    }
                }
                result = payloadParcel;
                break;
            }
            case 26: {
                final ImageParcel imageParcel = new ImageParcel();
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        // Each nested field is given the creator of its type:
                        // CodeMessageParcel.CREATOR for field 1, Bitmap.CREATOR for field 2.
                        case 1: imageParcel.info = b_2.x(parcel, header, CodeMessageParcel.CREATOR); break;
                        case 2: imageParcel.thumbnail = b_2.x(parcel, header, Bitmap.CREATOR); break;
                        default: b_2.o0(parcel, header); break;
                    }
                }
                result = imageParcel;
                break;
            }
            case 27: {
                final CodeMessageParcel codeMessageParcel = new CodeMessageParcel();
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1: codeMessageParcel.code = b_2.e0(parcel, header); break;
                        case 2: codeMessageParcel.message = b_2.y(parcel, header); break;
                        default: b_2.o0(parcel, header); break;
                    }
                }
                result = codeMessageParcel;
                break;
            }
            case 28: {
                final NotificationParcel notificationParcel = new NotificationParcel();
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        // Nine field ids are known: ids 3 and 6 use Bitmap.CREATOR and id 7 uses
                        // PendingIntent.CREATOR, so the icons and contentIntent keep their
                        // platform types.
                        case 1: notificationParcel.notificationId = b_2.e0(parcel, header); break;
                        case 2: notificationParcel.title = b_2.y(parcel, header); break;
                        case 3: notificationParcel.largeIcon = b_2.x(parcel, header, Bitmap.CREATOR); break;
                        case 4: notificationParcel.contentTitle = b_2.y(parcel, header); break;
                        case 5: notificationParcel.contentText = b_2.y(parcel, header); break;
                        case 6: notificationParcel.smallIcon = b_2.x(parcel, header, Bitmap.CREATOR); break;
                        case 7: notificationParcel.contentIntent = b_2.x(parcel, header, PendingIntent.CREATOR); break;
                        case 8: notificationParcel.subText = b_2.y(parcel, header); break;
                        case 9: notificationParcel.flags = b_2.e0(parcel, header); break;
                        default: b_2.o0(parcel, header); break;
                    }
                }
                result = notificationParcel;
                break;
            }
            default: {
                // 29, the only index the range check leaves
                final BytesParcel2 bytesParcel2 = new BytesParcel2();
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((header & 0xFFFF) != 1) {
                        b_2.o0(parcel, header);
                    } else {
                        // As in case 24, only field 1 is kept, here as data.
                        bytesParcel2.data = b_2.s(parcel, header);
                    }
                }
                result = bytesParcel2;
                break;
            }
        }
        // Runs after every in-range case, with the bound taken before the loop.
        b_2.G(parcel, end);
        return result;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Mirrors the createFromParcel table: index 26 gives an ImageParcel array, and any index
        // outside 24 to 29 gives a ParcelImpl array.
        switch (this.type) {
            case 24:
                return new IntParcel[size];
            case 25:
                return new PayloadParcel[size];
            case 26:
                return new ImageParcel[size];
            case 27:
                return new CodeMessageParcel[size];
            case 28:
                return new NotificationParcel[size];
            case 29:
                return new BytesParcel2[size];
            default:
                return new ParcelImpl[size];
        }
    }
}
