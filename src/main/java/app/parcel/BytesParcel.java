package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

import java.util.Arrays;

public final class BytesParcel extends BaseParcelable {
   public static final Parcelable.Creator<BytesParcel> CREATOR = new MultiTypeParcelCreator(18);
   public byte[] payload;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else if (!(obj instanceof BytesParcel)) {
		 return false;
	  } else {
		 BytesParcel other = (BytesParcel)obj;
		 return Arrays.equals(this.payload, other.payload);
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  // Arrays.hashCode gives 0 for a null payload, so a null payload hashes to 31 * 1 + 0 = 31,
	  // and equal contents always give equal hashes.
	  fields[0] = Arrays.hashCode(this.payload);
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.R(parcel, 1, this.payload);
	  a_2.a0(parcel, header);
   }
}
