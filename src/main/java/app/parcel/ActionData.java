package app.parcel;

import android.os.Parcelable;

import parcelable.EmptyParcelable;

// An action slot of a notification entry.
public final class ActionData extends EmptyParcelable {

    public static final Parcelable.Creator<ActionData> CREATOR = EmptyParcelable.creator(ActionData::new, ActionData[]::new);
}
