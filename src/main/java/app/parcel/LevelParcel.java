package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class LevelParcel extends BaseParcelable {
   public static final Parcelable.Creator<LevelParcel> CREATOR = new MultiTypeParcelCreator(22);
   public int level;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof LevelParcel) {
			LevelParcel other = (LevelParcel)obj;
			if (ObjectUtils.equal(this.level, other.level)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  fields[0] = this.level;
	  // A level of 0 hashes to 31, because Arrays.hashCode starts at 1 and multiplies by 31 before
	  // adding each element.
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.level);
	  a_2.a0(parcel, header);
   }
}
