/*
 * Round-trips each Parcelable model through writeToParcel and its own CREATOR, checking field
 * equality, matching hash codes and exact consumption of the parcel. roundTrip is the shared path:
 * it writes, rewinds, reads through the reflected CREATOR, swaps pixel-equal bitmaps into the
 * copy, then asserts equality. Other tests build raw parcels by hand to pin how readers treat
 * unknown, absent, repeated and malformed fields. emptyObject is also used by
 * ParcelCreatorDispatchTest as the minimal object most creators read.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import io.sentry.config.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parcelable.BaseParcelable;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    // Writes value, reads it back through its own CREATOR and checks the copy matches it.
    @SuppressWarnings("unchecked")
    static <T extends Parcelable> T roundTrip(T value) throws Exception {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        // Rewinds so the creator starts reading at the first byte written.
        p.setDataPosition(0);
        // CREATOR is a public static field, so get(null) reads it without an instance; a class
        // lacking it fails here with NoSuchFieldException.
        T back = ((Parcelable.Creator<T>) value.getClass().getField("CREATOR").get(null)).createFromParcel(p);
        // The reader must stop exactly where the writer stopped; reading too few or too many bytes
        // leaves the position off the data size.
        assertEquals(p.dataSize(), p.dataPosition());
        assertNotSame(value, back);
        // Must run before the equals and hashCode checks, because only afterwards does the copy
        // hold the very Bitmap instances of the original.
        shareBitmaps(value, back);
        assertEquals(value, back);
        assertEquals(value.hashCode(), back.hashCode());
        return back;
    }

    // Bitmap.equals is identity, so each bitmap is compared by pixels and then shared.
    private static void shareBitmaps(Object value, Object back) throws Exception {
        for (Field f : value.getClass().getFields()) {
            // Static fields such as CREATOR are read as null, so they are never compared or
            // overwritten. getFields returns public fields only, so bitmaps in non-public fields
            // are not handled here.
            Object a = Modifier.isStatic(f.getModifiers()) ? null : f.get(value);
            if (a instanceof Bitmap) {
                assertTrue(((Bitmap) a).sameAs((Bitmap) f.get(back)));
                f.set(back, a);
            } else if (a instanceof Bitmap[]) {
                Bitmap[] mine = (Bitmap[]) a, theirs = (Bitmap[]) f.get(back);
                // Lengths are checked first so the loop below indexes both arrays within range.
                assertEquals(mine.length, theirs.length);
                for (int i = 0; i < mine.length; i++) {
                    assertTrue(mine[i].sameAs(theirs[i]));
                }
                f.set(back, a);
            } else if (a instanceof BaseParcelable && f.get(back) != null) {
                shareBitmaps(a, f.get(back));
            }
        }
    }

    /**
     * Builds a 2x2 ARGB_8888 bitmap filled with one color, so different colors make sameAs fail
     * while equal colors pass.
     */
    static Bitmap bitmap(int color) {
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Builds an immutable activity PendingIntent; callers pass a different request code for each
     * field they fill.
     */
    static PendingIntent intent(int code) {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), code, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void singleValuesRoundTrip() throws Exception {
        IntData intData = new IntData();
        intData.amount = 5;
        roundTrip(intData);
        VersionParcel version = new VersionParcel();
        version.value = 3;
        roundTrip(version);
        LevelParcel level = new LevelParcel();
        level.level = -7;
        roundTrip(level);
        roundTrip(new IntValueParcel(9));
        FlagParcel flag = new FlagParcel();
        flag.enabled = true;
        roundTrip(flag);
        DurationParcel duration = new DurationParcel();
        // 1L << 40 is 1099511627776, past the int range, so a duration written or read as an int
        // would come back changed.
        duration.duration = 1L << 40;
        roundTrip(duration);
        BytesParcel bytes = new BytesParcel();
        bytes.payload = new byte[] {1, 2, 3};
        roundTrip(bytes);
        IntParcel intParcel = new IntParcel();
        intParcel.value = 42;
        roundTrip(intParcel);
        BytesParcel2 bytes2 = new BytesParcel2();
        bytes2.data = new byte[0];
        // An empty array must come back as an empty array, not as null.
        assertEquals(0, roundTrip(bytes2).data.length);
    }

    @Test
    public void recordsRoundTrip() throws Exception {
        TwoStringData pair = new TwoStringData();
        pair.key = "k";
        pair.value = "v";
        roundTrip(pair);
        roundTrip(token("t1", 123456789012L));
        FlaggedBytesParcel flagged = new FlaggedBytesParcel();
        flagged.flag = true;
        flagged.data = new byte[] {9, 8};
        roundTrip(flagged);
        TimestampedBytesParcel stamped = new TimestampedBytesParcel();
        stamped.data = new byte[] {4};
        stamped.timestamp = 77L;
        roundTrip(stamped);
        roundTrip(extras());
        roundTrip(codeMessage());
        PayloadParcel payload = new PayloadParcel();
        payload.title = "title";
        payload.subtitle = "sub";
        payload.enabled = true;
        payload.data = new byte[] {5, 6};
        payload.count = 11;
        roundTrip(payload);
    }

    @Test
    public void arraysRoundTrip() throws Exception {
        StringArrayParcel strings = new StringArrayParcel();
        strings.values = new String[] {"a", "b"};
        roundTrip(strings);
        // The same object is reused to check that an empty array and null stay distinct after the
        // trip.
        strings.values = new String[0];
        assertEquals(0, roundTrip(strings).values.length);
        strings.values = null;
        assertNull(roundTrip(strings).values);
        BitmapListParcel bitmaps = new BitmapListParcel();
        bitmaps.images = new Bitmap[] {bitmap(0xFFFF0000), bitmap(0xFF0000FF)};
        roundTrip(bitmaps);
        EntryListParcel entries = new EntryListParcel();
        // Default-constructed entries are enough here; the assertion checks that the count of two
        // survives.
        entries.entries = new EntryData[] {new EntryData(), new EntryData()};
        assertEquals(2, roundTrip(entries).entries.length);
        TokenBatchParcel batch = new TokenBatchParcel();
        batch.count = 5;
        // Each item is itself a round-trippable token, so the batch check also covers the nested
        // reader.
        batch.items = new TimedTokenParcel[] {token("a", 1L), token("b", 2L)};
        roundTrip(batch);
    }

    @Test
    public void nestedParcelsRoundTrip() throws Exception {
        EnvelopeParcel envelope = new EnvelopeParcel();
        envelope.header = new VersionParcel();
        envelope.header.value = 2;
        envelope.names = new StringArrayParcel();
        envelope.names.values = new String[] {"x"};
        envelope.payload = new IntRefRefData();
        envelope.payload.count = 3;
        envelope.payload.body = new ParcelableData();
        envelope.payload.header = new RefTwoStringData();
        envelope.payload.header.ref = new IntData();
        envelope.payload.header.ref.amount = 8;
        envelope.payload.header.name = "n";
        envelope.payload.header.tag = "t";
        // Four levels deep, from envelope through payload and header to ref, so equality is
        // checked through every nested reader.
        roundTrip(envelope);

        SessionStateParcel session = new SessionStateParcel();
        session.code = 4;
        session.active = true;
        session.name = "s";
        session.message = "m";
        session.notification = new NotificationEntryParcel();
        session.notification.primary = new ActionData();
        session.notification.title = "title";
        session.notification.body = "body";
        session.notification.secondary = new ActionData();
        session.notification.contentIntent = intent(1);
        session.options = new OptionsParcel();
        roundTrip(session);

        NotificationPayloadParcel payload = new NotificationPayloadParcel();
        payload.id = 6;
        payload.title = "t";
        payload.largeIcon = bitmap(0xFF00FF00);
        payload.smallIcon = bitmap(0xFF000000);
        payload.subtitle = "s";
        payload.ticker = "tick";
        payload.action = intent(2);
        payload.content = new NotificationContentParcel();
        payload.content.title = "ct";
        payload.content.subtitle = "cs";
        payload.content.summary = "sum";
        payload.content.clickIntent = intent(3);
        payload.content.channel = "ch";
        payload.content.deleteIntent = intent(4);
        payload.content.image = bitmap(0xFF123456);
        // The image and frames sit one level down, which relies on shareBitmaps recursing into
        // content.
        payload.content.frames = new Bitmap[] {bitmap(0xFF654321)};
        payload.content.extras = extras();
        roundTrip(payload);

        ImageParcel image = new ImageParcel();
        image.info = codeMessage();
        image.thumbnail = bitmap(0xFFABCDEF);
        roundTrip(image);

        NotificationParcel notification = new NotificationParcel();
        notification.notificationId = 12;
        notification.title = "t";
        notification.largeIcon = bitmap(0xFF111111);
        notification.contentTitle = "ct";
        notification.contentText = "cx";
        notification.smallIcon = bitmap(0xFF222222);
        notification.contentIntent = intent(5);
        notification.subText = "sub";
        notification.flags = 16;
        roundTrip(notification);
    }

    @Test
    public void nullFieldsReadBackNull() throws Exception {
        NotificationPayloadParcel payload = new NotificationPayloadParcel();
        payload.id = 1;
        // Only id is set, so every nullable field must be written in a form that reads back as
        // null rather than failing.
        NotificationPayloadParcel back = roundTrip(payload);
        assertNull(back.title);
        assertNull(back.largeIcon);
        assertNull(back.content);
        // Fully default objects must survive too, with all their nullable fields left null.
        roundTrip(new NotificationContentParcel());
        roundTrip(new PayloadParcel());
    }

    @Test
    public void unknownIdsAreSkippedAbsentIdsKeepDefaultsAndTheLastRepeatWins() {
        Parcel p = Parcel.obtain();
        int start = a_2.Z(p, 20293);
        a_2.W(p, 9, "unknown");
        a_2.b0(p, 1, 4);
        p.writeInt(5);
        a_2.b0(p, 1, 4);
        p.writeInt(6);
        a_2.a0(p, start);
        p.setDataPosition(0);
        // The expected amount of 6 requires the reader to skip the id-9 entry and let the second
        // id-1 value replace the first.
        assertEquals(6, IntData.CREATOR.createFromParcel(p).amount);

        Parcel empty = emptyObject();
        // An object with no fields must equal a default-constructed TimedTokenParcel, so absent
        // ids keep their defaults.
        assertEquals(new TimedTokenParcel(), TimedTokenParcel.CREATOR.createFromParcel(empty));
    }

    @Test
    public void malformedObjectsThrow() {
        Parcel wrongId = Parcel.obtain();
        // The header id 20294 differs by one from the 20293 the other parcels use, and the reader
        // must reject it.
        a_2.a0(wrongId, a_2.Z(wrongId, 20294));
        wrongId.setDataPosition(0);
        assertThrows(RuntimeException.class, () -> IntData.CREATOR.createFromParcel(wrongId));

        Parcel pastEnd = Parcel.obtain();
        // A raw header whose declared size is 64 bytes, though nothing follows it in the parcel,
        // so the object's end lies past the data.
        pastEnd.writeInt(0xFFFF0000 | 20293);
        pastEnd.writeInt(64);
        pastEnd.setDataPosition(0);
        assertThrows(RuntimeException.class, () -> VersionParcel.CREATOR.createFromParcel(pastEnd));

        // The object declares 4 bytes but its int field takes 8, so the read ends past the section.
        Parcel overrun = Parcel.obtain();
        int start = a_2.Z(overrun, 20293);
        a_2.b0(overrun, 1, 4);
        overrun.writeInt(5);
        overrun.setDataPosition(start - 4);
        overrun.writeInt(4);
        overrun.setDataPosition(0);
        assertThrows(RuntimeException.class, () -> LevelParcel.CREATOR.createFromParcel(overrun));
    }

    /**
     * Builds an object with the accepted header and no fields, rewound to the start;
     * ParcelCreatorDispatchTest reads it as well.
     */
    static Parcel emptyObject() {
        Parcel p = Parcel.obtain();
        a_2.a0(p, a_2.Z(p, 20293));
        p.setDataPosition(0);
        return p;
    }

    /**
     * The text is derived from the id, so tokens with different ids differ in every string field.
     */
    private static TimedTokenParcel token(String id, long time) {
        TimedTokenParcel token = new TimedTokenParcel();
        token.id = id;
        token.timestampMillis = time;
        token.text = "text " + id;
        return token;
    }

    private static ExtrasBundle extras() {
        ExtrasBundle extras = new ExtrasBundle();
        extras.code = 4;
        extras.message = "m";
        extras.retryable = true;
        extras.details = "d";
        return extras;
    }

    private static CodeMessageParcel codeMessage() {
        CodeMessageParcel codeMessage = new CodeMessageParcel();
        codeMessage.code = 404;
        codeMessage.message = "not found";
        return codeMessage;
    }
}
