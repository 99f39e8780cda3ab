/*
 * Holds typed references to the five child views of the course_content layout, whose root must be
 * a LinearLayout. inflate creates the tree and passes it to bind. bind looks the views up by id in
 * field order and builds the holder only when all are found; otherwise it throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the content of a knowledge course button.
 */
public final class CourseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final ImageView calorieIcon;

  @NonNull
  public final TextView calorieLabel;

  /**
   * Typed only as View, so any widget class carrying the badge id satisfies this lookup. For the
   * other fields, a view of the wrong class under their id fails with ClassCastException in bind.
   */
  @NonNull
  public final View badge;

  private CourseContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelIcon,
      @NonNull TextView levelLabel, @NonNull ImageView calorieIcon, @NonNull TextView calorieLabel,
      @NonNull View badge) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelLabel = levelLabel;
    this.calorieIcon = calorieIcon;
    this.calorieLabel = calorieLabel;
    this.badge = badge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root's layout_* attributes
    // resolve against the parent's LayoutParams type. Attachment then happens only when asked for,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.calorie_icon;
      ImageView calorieIcon = ViewBindings.findChildViewById(rootView, id);
      if (calorieIcon == null) {
        break missingId;
      }

      id = R.id.calorie_label;
      TextView calorieLabel = ViewBindings.findChildViewById(rootView, id);
      if (calorieLabel == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root class
      // throws ClassCastException here.
      return new CourseContentBinding((LinearLayout) rootView, levelIcon, levelLabel, calorieIcon,
          calorieLabel, badge);
    }
    // The name comes from the id assigned just before the failed lookup, e.g. R.id.calorie_icon
    // when calorie_icon is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
