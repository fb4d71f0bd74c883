package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class SessionStateParcel extends BaseParcelable {
   public static final Parcelable.Creator<SessionStateParcel> CREATOR = new MultiTypeParcelCreator(14);
   public int code;
   public boolean active;
   public String name;
   public String message;
   public NotificationEntryParcel notification;
   public OptionsParcel options;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else {
		 if (obj instanceof SessionStateParcel) {
			SessionStateParcel other = (SessionStateParcel)obj;
			// The cheap primitive checks on code and active run before the string and
			// nested-object comparisons.
			if (ObjectUtils.equal(this.code, other.code) && ObjectUtils.equal(this.active, other.active) && ObjectUtils.equal(this.name, other.name) && ObjectUtils.equal(this.message, other.message) && ObjectUtils.equal(this.notification, other.notification) && ObjectUtils.equal(this.options, other.options)) {
			   return true;
			}
		 }

		 return false;
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[6];
	  fields[0] = this.code;
	  fields[1] = this.active;
	  fields[2] = this.name;
	  fields[3] = this.message;
	  fields[4] = this.notification;
	  fields[5] = this.options;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  a_2.b0(parcel, 1, 4);
	  parcel.writeInt(this.code);
	  // The boolean is written as 1 or 0 in its own int field, numbered 2, right after code.
	  a_2.b0(parcel, 2, 4);
	  parcel.writeInt(this.active ? 1 : 0);
	  a_2.W(parcel, 3, this.name);
	  a_2.W(parcel, 4, this.message);
	  a_2.V(parcel, 5, this.notification, flags);
	  a_2.V(parcel, 6, this.options, flags);
	  a_2.a0(parcel, header);
   }
}
