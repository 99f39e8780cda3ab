/*
 * Binds the radio_group layout, whose root LinearLayout also serves as container, layoutMain and
 * contentLayout. bind finds an included view by the included_panel id and wraps it with
 * RelativeBinding.bind. It then finds the three RadioButtons and the RadioGroup; the first missing
 * id ends the search with a NullPointerException naming it. inflate builds the tree from the
 * layout and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class RadioGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * container, layoutMain and contentLayout all refer to the same view as rootView; none of them
   * is looked up by id.
   */
  public final LinearLayout container;

  public final RelativeBinding includedSection;

  public final RadioButton radioOne;

  public final RadioButton radioThree;

  public final RadioGroup radioGroup;

  public final RadioButton radioTwo;

  /**
   * A second name for includedSection; both fields hold the same RelativeBinding instance.
   */
  @androidx.annotation.NonNull
  public final RelativeBinding includedPanel;

  @androidx.annotation.NonNull
  public final LinearLayout layoutMain;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  private RadioGroupBinding(LinearLayout rootView, LinearLayout container,
      RelativeBinding includedSection, RadioButton radioOne, RadioButton radioTwo,
      RadioButton radioThree, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.includedSection = includedSection;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioGroup = radioGroup;
    this.radioTwo = radioTwo;
    this.includedPanel = includedSection;
    this.layoutMain = container;
    this.contentLayout = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioGroupBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taking the root as container needs no lookup, so it can never be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.included_panel;
      View includedSection = ViewBindings.findChildViewById(rootView, id);
      if (includedSection == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found. Any failure inside
      // RelativeBinding.bind therefore surfaces before the radio buttons are checked.
      RelativeBinding binding_includedSection = RelativeBinding.bind(includedSection);

      id = R.id.radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as container, which is why the two
      // fields are the same view.
      return new RadioGroupBinding(container, container, binding_includedSection,
          radioOne, radioTwo, radioThree, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
