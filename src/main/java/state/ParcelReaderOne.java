package state;

import android.os.Parcel;

// Built straight from a parcel with no object header; it carries no fields, so it reads nothing.
public final class ParcelReaderOne {

    public ParcelReaderOne(Parcel parcel) {
    }
}
