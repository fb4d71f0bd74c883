package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class FlaggedBytesParcel extends BaseParcelable {
   public static final Parcelable.Creator<FlaggedBytesParcel> CREATOR = new MultiTypeParcelCreator(8);
   public boolean flag;
   public byte[] data;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof FlaggedBytesParcel) {
			FlaggedBytesParcel other = (FlaggedBytesParcel)obj;
			// The flag is tested first, so differing flags return false without comparing the
			// arrays, and the arrays are compared by content.
			if (ObjectUtils.equal(this.flag, other.flag) && Arrays.equals(this.data, other.data)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[2];
	  fields[0] = this.flag;
	  // The array's contents are hashed, which matches the content comparison in equals; a null
	  // array adds 0.
	  fields[1] = Arrays.hashCode(this.data);
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.flag ? 1 : 0);
	  a_2.R(parcel, 2, this.data);
	  a_2.a0(parcel, header);
   }
}
