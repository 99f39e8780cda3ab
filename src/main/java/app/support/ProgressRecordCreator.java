/*
 * Reads a ProgressRecord back from a safe-parcel by field id, up to the end recorded in the object
 * header, and hands the values to the package-private constructor.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProgressRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults of false, 0 and null.
      boolean enabled = false;
      int mode = 0;
      String label = null;
      int level = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            enabled = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            label = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            // Fields 3 and 4 hold the indexes that writeToParcel wrote; they enter the constructor
            // as level and mode and are mapped through the lookups again.
            level = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            mode = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading went past the recorded end, so a malformed parcel fails before any
      // record is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ProgressRecord(enabled, label, level, mode);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ProgressRecord[size];
   }
}
