package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class FlagParcel extends BaseParcelable {
   public static final Parcelable.Creator<FlagParcel> CREATOR = new MultiTypeParcelCreator(7);
   public boolean enabled;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof FlagParcel) {
			FlagParcel other = (FlagParcel)obj;
			if (ObjectUtils.equal(this.enabled, other.enabled)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  // The value is boxed to a Boolean, so hashCode is 31 + 1231 = 1262 when enabled and 31 +
	  // 1237 = 1268 when not.
	  fields[0] = this.enabled;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  // True is stored as 1 and false as 0, so whatever reads this field gets an int, not a
	  // boolean.
	  parcel.writeInt(this.enabled ? 1 : 0);
	  a_2.a0(parcel, header);
   }
}
