/*
 * Rebuilds objects from Android Parcel data for one of twenty-nine numbered payload kinds, plus a
 * fallback, and makes typed arrays for the same kinds. The kind is the int given to the
 * constructor. createFromParcel switches on it, and most branches follow one pattern: take a bound
 * from b_2.r0, read int headers until dataPosition reaches that bound, send each field id to a
 * matching b_2 call or to b_2.o0, pass the bound to b_2.G, then copy the collected locals into a
 * new object. Branches 23, 24 and the default hand the parcel straight to a constructor, and
 * branch 28 leaves the switch to build a counter object. newArray must map each kind to its own
 * array class in step with that switch.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import androidx.versionedparcelable.ParcelImpl;

import common.ParcelableRefData;
import holder.ParcelableHolderData;
import response.IntRefListData;
import response.IntentHolderData;
import response.StringListData;
import savedstate.ParcelableCounterData;
import state.ParcelReaderOne;
import state.ParcelReaderTwo;

import java.util.ArrayList;

/**
 * One instance serves exactly one payload kind, and nothing changes after construction, so a
 * single instance can be reused for every parcel of that kind. Both interface methods read the
 * same type field, so they always agree on which kind is meant.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator
{
    /**
     * Selects the branch in both createFromParcel and newArray. Any value outside 0 to 28,
     * negatives included, reaches the ParcelImpl default in both methods.
     */
    public final int type;
    
    /**
     * Takes any int without checking it. An unknown kind is not rejected here; it only shows up
     * later as ParcelImpl objects and arrays.
     */
    public MultiTypeParcelCreator(final int type) {
        this.type = type;
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The label is the target of the single break in case 28. Any other branch that ended with
        // a plain break would also fall into the counter-building code below, so new branches must
        // return.
        counterState: {
            switch (this.type) {
                default: {
                    // Catches every type not listed below and gives the whole parcel to the
                    // androidx ParcelImpl constructor, with no header loop and no bound.
                    return new ParcelImpl(parcel);
                }
                case 0: {
                    // The returned value is kept as end and used only as the loop bound and as the
                    // argument to b_2.G. The same pattern repeats in every field-reading branch
                    // below.
                    final int end = b_2.r0(parcel);
                    // Fields absent from the parcel keep these defaults. A parcel with no fields
                    // at all yields a TwoStringData whose key and value are both null.
                    String first = null;
                    String second = null;
                    // The loop stops as soon as dataPosition is no longer below end. If the parcel
                    // already sits at or past end, no header is read and the defaults are used.
                    while (parcel.dataPosition() < end) {
                        // Each pass reads one header int. The whole header, not just the masked
                        // id, is then passed to the b_2 call, so its high bits reach that call
                        // unchanged.
                        final int header = parcel.readInt();
                        // the low 16 bits of a field header hold the field id
                        switch (header & 0xFFFF) {
                            // An id this branch does not know, for example 5, goes to b_2.o0 with
                            // its header, and no local changes for it.
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            // Only the masked id picks the target, and case order has no effect.
                            // For example, a header of 0x00100002 masks to 2 and lands here. If id
                            // 2 appears twice, the later value overwrites the earlier one.
                            case 2: {
                                second = b_2.y(parcel, header);
                                break;
                            }
                            case 1: {
                                first = b_2.y(parcel, header);
                                break;
                            }
                        }
                    }
                    // Runs once the loop has ended, with the same end value, and before the result
                    // object exists. If this call throws, no partly filled object is returned.
                    b_2.G(parcel, end);
                    // Locals are copied only after all headers are read, so the wire order of ids
                    // never changes which field gets which value: id 1 always becomes key and id 2
                    // always becomes value.
                    final TwoStringData twoStringData = new TwoStringData();
                    twoStringData.key = first;
                    twoStringData.value = second;
                    return twoStringData;
                }
                case 1: {
                    final int end = b_2.r0(parcel);
                    // count, body and header stay 0, null and null when ids 1, 2 or 3 are missing.
                    int value = 0;
                    ParcelableData ref = null;
                    RefTwoStringData refData = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 3: {
                                // Nests a RefTwoStringData, the kind case 2 assembles, through
                                // b_2.x with that class's CREATOR. The result is cast, so an
                                // object of another class would raise ClassCastException here.
                                refData = (RefTwoStringData)b_2.x(parcel, header, RefTwoStringData.CREATOR);
                                break;
                            }
                            case 2: {
                                // Ids 2 and 3 land in body and header respectively. Keep the
                                // id-to-field pairing when editing, since nothing checks it.
                                ref = (ParcelableData)b_2.x(parcel, header, ParcelableData.CREATOR);
                                break;
                            }
                            case 1: {
                                // Ints go through b_2.e0 in every branch that reads them. A
                                // missing id 1 leaves count at 0, which cannot be told apart from
                                // a written 0.
                                value = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final IntRefRefData intRefRefData = new IntRefRefData();
                    intRefRefData.count = value;
                    intRefRefData.body = ref;
                    intRefRefData.header = refData;
                    return intRefRefData;
                }
                case 2: {
                    // Id 1 is a nested IntData, the kind case 3 builds. Ids 2 and 3 are strings
                    // that become name and tag.
                    final int end = b_2.r0(parcel);
                    IntData intRef = null;
                    String first = null;
                    String second = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 3: {
                                second = b_2.y(parcel, header);
                                break;
                            }
                            case 2: {
                                first = b_2.y(parcel, header);
                                break;
                            }
                            case 1: {
                                // The cast matches the CREATOR passed in. Changing one without the
                                // other would give a ClassCastException at run time.
                                intRef = (IntData)b_2.x(parcel, header, IntData.CREATOR);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final RefTwoStringData refTwoStringData = new RefTwoStringData();
                    refTwoStringData.ref = intRef;
                    refTwoStringData.name = first;
                    refTwoStringData.tag = second;
                    return refTwoStringData;
                }
                case 3: {
                    // Single-field layout: an if replaces the switch, only id 1 is kept, and every
                    // other id goes to b_2.o0. Cases 7, 16, 17, 18, 20, 21 and 22 repeat this
                    // shape.
                    final int end = b_2.r0(parcel);
                    int value = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            // With several id 1 headers, the last one wins, as in the switch-based
                            // branches.
                            value = b_2.e0(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    final IntData intData = new IntData();
                    intData.amount = value;
                    return intData;
                }
                case 4: {
                    final int end = b_2.r0(parcel);
                    // Stays null when id 1 is absent or when its size is zero.
                    String[] stringArray = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            // size comes from b_2.h0, and dataPosition is taken right after it, so
                            // size is counted from that position.
                            final int size = b_2.h0(parcel, header);
                            final int dataPosition = parcel.dataPosition();
                            // A zero size is treated as "no array". The result is set to null,
                            // even if an earlier id 1 had set it, and the position is left where
                            // it is.
                            if (size == 0) {
                                stringArray = null;
                                continue;
                            }
                            // Runs only for a nonzero size, and the parcel then builds the array
                            // from its own data.
                            stringArray = parcel.createStringArray();
                            // Forces the position to dataPosition + size, however far
                            // createStringArray actually read. For example, dataPosition 120 with
                            // size 36 resumes the loop at 156.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                    b_2.G(parcel, end);
                    final StringArrayParcel stringArrayParcel = new StringArrayParcel();
                    stringArrayParcel.values = stringArray;
                    return stringArrayParcel;
                }
                case 5: {
                    // Id 1 and id 3 are strings, and id 2 is a long read through b_2.f0. A missing
                    // id 2 leaves timestampMillis at 0L.
                    final int end = b_2.r0(parcel);
                    String id = null;
                    long timestampMillis = 0L;
                    String text = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 3: {
                                text = b_2.y(parcel, header);
                                break;
                            }
                            case 2: {
                                timestampMillis = b_2.f0(parcel, header);
                                break;
                            }
                            case 1: {
                                id = b_2.y(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final TimedTokenParcel timedTokenParcel = new TimedTokenParcel();
                    timedTokenParcel.id = id;
                    timedTokenParcel.timestampMillis = timestampMillis;
                    timedTokenParcel.text = text;
                    return timedTokenParcel;
                }
                case 6: {
                    final int end = b_2.r0(parcel);
                    // The array stays null unless id 2 is present. count from id 1 is stored
                    // exactly as read and is not compared with the array's length.
                    TimedTokenParcel[] typedArray = null;
                    int count = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 2: {
                                // Arrays of nested parcelables go through b_2.z with the element
                                // class's CREATOR. Here that is TimedTokenParcel, the kind case 5
                                // builds, and the result is cast to that array type.
                                typedArray = (TimedTokenParcel[])b_2.z(parcel, header, TimedTokenParcel.CREATOR);
                                break;
                            }
                            case 1: {
                                count = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final TokenBatchParcel tokenBatchParcel = new TokenBatchParcel();
                    tokenBatchParcel.count = count;
                    tokenBatchParcel.items = typedArray;
                    return tokenBatchParcel;
                }
                case 7: {
                    final int end = b_2.r0(parcel);
                    // enabled is false unless an id 1 field is present. b_2.c0 is the call used
                    // for booleans in every branch.
                    boolean booleanValue = false;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            booleanValue = b_2.c0(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    final FlagParcel flagParcel = new FlagParcel();
                    flagParcel.enabled = booleanValue;
                    return flagParcel;
                }
                case 8: {
                    final int end = b_2.r0(parcel);
                    // Here the boolean is id 1 and the bytes are id 2. Case 10 uses the reverse
                    // order, so the two layouts cannot be swapped.
                    byte[] byteArray = null;
                    boolean flag = false;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 2: {
                                // Bytes go through b_2.s. data stays null when id 2 is missing.
                                byteArray = b_2.s(parcel, header);
                                break;
                            }
                            case 1: {
                                flag = b_2.c0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final FlaggedBytesParcel flaggedBytesParcel = new FlaggedBytesParcel();
                    flaggedBytesParcel.flag = flag;
                    flaggedBytesParcel.data = byteArray;
                    return flaggedBytesParcel;
                }
                case 9: {
                    // Ids 1 and 4 both use ActionData.CREATOR. Only the id decides whether a value
                    // becomes primary or secondary, so swapping the ids on the writing side swaps
                    // the two actions.
                    final int end = b_2.r0(parcel);
                    ActionData primary = null;
                    String title = null;
                    String body = null;
                    ActionData secondary = null;
                    PendingIntent pendingIntent = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 5: {
                                // Id 5 nests a PendingIntent through its platform CREATOR and is
                                // stored as contentIntent.
                                pendingIntent = (PendingIntent)b_2.x(parcel, header, PendingIntent.CREATOR);
                                break;
                            }
                            case 4: {
                                secondary = (ActionData)b_2.x(parcel, header, ActionData.CREATOR);
                                break;
                            }
                            case 3: {
                                body = b_2.y(parcel, header);
                                break;
                            }
                            case 2: {
                                title = b_2.y(parcel, header);
                                break;
                            }
                            case 1: {
                                primary = (ActionData)b_2.x(parcel, header, ActionData.CREATOR);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final NotificationEntryParcel notificationEntryParcel = new NotificationEntryParcel();
                    notificationEntryParcel.primary = primary;
                    notificationEntryParcel.title = title;
                    notificationEntryParcel.body = body;
                    notificationEntryParcel.secondary = secondary;
                    notificationEntryParcel.contentIntent = pendingIntent;
                    return notificationEntryParcel;
                }
                case 10: {
                    final int end = b_2.r0(parcel);
                    // Bytes come under id 1 and the long under id 2, the reverse of case 8. A
                    // missing id 2 leaves timestamp at 0L.
                    byte[] byteArray = null;
                    long timestamp = 0L;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 2: {
                                timestamp = b_2.f0(parcel, header);
                                break;
                            }
                            case 1: {
                                byteArray = b_2.s(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final TimestampedBytesParcel timestampedBytesParcel = new TimestampedBytesParcel();
                    timestampedBytesParcel.data = byteArray;
                    timestampedBytesParcel.timestamp = timestamp;
                    return timestampedBytesParcel;
                }
                case 11: {
                    // The locals are declared in a different order from the ids (code is id 1,
                    // message 2, retryable 3, details 4). The assignments below follow the ids, so
                    // declaration order does not matter.
                    final int end = b_2.r0(parcel);
                    String message = null;
                    boolean retryable = false;
                    String details = null;
                    int code = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 4: {
                                details = b_2.y(parcel, header);
                                break;
                            }
                            case 3: {
                                retryable = b_2.c0(parcel, header);
                                break;
                            }
                            case 2: {
                                message = b_2.y(parcel, header);
                                break;
                            }
                            case 1: {
                                code = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final ExtrasBundle extrasBundle = new ExtrasBundle();
                    extrasBundle.code = code;
                    extrasBundle.message = message;
                    extrasBundle.retryable = retryable;
                    extrasBundle.details = details;
                    return extrasBundle;
                }
                case 12: {
                    // Ids 3 and 4 both use Bitmap.CREATOR. Id 3 becomes largeIcon and id 4 becomes
                    // smallIcon, so only the id keeps them apart.
                    final int end = b_2.r0(parcel);
                    String title = null;
                    Bitmap largeIcon = null;
                    Bitmap smallIcon = null;
                    String subtitle = null;
                    String ticker = null;
                    PendingIntent action = null;
                    NotificationContentParcel content = null;
                    int id = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 8: {
                                // Id 8 nests a NotificationContentParcel, the kind case 13 builds,
                                // so one parcel can carry that whole structure inside this one.
                                content = (NotificationContentParcel)b_2.x(parcel, header, NotificationContentParcel.CREATOR);
                                break;
                            }
                            case 7: {
                                action = (PendingIntent)b_2.x(parcel, header, PendingIntent.CREATOR);
                                break;
                            }
                            case 6: {
                                ticker = b_2.y(parcel, header);
                                break;
                            }
                            case 5: {
                                subtitle = b_2.y(parcel, header);
                                break;
                            }
                            case 4: {
                                smallIcon = (Bitmap)b_2.x(parcel, header, Bitmap.CREATOR);
                                break;
                            }
                            case 3: {
                                largeIcon = (Bitmap)b_2.x(parcel, header, Bitmap.CREATOR);
                                break;
                            }
                            case 2: {
                                title = b_2.y(parcel, header);
                                break;
                            }
                            case 1: {
                                // id comes from id 1 through b_2.e0 and is 0 when absent.
                                id = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final NotificationPayloadParcel notificationPayloadParcel = new NotificationPayloadParcel();
                    notificationPayloadParcel.id = id;
                    notificationPayloadParcel.title = title;
                    notificationPayloadParcel.largeIcon = largeIcon;
                    notificationPayloadParcel.smallIcon = smallIcon;
                    notificationPayloadParcel.subtitle = subtitle;
                    notificationPayloadParcel.ticker = ticker;
                    notificationPayloadParcel.action = action;
                    notificationPayloadParcel.content = content;
                    return notificationPayloadParcel;
                }
                case 13: {
                    final int end = b_2.r0(parcel);
                    Bitmap[] frames = null;
                    ExtrasBundle extras = null;
                    String title = null;
                    String channel = null;
                    Bitmap image = null;
                    PendingIntent deleteIntent = null;
                    PendingIntent clickIntent = null;
                    String summary = null;
                    String subtitle = null;
                    // Cases here end in continue rather than break. The switch is the last
                    // statement in the loop body, so both lead straight to the next loop test and
                    // behave the same as in the other branches.
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                continue;
                            }
                            case 9: {
                                extras = (ExtrasBundle)b_2.x(parcel, header, ExtrasBundle.CREATOR);
                                continue;
                            }
                            case 8: {
                                // Id 8 goes through b_2.z and is cast to Bitmap[], the call used
                                // for array fields in cases 6, 19 and 21. Single values such as id
                                // 7 go through b_2.x instead.
                                frames = (Bitmap[])b_2.z(parcel, header, Bitmap.CREATOR);
                                continue;
                            }
                            case 7: {
                                image = (Bitmap)b_2.x(parcel, header, Bitmap.CREATOR);
                                continue;
                            }
                            case 6: {
                                // Ids 4 and 6 both read PendingIntents. Id 4 becomes clickIntent
                                // and id 6 becomes deleteIntent.
                                deleteIntent = (PendingIntent)b_2.x(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            case 5: {
                                channel = b_2.y(parcel, header);
                                continue;
                            }
                            case 4: {
                                clickIntent = (PendingIntent)b_2.x(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            case 3: {
                                summary = b_2.y(parcel, header);
                                continue;
                            }
                            case 2: {
                                subtitle = b_2.y(parcel, header);
                                continue;
                            }
                            case 1: {
                                title = b_2.y(parcel, header);
                                continue;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final NotificationContentParcel notificationContentParcel = new NotificationContentParcel();
                    notificationContentParcel.title = title;
                    notificationContentParcel.subtitle = subtitle;
                    notificationContentParcel.summary = summary;
                    notificationContentParcel.clickIntent = clickIntent;
                    notificationContentParcel.channel = channel;
                    notificationContentParcel.deleteIntent = deleteIntent;
                    notificationContentParcel.image = image;
                    notificationContentParcel.frames = frames;
                    notificationContentParcel.extras = extras;
                    return notificationContentParcel;
                }
                case 14: {
                    final int end = b_2.r0(parcel);
                    // Id 5 nests a NotificationEntryParcel, the kind case 9 builds, and id 6 nests
                    // an OptionsParcel. Both stay null when absent, and active stays false without
                    // id 2.
                    boolean active = false;
                    NotificationEntryParcel notification = null;
                    OptionsParcel options = null;
                    String name = null;
                    String message = null;
                    int code = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 6: {
                                options = (OptionsParcel)b_2.x(parcel, header, OptionsParcel.CREATOR);
                                break;
                            }
                            case 5: {
                                notification = (NotificationEntryParcel)b_2.x(parcel, header, NotificationEntryParcel.CREATOR);
                                break;
                            }
                            case 4: {
                                message = b_2.y(parcel, header);
                                break;
                            }
                            case 3: {
                                name = b_2.y(parcel, header);
                                break;
                            }
                            case 2: {
                                active = b_2.c0(parcel, header);
                                break;
                            }
                            case 1: {
                                code = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final SessionStateParcel sessionStateParcel = new SessionStateParcel();
                    sessionStateParcel.code = code;
                    sessionStateParcel.active = active;
                    sessionStateParcel.name = name;
                    sessionStateParcel.message = message;
                    sessionStateParcel.notification = notification;
                    sessionStateParcel.options = options;
                    return sessionStateParcel;
                }
                case 15: {
                    // Id 1 is a VersionParcel, the kind case 16 builds, but it is stored in the
                    // field named header. Id 2 nests case 4's StringArrayParcel and id 3 nests
                    // case 1's IntRefRefData.
                    final int end = b_2.r0(parcel);
                    IntRefRefData payload = null;
                    VersionParcel version = null;
                    StringArrayParcel names = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 3: {
                                payload = (IntRefRefData)b_2.x(parcel, header, IntRefRefData.CREATOR);
                                break;
                            }
                            case 2: {
                                names = (StringArrayParcel)b_2.x(parcel, header, StringArrayParcel.CREATOR);
                                break;
                            }
                            case 1: {
                                version = (VersionParcel)b_2.x(parcel, header, VersionParcel.CREATOR);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    final EnvelopeParcel envelopeParcel = new EnvelopeParcel();
                    // The local named version goes into header. Keep this pairing if either name
                    // changes.
                    envelopeParcel.header = version;
                    envelopeParcel.names = names;
                    envelopeParcel.payload = payload;
                    return envelopeParcel;
                }
                case 16: {
                    final int end = b_2.r0(parcel);
                    // Same single-int layout as case 3. The value lands in VersionParcel.value and
                    // is 0 when id 1 is absent.
                    int value = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            value = b_2.e0(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    final VersionParcel versionParcel = new VersionParcel();
                    versionParcel.value = value;
                    return versionParcel;
                }
                case 17: {
                    final int end = b_2.r0(parcel);
                    // Same single-int layout as cases 3 and 16, but the value goes through the
                    // IntValueParcel constructor rather than a field assignment.
                    int value = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            value = b_2.e0(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    return new IntValueParcel(value);
                }
                case 18: {
                    final int end = b_2.r0(parcel);
                    // A single byte field under id 1, read through b_2.s. payload stays null when
                    // it is absent.
                    byte[] byteArray = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            byteArray = b_2.s(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    final BytesParcel bytesParcel = new BytesParcel();
                    bytesParcel.payload = byteArray;
                    return bytesParcel;
                }
                case 19: {
                    final int end = b_2.r0(parcel);
                    Bitmap[] images = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        // Unlike the other single-field branches, the only kept id here is 2. An
                        // images field written under id 1 would go to b_2.o0, and images would
                        // stay null.
                        if ((header & 0xFFFF) != 0x2) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            images = (Bitmap[])b_2.z(parcel, header, Bitmap.CREATOR);
                        }
                    }
                    b_2.G(parcel, end);
                    final BitmapListParcel bitmapListParcel = new BitmapListParcel();
                    bitmapListParcel.images = images;
                    return bitmapListParcel;
                }
                case 20: {
                    final int end = b_2.r0(parcel);
                    // A single long under id 1, read through b_2.f0. A missing field leaves
                    // duration at 0L.
                    long duration = 0L;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            duration = b_2.f0(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    final DurationParcel durationParcel = new DurationParcel();
                    durationParcel.duration = duration;
                    return durationParcel;
                }
                case 21: {
                    final int end = b_2.r0(parcel);
                    EntryData[] entries = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            // Id 1 is an EntryData array read through b_2.z and cast. entries
                            // stays null if the id is absent.
                            entries = (EntryData[])b_2.z(parcel, header, EntryData.CREATOR);
                        }
                    }
                    b_2.G(parcel, end);
                    final EntryListParcel entryListParcel = new EntryListParcel();
                    entryListParcel.entries = entries;
                    return entryListParcel;
                }
                case 22: {
                    final int end = b_2.r0(parcel);
                    // A single int under id 1 becomes level, with 0 as the default.
                    int level = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((header & 0xFFFF) != 0x1) {
                            b_2.o0(parcel, header);
                        }
                        else {
                            level = b_2.e0(parcel, header);
                        }
                    }
                    b_2.G(parcel, end);
                    final LevelParcel levelParcel = new LevelParcel();
                    levelParcel.level = level;
                    return levelParcel;
                }
                case 23: {
                    // Branches 23 and 24 skip the header loop, the bound and b_2 entirely. Each
                    // constructor gets the parcel at its current position.
                    return new ParcelReaderOne(parcel);
                }
                case 24: {
                    return new ParcelReaderTwo(parcel);
                }
                case 25: {
                    final int end = b_2.r0(parcel);
                    // Ids 1 and 2 are both ints. Only the argument order in the IntentHolderData
                    // call below keeps them apart, so swapping the arguments there would swap the
                    // two values.
                    int firstValue = 0;
                    int secondValue = 0;
                    Intent intent = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 3: {
                                // Id 3 nests an Intent through the platform Intent.CREATOR. It
                                // stays null when absent.
                                intent = (Intent)b_2.x(parcel, header, Intent.CREATOR);
                                break;
                            }
                            case 2: {
                                secondValue = b_2.e0(parcel, header);
                                break;
                            }
                            case 1: {
                                firstValue = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    return new IntentHolderData(firstValue, secondValue, intent);
                }
                case 26: {
                    final int end = b_2.r0(parcel);
                    ArrayList<String> stringArrayList = null;
                    String text = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 2: {
                                text = b_2.y(parcel, header);
                                break;
                            }
                            case 1: {
                                // Same size-guarded read as case 4, except that a list is built
                                // with createStringArrayList. A zero size sets the list to null
                                // and leaves the position unchanged.
                                final int size = b_2.h0(parcel, header);
                                final int dataPosition = parcel.dataPosition();
                                if (size == 0) {
                                    stringArrayList = null;
                                    continue;
                                }
                                stringArrayList = parcel.createStringArrayList();
                                // Forces the position to dataPosition + size, so the loop resumes
                                // right after the field. For example, 200 plus a size of 48
                                // resumes at 248.
                                parcel.setDataPosition(dataPosition + size);
                                continue;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    // The constructor takes text (id 2) first and the list (id 1) second, the
                    // reverse of the id order.
                    return new StringListData(text, stringArrayList);
                }
                case 27: {
                    final int end = b_2.r0(parcel);
                    // Id 2 nests a ParcelableRefData, id 3 a ParcelableHolderData and id 1 an int.
                    // All keep their defaults when absent.
                    ParcelableRefData refData = null;
                    ParcelableHolderData parcelableHolderData = null;
                    int value = 0;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        switch (header & 0xFFFF) {
                            default: {
                                b_2.o0(parcel, header);
                                break;
                            }
                            case 3: {
                                parcelableHolderData = (ParcelableHolderData)b_2.x(parcel, header, ParcelableHolderData.CREATOR);
                                break;
                            }
                            case 2: {
                                refData = (ParcelableRefData)b_2.x(parcel, header, ParcelableRefData.CREATOR);
                                break;
                            }
                            case 1: {
                                value = b_2.e0(parcel, header);
                                break;
                            }
                        }
                    }
                    b_2.G(parcel, end);
                    // Arguments follow id order here: value, then the id 2 object, then the id 3
                    // object.
                    return new IntRefListData(value, refData, parcelableHolderData);
                }
                case 28: {
                    // Breaks out of the labelled block, not just the switch, so control goes to
                    // the counter-building code below.
                    break counterState;
                }
            }
        }
        // Reached only from case 28. The constructor reads from the parcel first, then one more
        // int is read for count, so that int must follow whatever the constructor consumes. This
        // kind uses no bound and no header loop.
        final ParcelableCounterData parcelableCounterData = new ParcelableCounterData(parcel);
        parcelableCounterData.count = parcel.readInt();
        return parcelableCounterData;
    }
    
    /**
     * Returns an array whose class is the kind's own, so storing elements built by
     * createFromParcel cannot raise ArrayStoreException. Each case must match the class that
     * branch returns. A negative size makes Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            // Matches the createFromParcel default, so any unknown type gets ParcelImpl in both
            // methods.
            default:
                return new ParcelImpl[size];
            case 0:
                return new TwoStringData[size];
            case 1:
                return new IntRefRefData[size];
            case 2:
                return new RefTwoStringData[size];
            case 3:
                return new IntData[size];
            case 4:
                return new StringArrayParcel[size];
            case 5:
                return new TimedTokenParcel[size];
            case 6:
                return new TokenBatchParcel[size];
            case 7:
                return new FlagParcel[size];
            case 8:
                return new FlaggedBytesParcel[size];
            case 9:
                return new NotificationEntryParcel[size];
            case 10:
                return new TimestampedBytesParcel[size];
            case 11:
                return new ExtrasBundle[size];
            case 12:
                return new NotificationPayloadParcel[size];
            case 13:
                return new NotificationContentParcel[size];
            case 14:
                return new SessionStateParcel[size];
            case 15:
                return new EnvelopeParcel[size];
            case 16:
                return new VersionParcel[size];
            case 17:
                return new IntValueParcel[size];
            case 18:
                return new BytesParcel[size];
            case 19:
                return new BitmapListParcel[size];
            case 20:
                return new DurationParcel[size];
            case 21:
                return new EntryListParcel[size];
            case 22:
                return new LevelParcel[size];
            // Cases 23 and 24 return the reader classes that createFromParcel builds directly from
            // the parcel.
            case 23:
                return new ParcelReaderOne[size];
            case 24:
                return new ParcelReaderTwo[size];
            case 25:
                return new IntentHolderData[size];
            case 26:
                return new StringListData[size];
            case 27:
                return new IntRefListData[size];
            // Case 28 is the only kind whose createFromParcel branch leaves the switch, yet its
            // array type follows the same one-to-one mapping.
            case 28:
                return new ParcelableCounterData[size];
        }
    }
}
