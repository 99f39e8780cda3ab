/*
 * Inflates or binds the medical_result_fragment layout, whose CoordinatorLayout root holds back
 * and share ImageButtons, a custom view pager, a NestedScrollView, a material TabLayout and four
 * TextViews. inflate creates the tree, optionally attaches it to parent and then calls bind. bind
 * finds the nine children in a fixed order and throws an error naming the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.MyMedicalResultViewPager;

public final class MedicalResultFragmentBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Typed as MyMedicalResultViewPager, so callers get the custom pager's own methods without a
   * cast.
   */
  @NonNull
  public final MyMedicalResultViewPager viewPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * A material components TabLayout found by id like the others. Pairing it with the pager is left
   * to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView footerTitleView;

  @NonNull
  public final TextView footerSubtitleView;

  /**
   * Arguments map to fields by position. Several share a type, such as the two ImageButtons and
   * the four TextViews, so an order change in bind would compile but bind the wrong views.
   */
  private MedicalResultFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton shareButton,
      @NonNull MyMedicalResultViewPager viewPager, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TabLayout tabLayout,
      @NonNull TextView footerTitleView, @NonNull TextView footerSubtitleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.viewPager = viewPager;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tabLayout = tabLayout;
    this.footerTitleView = footerTitleView;
    this.footerSubtitleView = footerSubtitleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form exists. parent may be null, which leaves the root without
    // container layout params.
    View root = inflater.inflate(R.layout.medical_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalResultFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup exits this block to the error path, leaving id at the view that failed, so
    // the later lookups are skipped.
    missingId: {
      id = R.id.back_button_3;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The found view must really be a MyMedicalResultViewPager; the generic lookup returns it
      // already typed.
      id = R.id.view_pager_2;
      MyMedicalResultViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.scroll_view_3;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view_4;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view_2;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tab_layout_2;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.footer_title_view;
      TextView footerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (footerTitleView == null) {
        break missingId;
      }

      id = R.id.footer_subtitle_view;
      TextView footerSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitleView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root throws ClassCastException here.
      return new MedicalResultFragmentBinding((CoordinatorLayout) rootView, backButton, shareButton,
          viewPager, scrollView, titleView, subtitleView, tabLayout, footerTitleView,
          footerSubtitleView);
    }
    // The exception message names the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
