package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class IntValueParcel extends BaseParcelable {
   public static final Parcelable.Creator<IntValueParcel> CREATOR = new MultiTypeParcelCreator(17);
   public final int value;

   public IntValueParcel(int value) {
	  this.value = value;
   }

   /**
    * There is no identity shortcut, so even comparing an instance with itself goes through the
    * instanceof and value check, which still returns true; null is not an instance and gives
    * false.
    */
   public boolean equals(Object other) {
	  boolean result;
	  check: {
		 if (other instanceof IntValueParcel) {
			IntValueParcel that = (IntValueParcel)other;
			if (ObjectUtils.equal(this.value, that.value)) {
			   result = true;
			   break check;
			}
		 }

		 result = false;
	  }

	  return result;
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  // For a value of 5, the boxed Integer hashes to 5, giving 31 * 1 + 5 = 36.
	  fields[0] = this.value;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.value);
	  a_2.a0(parcel, header);
   }
}
