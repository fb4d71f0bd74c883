package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class TimestampedBytesParcel extends BaseParcelable {
   public static final Parcelable.Creator<TimestampedBytesParcel> CREATOR = new MultiTypeParcelCreator(10);
   public byte[] data;
   public long timestamp;

   public boolean equals(Object obj) {
	  boolean result;
	  if (this == obj) {
		 result = true;
	  } else {
		 check: {
			if (obj instanceof TimestampedBytesParcel) {
			   TimestampedBytesParcel other = (TimestampedBytesParcel)obj;
			   // The array contents are compared before the timestamp, so a byte mismatch returns
			   // false without looking at the time.
			   if (Arrays.equals(this.data, other.data) && ObjectUtils.equal(this.timestamp, other.timestamp)) {
				  result = true;
				  break check;
			   }
			}

			result = false;
		 }
	  }

	  return result;
   }

   public int hashCode() {
	  Object[] fields = new Object[2];
	  // For a null array and a timestamp of 0, the hash is (31 * 1 + 0) * 31 + 0 = 961.
	  fields[0] = Arrays.hashCode(this.data);
	  fields[1] = this.timestamp;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.R(parcel, 1, this.data);
	  a_2.b0(parcel, 2, 8);
	  parcel.writeLong(this.timestamp);
	  a_2.a0(parcel, header);
   }
}
