/*
 * Binds the views of the sleep_result_diary layout: a title text and icon, a spacer, a divider and
 * two SleepResultDiaryConditionView children. Its content is merged into a parent, so inflate adds
 * it directly to the given parent and binds that parent as the root. bind looks up the six
 * children by ID in a fixed order and throws with the first missing resource name. If all are
 * found, it builds the binding without casting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultDiaryConditionView;

public final class SleepResultDiaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View conditionDivider;

  @NonNull
  public final SleepResultDiaryConditionView conditionView1;

  @NonNull
  public final SleepResultDiaryConditionView conditionView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final View titleSpacer;

  /**
   * The parameter order differs from the field order. The two condition views come last here, so
   * calls must follow this signature and not the field list.
   */
  private SleepResultDiaryBinding(@NonNull View rootView, @NonNull View conditionDivider,
      @NonNull TextView title, @NonNull ImageView titleIcon, @NonNull View titleSpacer,
      @NonNull SleepResultDiaryConditionView conditionView1,
      @NonNull SleepResultDiaryConditionView conditionView2) {
    this.rootView = rootView;
    this.conditionDivider = conditionDivider;
    this.conditionView1 = conditionView1;
    this.conditionView2 = conditionView2;
    this.title = title;
    this.titleIcon = titleIcon;
    this.titleSpacer = titleSpacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepResultDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. A null parent would
    // otherwise fail inside the inflater with a less specific error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, so the parent itself is bound.
    inflater.inflate(R.layout.sleep_result_diary, parent);
    // The search runs under the whole parent. If the parent already holds other views with these
    // IDs, the lookup may return one of those instead of the merged ones.
    return bind(parent);
  }

  @NonNull
  public static SleepResultDiaryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the error after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.condition_divider;
      View conditionDivider = ViewBindings.findChildViewById(rootView, R.id.condition_divider);
      if (conditionDivider == null) {
        break missingId;
      }

      id = R.id.sleep_turn_count_diff;
      // The title field is filled from the sleep_turn_count_diff ID, and titleIcon below from
      // icon_image_3. The field names do not repeat the IDs.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.sleep_turn_count_diff);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon_image_3;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, R.id.icon_image_3);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_spacer;
      View titleSpacer = ViewBindings.findChildViewById(rootView, R.id.title_spacer);
      if (titleSpacer == null) {
        break missingId;
      }

      id = R.id.condition_view1;
      SleepResultDiaryConditionView conditionView1 =
          ViewBindings.findChildViewById(rootView, R.id.condition_view1);
      if (conditionView1 == null) {
        break missingId;
      }

      id = R.id.condition_view2;
      SleepResultDiaryConditionView conditionView2 =
          ViewBindings.findChildViewById(rootView, R.id.condition_view2);
      if (conditionView2 == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View. Any view containing all six
      // IDs can be bound, including the parent passed by inflate.
      return new SleepResultDiaryBinding(rootView, conditionDivider, title, titleIcon,
          titleSpacer, conditionView1, conditionView2);
    }
    // For example, if condition_view2 is absent, the first five lookups succeed, id still holds
    // condition_view2, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
