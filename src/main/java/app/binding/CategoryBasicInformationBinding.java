/*
 * Inflates or adopts the category_basic_information layout and holds typed references to its
 * LinearLayout root and three required AdviceCustomViewPager children. inflate feeds the detached
 * view into bind. bind looks the pagers up in a fixed order and builds the binding only when all
 * three exist. Otherwise it throws NullPointerException naming the first absent id.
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
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;

/**
 * Binding for the basic information advice category with its three pagers.
 */
public final class CategoryBasicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdviceCustomViewPager mainPager;

  @NonNull
  public final AdviceCustomViewPager secondPager;

  @NonNull
  public final AdviceCustomViewPager thirdPager;

  private CategoryBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AdviceCustomViewPager mainPager, @NonNull AdviceCustomViewPager secondPager,
      @NonNull AdviceCustomViewPager thirdPager) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.secondPager = secondPager;
    this.thirdPager = thirdPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_basic_information, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBasicInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Order decides the error: with second_pager and third_pager both absent, the break at
    // second_pager leaves id there, so the message names only second_pager.
    missingId: {
      id = R.id.main_pager;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AdviceCustomViewPager throws ClassCastException at this assignment instead of yielding
      // null.
      AdviceCustomViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.second_pager;
      AdviceCustomViewPager secondPager = ViewBindings.findChildViewById(rootView, id);
      if (secondPager == null) {
        break missingId;
      }

      id = R.id.third_pager;
      AdviceCustomViewPager thirdPager = ViewBindings.findChildViewById(rootView, id);
      if (thirdPager == null) {
        break missingId;
      }

      return new CategoryBasicInformationBinding((LinearLayout) rootView, mainPager, secondPager,
          thirdPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
