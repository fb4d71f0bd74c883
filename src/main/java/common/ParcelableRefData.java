/*
 * Adds no fields; EmptyParcelable.creator builds its CREATOR from this constructor and array
 * constructor reference.
 */
package common;

import android.os.Parcelable;

import parcelable.EmptyParcelable;

// A reference read inside an IntRefListData.
public final class ParcelableRefData extends EmptyParcelable {

    public static final Parcelable.Creator<ParcelableRefData> CREATOR = EmptyParcelable.creator(ParcelableRefData::new, ParcelableRefData[]::new);
}
