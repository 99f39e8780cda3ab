/*
 * Inflates the secondary_advice_pager layout and wraps its LinearLayout root with the
 * AdviceCustomViewPager under id secondaryPager. It has the same shape as the binding over
 * advice_pager_b but a different layout and pager id, so a change to one does not reach the other.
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

public final class SecondaryAdvicePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdviceCustomViewPager pager;

  private SecondaryAdvicePagerBinding(@NonNull LinearLayout rootView,
      @NonNull AdviceCustomViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryAdvicePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind sees the inflated root; the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.secondary_advice_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryAdvicePagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.secondaryPager;
      // findChildViewById searches only below rootView, so the root itself can never satisfy this
      // lookup.
      AdviceCustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new SecondaryAdvicePagerBinding((LinearLayout) rootView, pager);
    }
    // Reached only when the pager is null; the message carries the full resource name of
    // secondaryPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
