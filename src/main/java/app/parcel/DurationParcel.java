package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class DurationParcel extends BaseParcelable {
   public static final Parcelable.Creator<DurationParcel> CREATOR = new MultiTypeParcelCreator(20);
   public long duration;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof DurationParcel) {
			DurationParcel other = (DurationParcel)obj;
			if (ObjectUtils.equal(this.duration, other.duration)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  // The long is boxed to a Long, whose hash folds its upper and lower 32 bits together; a
	  // duration of 1000 gives 31 * 1 + 1000 = 1031.
	  fields[0] = this.duration;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  // Passes 8 here, where the int-valued fields in this package pass 4, and is followed by
	  // writeLong rather than writeInt.
	  a_2.b0(parcel, 1, 8);
	  parcel.writeLong(this.duration);
	  a_2.a0(parcel, header);
   }
}
