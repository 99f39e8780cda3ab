/*
 * Implements NumberPicker's value-change listener by passing each change, with the picker and its
 * old and new values, to NumberPickerDialogFragment.onIntegerPicked. The owner, four index values
 * and callback reference captured at construction go with it.
 */
package app.dialogs;

import android.widget.NumberPicker;

import util.ObjectRef;

public final class ValueChangeForwarder implements NumberPicker.OnValueChangeListener {

   public final NumberPickerDialogFragment owner;
   public final int startIndex;
   public final int endIndex;
   public final int unitIndex;
   public final int stepIndex;
   public final ObjectRef callback;

   public ValueChangeForwarder(NumberPickerDialogFragment fragment, int start, int end, int unitIdx, int intervalIdx, ObjectRef ref) {
      this.owner = fragment;
      this.startIndex = start;
      this.endIndex = end;
      this.unitIndex = unitIdx;
      this.stepIndex = intervalIdx;
      this.callback = ref;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
      NumberPickerDialogFragment.onIntegerPicked(this.owner, this.startIndex, this.endIndex, this.unitIndex, this.stepIndex, this.callback, picker, oldValue, newValue);
   }
}
