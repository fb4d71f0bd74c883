package parcelable;

import android.os.Parcelable;

// Base of the parcels: none of them carries file descriptors, so describeContents is 0 for all.
public abstract class BaseParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
