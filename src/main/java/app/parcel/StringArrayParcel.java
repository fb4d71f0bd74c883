package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;

import java.util.Arrays;

public final class StringArrayParcel extends BaseParcelable {
   public static final Parcelable.Creator<StringArrayParcel> CREATOR = new MultiTypeParcelCreator(4);
   public String[] values;

   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  } else if (!(obj instanceof StringArrayParcel)) {
		 return false;
	  } else {
		 StringArrayParcel other = (StringArrayParcel)obj;
		 return Arrays.equals(this.values, other.values);
	  }
   }

   public int hashCode() {
	  Object[] fields = new Object[1];
	  fields[0] = Arrays.hashCode(this.values);
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int header = a_2.Z(parcel, 20293);
	  String[] values = this.values;
	  // A null array writes no field 1 at all, leaving only the outer pair of calls. A non-null
	  // array, even an empty one, is wrapped by the same pair of calls used for the whole object,
	  // with 1 as the field number.
	  if (values != null) {
		 int field = a_2.Z(parcel, 1);
		 parcel.writeStringArray(values);
		 a_2.a0(parcel, field);
	  }

	  a_2.a0(parcel, header);
   }
}
