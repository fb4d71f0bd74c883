// Stand-in for an outside class: the fallback parcelable for unknown creator indexes; it carries nothing.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    // Reads nothing, so a parcel of any content is accepted.
    public ParcelImpl(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
