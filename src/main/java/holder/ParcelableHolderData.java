/*
 * Field-less parcelable whose creator, from EmptyParcelable, skips whatever fields the parcel
 * holds and returns a new instance.
 */
package holder;

import android.os.Parcelable;

import parcelable.EmptyParcelable;

// A holder read inside an IntRefListData.
public final class ParcelableHolderData extends EmptyParcelable {

    public static final Parcelable.Creator<ParcelableHolderData> CREATOR = EmptyParcelable.creator(ParcelableHolderData::new, ParcelableHolderData[]::new);
}
