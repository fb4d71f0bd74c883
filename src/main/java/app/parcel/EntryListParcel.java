package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

import java.util.Arrays;

public final class EntryListParcel extends BaseParcelable {
   public static final Parcelable.Creator<EntryListParcel> CREATOR = new MultiTypeParcelCreator(21);
   public EntryData[] entries;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else if (!(obj instanceof EntryListParcel)) {
		 return false;
	  } else {
		 EntryListParcel other = (EntryListParcel)obj;
		 return Arrays.equals(this.entries, other.entries);
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  fields[0] = Arrays.hashCode(this.entries);
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  // The whole array is written as field 1, with the caller's flags passed through unchanged.
	  a_2.X(parcel, 1, this.entries, flags);
	  a_2.a0(parcel, header);
   }
}
