/*
 * Holds typed references to the views of the advice_main layout so callers avoid repeated lookups.
 * A caller either inflates that layout through one of the inflate overloads, which both end in
 * bind, or passes an already inflated root straight to bind. bind looks up seven child views by id
 * and, when all are present, builds an instance whose fields never change afterwards. The first
 * absent view instead ends the call with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceMainViewPager;

public final class AdviceMainBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AdviceMainViewPager viewPager;

  /**
   * Parameter order differs from field order, and bind must pass arguments in exactly this order;
   * logoView and iconView are both ImageView, so swapping them would compile yet wire each id to
   * the other field.
   */
  private AdviceMainBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton backButton, @NonNull final ImageView logoView,
      @NonNull final TabLayout tabLayout, @NonNull final AdviceMainViewPager viewPager,
      @NonNull final TextView titleText, @NonNull final ImageView iconView,
      @NonNull final RelativeLayout headerLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.logoView = logoView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout parameters; attaching is left
    // to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.advice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceMainBinding bind(@NonNull final View rootView) {
    int id;
    // The labelled block lets every lookup jump straight to the shared error path, and id is
    // reassigned before each lookup so that after a break it still holds the id that failed; for
    // example, if only the tab layout is absent, id equals R.id.tabLayout when the block exits.
    missingId: {
      id = R.id.adviceBackButton;
      final ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.logoView;
      final ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      final TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final AdviceMainViewPager viewPager = (AdviceMainViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.titleText;
      final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      final ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      final RelativeLayout headerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new AdviceMainBinding((LinearLayout) rootView, backButton, logoView, tabLayout,
          viewPager, titleText, iconView, headerLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
