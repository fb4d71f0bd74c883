package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class VersionParcel extends BaseParcelable {
   public static final Parcelable.Creator<VersionParcel> CREATOR = new MultiTypeParcelCreator(16);
   public int value;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof VersionParcel) {
			VersionParcel other = (VersionParcel)obj;
			if (ObjectUtils.equal(this.value, other.value)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  // A value of 2 hashes to 31 * 1 + 2 = 33.
	  fields[0] = this.value;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  // Field 1 is the only field written.
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.value);
	  a_2.a0(parcel, header);
   }
}
