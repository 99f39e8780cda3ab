/*
 * Rebuilds an AuthData from a safe-parcel. It reads the object header to learn where the object
 * ends, then reads fields by id until that position. Any field that is absent keeps its default of
 * null or false, and the parcel must stop exactly at the end.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String stringValue = null;
      IBinder binder = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean firstFlag = false;
      boolean secondFlag = false;
      boolean thirdFlag = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids 1 to 5 line up with the AuthData constructor's argument order.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            stringValue = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            firstFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            secondFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 5:
            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their encoded size, so a parcel carrying extra fields
            // still reads.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AuthData(stringValue, firstFlag, secondFlag, binder, thirdFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      // Array form required by Parcelable.Creator; its elements start null.
      return new AuthData[size];
   }
}
