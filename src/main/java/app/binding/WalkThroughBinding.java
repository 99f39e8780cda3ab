/*
 * Binds the walk_through layout: a LinearLayout root with a page indicator, a ViewPager2, a close
 * ImageButton and a next GradationButton. bind() checks the indicator and pager by id and throws a
 * NullPointerException naming the first that is missing. The constructor then finds the two
 * buttons itself with findViewById on the root. The inflater-only inflate() delegates with no
 * parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.view.RenvaRiaThroughViewPagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalkThroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvaRiaThroughViewPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton nextButton;

  /**
   * Only the views bind() has already checked come in as arguments. The two button fields are
   * filled from rootView inside this constructor.
   */
  private WalkThroughBinding(@NonNull LinearLayout rootView,
      @NonNull RenvaRiaThroughViewPagerIndicator indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = pager;
    this.closeButton = rootView.findViewById(R.id.close_button);
    this.nextButton = rootView.findViewById(R.id.next_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment is done by hand so bind() receives the
    // walk_through root.
    View root = inflater.inflate(R.layout.walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are absent the message names
      // walk_through_indicator.
      id = R.id.walk_through_indicator;
      RenvaRiaThroughViewPagerIndicator indicator =
          (RenvaRiaThroughViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.walk_through_pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; a different root type throws
      // ClassCastException.
      return new WalkThroughBinding((LinearLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
