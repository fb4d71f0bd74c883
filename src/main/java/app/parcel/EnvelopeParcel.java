package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.sentry.config.a_2;
import parcelable.BaseParcelable;
import util.ObjectUtils;

import java.util.Arrays;

public final class EnvelopeParcel extends BaseParcelable {
   public static final Parcelable.Creator<EnvelopeParcel> CREATOR = new MultiTypeParcelCreator(15);
   public VersionParcel header;
   public StringArrayParcel names;
   public IntRefRefData payload;

   public boolean equals(Object obj) {
	  boolean result;
	  if (this == obj) {
		 result = true;
	  } else {
		 check: {
			if (obj instanceof EnvelopeParcel) {
			   EnvelopeParcel other = (EnvelopeParcel)obj;
			   // The checks run left to right and stop early, so a header mismatch skips the names
			   // and payload comparisons.
			   if (ObjectUtils.equal(this.header, other.header) && ObjectUtils.equal(this.names, other.names) && ObjectUtils.equal(this.payload, other.payload)) {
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
	  Object[] fields = new Object[3];
	  fields[0] = this.header;
	  fields[1] = this.names;
	  fields[2] = this.payload;
	  return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
	  int start = a_2.Z(parcel, 20293);
	  a_2.V(parcel, 1, this.header, flags);
	  a_2.V(parcel, 2, this.names, flags);
	  a_2.V(parcel, 3, this.payload, flags);
	  a_2.a0(parcel, start);
   }
}
