/*
 * Rebuilds a FeatureInfo from a safe-parcel. It reads fields by id until the end position given by
 * the object header. Absent fields stay null or false, and the read must stop exactly at that end.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String name = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      IBinder binder = null;
      boolean firstFlag = false;
      boolean secondFlag = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids follow the FeatureInfo constructor's order: 1 name, 2 binder, 3 and 4 the two
         // flags.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            name = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 3:
            firstFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            secondFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd throws if reading overran the recorded end, so a malformed parcel fails here
      // rather than yielding a partial object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new FeatureInfo(name, binder, firstFlag, secondFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new FeatureInfo[size];
   }
}
