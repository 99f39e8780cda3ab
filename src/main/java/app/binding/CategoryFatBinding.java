/*
 * Binds the advice_pager layout, a LinearLayout root holding three AdviceCustomViewPager children
 * kept as pagerFirst, pagerSecond and pagerThird. inflate builds the layout, attaches it when
 * asked and passes it to bind. bind resolves the pagers in that order and throws a
 * NullPointerException naming the first id it cannot find.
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
 * ビュー参照の事前解決に使うバインディングです。
 */
public final class CategoryFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdviceCustomViewPager pagerFirst;

  @NonNull
  public final AdviceCustomViewPager pagerSecond;

  @NonNull
  public final AdviceCustomViewPager pagerThird;

  private CategoryFatBinding(@NonNull LinearLayout rootView,
      @NonNull AdviceCustomViewPager pagerFirst, @NonNull AdviceCustomViewPager pagerSecond,
      @NonNull AdviceCustomViewPager pagerThird) {
    this.rootView = rootView;
    this.pagerFirst = pagerFirst;
    this.pagerSecond = pagerSecond;
    this.pagerThird = pagerThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from that
    // parent. A null parent is allowed only while attachToParent is false, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.advice_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.pager_first;
      // findChildViewById returns a View typed by the assignment. If the view under this id is not
      // an AdviceCustomViewPager, the implicit cast throws ClassCastException instead of reaching
      // the missing-id path.
      AdviceCustomViewPager pagerFirst = ViewBindings.findChildViewById(rootView, id);
      if (pagerFirst == null) {
        break missingId;
      }

      id = R.id.pager_second;
      AdviceCustomViewPager pagerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pagerSecond == null) {
        break missingId;
      }

      id = R.id.pager_third;
      AdviceCustomViewPager pagerThird = ViewBindings.findChildViewById(rootView, id);
      if (pagerThird == null) {
        break missingId;
      }

      // Reached only when all three pagers were found; the LinearLayout cast on the root comes
      // last.
      return new CategoryFatBinding((LinearLayout) rootView, pagerFirst, pagerSecond, pagerThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
