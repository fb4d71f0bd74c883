package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class NotificationContentParcel extends BaseParcelable {
   public static final Parcelable.Creator<NotificationContentParcel> CREATOR = new MultiTypeParcelCreator(13);
   public String title;
   public String subtitle;
   public String summary;
   public PendingIntent clickIntent;
   public String channel;
   public PendingIntent deleteIntent;
   public Bitmap image;
   public Bitmap[] frames;
   public ExtrasBundle extras;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof NotificationContentParcel) {
			NotificationContentParcel other = (NotificationContentParcel)obj;
			// The frames array is compared element by element through Arrays.equals, while every
			// other field goes through ObjectUtils.equal; the first mismatch ends the check.
			if (ObjectUtils.equal(this.title, other.title) && ObjectUtils.equal(this.subtitle, other.subtitle) && ObjectUtils.equal(this.summary, other.summary) && ObjectUtils.equal(this.clickIntent, other.clickIntent) && ObjectUtils.equal(this.channel, other.channel) && ObjectUtils.equal(this.deleteIntent, other.deleteIntent) && ObjectUtils.equal(this.image, other.image) && Arrays.equals(this.frames, other.frames) && ObjectUtils.equal(this.extras, other.extras)) {
				return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[9];
	  fields[0] = this.title;
	  fields[1] = this.subtitle;
	  fields[2] = this.summary;
	  fields[3] = this.clickIntent;
	  fields[4] = this.channel;
	  fields[5] = this.deleteIntent;
	  fields[6] = this.image;
	  // Hashing the frames array by content keeps hashCode in line with the element-wise check in
	  // equals, since an array's own hashCode depends on its identity.
	  fields[7] = Arrays.hashCode(this.frames);
	  fields[8] = this.extras;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.W(parcel, 1, this.title);
	  a_2.W(parcel, 2, this.subtitle);
	  a_2.W(parcel, 3, this.summary);
	  a_2.V(parcel, 4, this.clickIntent, flags);
	  a_2.W(parcel, 5, this.channel);
	  a_2.V(parcel, 6, this.deleteIntent, flags);
	  a_2.V(parcel, 7, this.image, flags);
	  a_2.X(parcel, 8, this.frames, flags);
	  a_2.V(parcel, 9, this.extras, flags);
	  a_2.a0(parcel, header);
   }
}
