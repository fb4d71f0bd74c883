/*
 * Holds nothing beyond EmptyParcelable; its CREATOR pairs this constructor with a matching array
 * constructor through EmptyParcelable.creator.
 */
package app.parcel;

import android.os.Parcelable;

import parcelable.EmptyParcelable;

// The body of an IntRefRefData.
public final class ParcelableData extends EmptyParcelable {

    public static final Parcelable.Creator<ParcelableData> CREATOR = EmptyParcelable.creator(ParcelableData::new, ParcelableData[]::new);
}
