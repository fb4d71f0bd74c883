// Stand-in for an outside class: writes parcel fields, each as a header int (id and size) and its payload.
package io.sentry.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    // A header with these upper bits carries its payload size in the int after it.
    private static final int SIZE_FOLLOWS = 0xFFFF0000;

    // Opens a field whose size is not known yet; returns where its payload starts.
    public static int Z(Parcel p, int id) {
        p.writeInt(SIZE_FOLLOWS | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    // Closes the field opened by Z: fills in the size placeholder just before start.
    public static void a0(Parcel p, int start) {
        final int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    // Header of a fixed-size field; the caller writes the value next.
    public static void b0(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(SIZE_FOLLOWS | id);
            p.writeInt(size);
        } else {
            p.writeInt((size << 16) | id);
        }
    }

    // A null value is still written, with size 0.
    public static void W(Parcel p, int id, String value) {
        final int start = Z(p, id);
        if (value != null) {
            p.writeString(value);
        }
        a0(p, start);
    }

    public static void R(Parcel p, int id, byte[] value) {
        final int start = Z(p, id);
        if (value != null) {
            p.writeByteArray(value);
        }
        a0(p, start);
    }

    public static void V(Parcel p, int id, Parcelable value, int flags) {
        final int start = Z(p, id);
        if (value != null) {
            value.writeToParcel(p, flags);
        }
        a0(p, start);
    }

    public static <T extends Parcelable> void X(Parcel p, int id, T[] values, int flags) {
        final int start = Z(p, id);
        if (values != null) {
            p.writeTypedArray(values, flags);
        }
        a0(p, start);
    }
}
