/*
 * Binds the section_list layout. Three of its item views and a footer are themselves bound as
 * nested bindings. bind() finds each of these child views by id, passes it to
 * RiskCheckInputBinding.bind or RelativeBinding.bind, and keeps the nested binding rather than the
 * raw view. The root LinearLayout is stored as both the private root and the public container. A
 * top-level child that cannot be found ends bind() with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiskCheckInputBinding itemOne;

  @NonNull
  public final RiskCheckInputBinding itemThree;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RiskCheckInputBinding itemTwo;

  /**
   * footer's binding is built from the view with id included_panel.
   */
  @NonNull
  public final RelativeBinding footer;

  private SectionListBinding(@NonNull LinearLayout rootView,
      @NonNull RiskCheckInputBinding itemOne, @NonNull RiskCheckInputBinding itemThree,
      @NonNull LinearLayout container, @NonNull RiskCheckInputBinding itemTwo,
      @NonNull RelativeBinding footer) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.container = container;
    this.itemTwo = itemTwo;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand so bind() receives the
    // section_list root.
    View root = inflater.inflate(R.layout.section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.section_list_item_one;
      // Only the outer view's presence is checked here. Its own children are left to
      // RiskCheckInputBinding.bind, and anything that call throws propagates out of this method.
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      RiskCheckInputBinding binding_itemOne = RiskCheckInputBinding.bind(itemOne);

      id = R.id.section_list_item_three;
      // Items are looked up in the order one, three, two. If both item_two and item_three are
      // missing, the message names section_list_item_three.
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      RiskCheckInputBinding binding_itemThree = RiskCheckInputBinding.bind(itemThree);

      // the root layout doubles as the container
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.section_list_item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      RiskCheckInputBinding binding_itemTwo = RiskCheckInputBinding.bind(itemTwo);

      id = R.id.included_panel;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      RelativeBinding binding_footer = RelativeBinding.bind(footer);

      // container goes in twice, so getRoot() and the container field return the same object.
      return new SectionListBinding(container, binding_itemOne, binding_itemThree, container, binding_itemTwo, binding_footer);
    }
    // Only the four top-level lookups reach this line through a break. Failures inside the nested
    // bind calls do not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
