/*
 * Binds the home_sections layout, whose root must be a LinearLayout, to three included sections,
 * an included row and a FrameLayout. For each included block bind finds its root view by id and
 * immediately wraps it through that block's own bind method, so the result exposes nested bindings
 * rather than bare views. A missing id stops binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class HomeSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * sectionOne, sectionTwo and sectionThree wrap R.id.sectionBmi, R.id.sectionCheckup and
   * R.id.sectionHistory, all through SectionTwoBinding.
   */
  @NonNull
  public final SectionTwoBinding sectionOne;

  @NonNull
  public final SectionTwoBinding sectionTwo;

  @NonNull
  public final SectionTwoBinding sectionThree;

  /**
   * Wraps R.id.container4 through ImageButtonRowBinding2.
   */
  @NonNull
  public final ImageButtonRowBinding2 includedToolbar;

  @NonNull
  public final FrameLayout menuadd;

  private HomeSectionsBinding(@NonNull LinearLayout rootView, @NonNull SectionTwoBinding container1,
      @NonNull SectionTwoBinding container2, @NonNull SectionTwoBinding container3,
      @NonNull ImageButtonRowBinding2 container4, @NonNull FrameLayout menuadd) {
    this.rootView = rootView;
    this.sectionOne = container1;
    this.sectionTwo = container2;
    this.sectionThree = container3;
    this.includedToolbar = container4;
    this.menuadd = menuadd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.home_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sectionBmi;
      View container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so any exception it throws propagates
      // out of this method ahead of later lookups and is not turned into this method's
      // missing-view message.
      SectionTwoBinding binding_container1 = SectionTwoBinding.bind(container1);

      id = R.id.sectionCheckup;
      View container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }
      SectionTwoBinding binding_container2 = SectionTwoBinding.bind(container2);

      id = R.id.sectionHistory;
      View container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }
      SectionTwoBinding binding_container3 = SectionTwoBinding.bind(container3);

      id = R.id.container4;
      View container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }
      ImageButtonRowBinding2 binding_container4 = ImageButtonRowBinding2.bind(container4);

      id = R.id.menuadd;
      FrameLayout menuadd = ViewBindings.findChildViewById(rootView, id);
      if (menuadd == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all nested bindings have been created.
      return new HomeSectionsBinding((LinearLayout) rootView, binding_container1, binding_container2,
          binding_container3, binding_container4, menuadd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
