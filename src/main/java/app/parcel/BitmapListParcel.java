/*
 * Holds an array of Bitmap objects and writes it into a Parcel. Both equals and hashCode work
 * through the array's elements, so two instances whose arrays hold equal elements compare equal
 * and hash alike.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

import java.util.Arrays;

public final class BitmapListParcel extends BaseParcelable {
   public static final Parcelable.Creator<BitmapListParcel> CREATOR = new MultiTypeParcelCreator(19);
   public Bitmap[] images;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else if (!(obj instanceof BitmapListParcel)) {
		 return false;
	  } else {
		 BitmapListParcel other = (BitmapListParcel)obj;
		 return Arrays.equals(this.images, other.images);
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  fields[0] = Arrays.hashCode(this.images);
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  // The array goes out under field number 2, and no field 1 is written.
	  a_2.X(parcel, 2, this.images, flags);
	  a_2.a0(parcel, header);
   }
}
