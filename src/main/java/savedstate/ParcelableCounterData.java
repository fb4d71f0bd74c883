package savedstate;

import android.os.Parcel;
import android.view.View;

// A view's saved state followed by a count; the creator reads count after the constructor.
public final class ParcelableCounterData extends View.BaseSavedState {

    public int count;

    public ParcelableCounterData(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(count);
    }
}
