/*
 * Wraps the constraint_linear_info layout: a ConstraintLayout root with a LinearLayout, a title,
 * three icons and three labels. inflate creates the tree, attaches it on request, and passes the
 * root to bind. bind fetches the eight children in one pass, and a single missing view aborts the
 * whole binding with a NullPointerException naming it. Callers then read the views through the
 * public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ConstraintLinearInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout is a child found by ID, not the root; the root is the private
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The three icons and three labels are separate lookups, and nothing in this class ties a given
   * icon to a given label.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Arguments are copied straight into the fields in declaration order; the return in bind must
   * match this order.
   */
  private ConstraintLinearInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleText,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull ImageView thirdIcon, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintLinearInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while
    // leaving the add to the caller's flag.
    View root = inflater.inflate(R.layout.constraint_linear_info, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintLinearInfoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so after a break it still identifies the view that was
    // missing.
    int id;
    missingId: {
      // The LinearLayout and title are checked first; a failure here skips all the icon and label
      // lookups.
      id = R.id.constraint_linear_info_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.constraint_linear_info_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Lookups interleave icons and labels: first icon, second icon, first label, second label,
      // third icon, third label. With several views missing, the earliest in this sequence is the
      // one named; for example, a missing second icon and first label reports the second icon.
      id = R.id.constraint_linear_info_first_icon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.constraint_linear_info_second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.constraint_linear_info_first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.constraint_linear_info_second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.constraint_linear_info_third_icon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.constraint_linear_info_third_label;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only once all eight children were found.
      return new ConstraintLinearInfoBinding((ConstraintLayout) rootView, linearLayout, titleText,
          firstIcon, secondIcon, firstLabel, secondLabel, thirdIcon, thirdLabel);
    }
    // getResourceName converts the ID of the failed lookup into its full resource name for the
    // exception text.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
