package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class TokenBatchParcel extends BaseParcelable {
   public static final Parcelable.Creator<TokenBatchParcel> CREATOR = new MultiTypeParcelCreator(6);
   public int count;
   public TimedTokenParcel[] items;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof TokenBatchParcel) {
			TokenBatchParcel other = (TokenBatchParcel)obj;
			// count and the array are compared separately, and the items are compared element by
			// element through TimedTokenParcel.equals.
			if (ObjectUtils.equal(this.count, other.count) && Arrays.equals(this.items, other.items)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[2];
	  fields[0] = this.count;
	  // The array hash is built from each item's hashCode, so items that are equal under
	  // TimedTokenParcel.equals hash alike.
	  fields[1] = Arrays.hashCode(this.items);
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.count);
	  a_2.X(parcel, 2, this.items, flags);
	  a_2.a0(parcel, header);
   }
}
