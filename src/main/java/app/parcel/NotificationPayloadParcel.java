package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class NotificationPayloadParcel extends BaseParcelable {
   public static final Parcelable.Creator<NotificationPayloadParcel> CREATOR = new MultiTypeParcelCreator(12);
   public int id;
   public String title;
   public Bitmap largeIcon;
   public Bitmap smallIcon;
   public String subtitle;
   public String ticker;
   public PendingIntent action;
   public NotificationContentParcel content;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof NotificationPayloadParcel) {
			NotificationPayloadParcel other = (NotificationPayloadParcel)obj;
			if (ObjectUtils.equal(this.id, other.id) && ObjectUtils.equal(this.title, other.title) && ObjectUtils.equal(this.largeIcon, other.largeIcon) && ObjectUtils.equal(this.smallIcon, other.smallIcon) && ObjectUtils.equal(this.subtitle, other.subtitle) && ObjectUtils.equal(this.ticker, other.ticker) && ObjectUtils.equal(this.action, other.action) && ObjectUtils.equal(this.content, other.content)) {
				return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[8];
	  // The id is boxed to an Integer whose hash is the id itself; Arrays.hashCode then multiplies
	  // the running total by 31 for each field that follows.
	  fields[0] = this.id;
	  fields[1] = this.title;
	  fields[2] = this.largeIcon;
	  fields[3] = this.smallIcon;
	  fields[4] = this.subtitle;
	  fields[5] = this.ticker;
	  fields[6] = this.action;
	  fields[7] = this.content;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.id);
	  a_2.W(parcel, 2, this.title);
	  a_2.V(parcel, 3, this.largeIcon, flags);
	  a_2.V(parcel, 4, this.smallIcon, flags);
	  a_2.W(parcel, 5, this.subtitle);
	  a_2.W(parcel, 6, this.ticker);
	  a_2.V(parcel, 7, this.action, flags);
	  // The nested content goes last, as field 8, after all the scalar, string and Bitmap fields.
	  a_2.V(parcel, 8, this.content, flags);
	  a_2.a0(parcel, header);
   }
}
