/*
 * Adds no state to EmptyParcelable; CREATOR is made from this class's constructor and array
 * constructor references.
 */
package app.parcel;

import android.os.Parcelable;

import parcelable.EmptyParcelable;

// The options of a SessionStateParcel.
public final class OptionsParcel extends EmptyParcelable {

    public static final Parcelable.Creator<OptionsParcel> CREATOR = EmptyParcelable.creator(OptionsParcel::new, OptionsParcel[]::new);
}
