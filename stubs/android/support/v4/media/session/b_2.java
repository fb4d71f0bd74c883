// Stand-in for an outside class: reads the parcel fields that io.sentry.config.a_2 writes, checking object bounds.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private static final int OBJECT_ID = 20293;

    // Payload size of the field whose header was just read; leaves the position at the payload.
    public static int h0(Parcel p, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return p.readInt();
        }
        return header >>> 16;
    }

    // Reads an object header and returns where the object's fields end.
    public static int r0(Parcel p) {
        final int header = p.readInt();
        final int size = h0(p, header);
        if ((header & 0xFFFF) != OBJECT_ID) {
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        final int start = p.dataPosition();
        final int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new IllegalStateException("Object size " + size + " runs past the parcel's " + p.dataSize() + " bytes");
        }
        return end;
    }

    public static void G(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new IllegalStateException("Object ended at " + p.dataPosition() + ", expected " + end);
        }
    }

    // Skips a field this reader does not know.
    public static void o0(Parcel p, int header) {
        final int size = h0(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static int e0(Parcel p, int header) {
        checkSize(p, header, 4);
        return p.readInt();
    }

    public static boolean c0(Parcel p, int header) {
        checkSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static long f0(Parcel p, int header) {
        checkSize(p, header, 8);
        return p.readLong();
    }

    // Size 0 is how a null value was written.
    public static String y(Parcel p, int header) {
        final int size = h0(p, header);
        final int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final String value = p.readString();
        p.setDataPosition(pos + size);
        return value;
    }

    public static byte[] s(Parcel p, int header) {
        final int size = h0(p, header);
        final int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final byte[] value = p.createByteArray();
        p.setDataPosition(pos + size);
        return value;
    }

    public static <T> T x(Parcel p, int header, Parcelable.Creator<T> creator) {
        final int size = h0(p, header);
        final int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final T value = creator.createFromParcel(p);
        p.setDataPosition(pos + size);
        return value;
    }

    public static <T> T[] z(Parcel p, int header, Parcelable.Creator<T> creator) {
        final int size = h0(p, header);
        final int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final T[] value = p.createTypedArray(creator);
        p.setDataPosition(pos + size);
        return value;
    }

    private static void checkSize(Parcel p, int header, int expected) {
        final int size = h0(p, header);
        if (size != expected) {
            throw new IllegalStateException("Field size " + size + ", expected " + expected);
        }
    }
}
