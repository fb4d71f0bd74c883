/*
 * Declares no fields of its own; its CREATOR is built by EmptyParcelable.creator from the
 * constructor and array factory.
 */
package app.parcel;

import android.os.Parcelable;

import parcelable.EmptyParcelable;

// One entry of an EntryListParcel.
public final class EntryData extends EmptyParcelable {

    public static final Parcelable.Creator<EntryData> CREATOR = EmptyParcelable.creator(EntryData::new, EntryData[]::new);
}
