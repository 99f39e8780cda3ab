/*
 * Parcelable record of an enabled flag, a label, a level and a mode. The constructor stores level
 * and mode as lookup results minus one, and writeToParcel writes those stored indexes. The getters
 * map the indexes back through the same lookup classes.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProgressRecord extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ProgressRecord> CREATOR = new ProgressRecordCreator();
   private final boolean enabled;
   private final String label;
   private final int levelIndex;
   private final int modeIndex;

   ProgressRecord(boolean enabled, String label, int level, int mode) {
      this.enabled = enabled;
      this.label = label;
      // With ValueLookup, levels 0 to 5 stay as they are (3 maps to 4, minus 1 gives 3) and any
      // other value becomes 0, so a stored index survives a round trip through the parcel.
      this.levelIndex = ValueLookup.mapIndex(level) - 1;
      this.modeIndex = ModeLookup.mapIndex(mode) - 1;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final int getMode() {
      int index = this.modeIndex;
      return ModeLookup.mapIndex(index);
   }

   public final int getLevel() {
      int index = this.levelIndex;
      // For stored indexes 0 to 5 this gives the index plus one; for example, 3 returns 4.
      return ValueLookup.mapIndex(index);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
      SafeParcelWriter.writeString(parcel, 2, this.label, false);
      // Stored indexes are written, not getter results; the creator passes them back into the
      // constructor.
      SafeParcelWriter.writeInt(parcel, 3, this.levelIndex);
      SafeParcelWriter.writeInt(parcel, 4, this.modeIndex);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
