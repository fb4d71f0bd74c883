package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class TimedTokenParcel extends BaseParcelable {
   public static final Parcelable.Creator<TimedTokenParcel> CREATOR = new MultiTypeParcelCreator(5);
   public String id;
   public long timestampMillis;
   public String text;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof TimedTokenParcel) {
			TimedTokenParcel other = (TimedTokenParcel)obj;
			if (ObjectUtils.equal(this.id, other.id) && ObjectUtils.equal(this.timestampMillis, other.timestampMillis) && ObjectUtils.equal(this.text, other.text)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[3];
	  fields[0] = this.id;
	  // The long is boxed to a Long, whose hash XORs its upper and lower 32 bits; a timestamp of
	  // 1000 contributes 1000.
	  fields[1] = this.timestampMillis;
	  fields[2] = this.text;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.W(parcel, 1, this.id);
	  // The timestamp field passes 8 and is written with writeLong, between the two string fields.
	  a_2.b0(parcel, 2, 8);
	  parcel.writeLong(this.timestampMillis);
	  a_2.W(parcel, 3, this.text);
	  a_2.a0(parcel, header);
   }
}
