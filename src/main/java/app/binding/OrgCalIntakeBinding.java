/*
 * Binds the indicator2 layout, a FrameLayout holding an image, an IndicatorCircleView and four
 * text views, so callers reach them through typed fields. inflate creates the tree under the given
 * parent and hands it to bind. bind resolves the six children by id and either returns the binding
 * or throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.IndicatorCircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrgCalIntakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IndicatorCircleView indicator;

  /**
   * Filled from the view with id indicator2_text_one. The next two fields likewise take
   * indicator2_text_two and indicator2_text_three, so these field names differ from the ids they
   * come from.
   */
  @NonNull
  public final TextView orgCalIntakeValue;

  @NonNull
  public final TextView orgCalIntakeProper;

  @NonNull
  public final TextView orgCalIntakeSeparator;

  @NonNull
  public final TextView textFour;

  /**
   * Private, and bind is its only caller, passing each view only after that view's null check has
   * passed.
   */
  private OrgCalIntakeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull IndicatorCircleView indicator, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indicator = indicator;
    this.orgCalIntakeValue = textOne;
    this.orgCalIntakeProper = textTwo;
    this.orgCalIntakeSeparator = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgCalIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind then needs to
    // cast to FrameLayout.
    View root = inflater.inflate(R.layout.indicator2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgCalIntakeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, if indicator2_text_three is absent, the image,
    // indicator and first two texts are found, the block breaks with id set to
    // indicator2_text_three, and indicator2_text_four is never searched.
    missingId: {
      id = R.id.indicator2_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator2_indicator;
      IndicatorCircleView indicator = (IndicatorCircleView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator2_text_one;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.indicator2_text_two;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.indicator2_text_three;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.indicator2_text_four;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      return new OrgCalIntakeBinding((FrameLayout) rootView, imageView, indicator, textOne, textTwo,
          textThree, textFour);
    }
    // Runs only after a break. The resource name makes the message identify the view by its id
    // name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
