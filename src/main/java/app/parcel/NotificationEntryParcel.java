package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class NotificationEntryParcel extends BaseParcelable {
   public static final Parcelable.Creator<NotificationEntryParcel> CREATOR = new MultiTypeParcelCreator(9);
   public ActionData primary;
   public String title;
   public String body;
   public ActionData secondary;
   public PendingIntent contentIntent;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof NotificationEntryParcel) {
			NotificationEntryParcel other = (NotificationEntryParcel)obj;
			// Compares primary, title, body, secondary and contentIntent in that order, and stops
			// at the first mismatch.
			if (ObjectUtils.equal(this.primary, other.primary) && ObjectUtils.equal(this.title, other.title) && ObjectUtils.equal(this.body, other.body) && ObjectUtils.equal(this.secondary, other.secondary) && ObjectUtils.equal(this.contentIntent, other.contentIntent)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[5];
	  fields[0] = this.primary;
	  fields[1] = this.title;
	  fields[2] = this.body;
	  fields[3] = this.secondary;
	  fields[4] = this.contentIntent;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.V(parcel, 1, this.primary, flags);
	  // String fields use a three-argument call with no flags, unlike the Parcelable fields around
	  // them.
	  a_2.W(parcel, 2, this.title);
	  a_2.W(parcel, 3, this.body);
	  a_2.V(parcel, 4, this.secondary, flags);
	  a_2.V(parcel, 5, this.contentIntent, flags);
	  a_2.a0(parcel, header);
   }
}
