/*
 * Binds R.layout.pull_down_menu, a FrameLayout root with a content LinearLayout, a header section,
 * five pull-down views and a footer section. bind looks these up in that order. The header and
 * footer are found as plain views and passed to the bind methods of their own binding classes, and
 * those results are stored instead of the views. The first ID not found ends bind with a
 * NullPointerException naming it. inflate hands the freshly inflated root to bind.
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
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

public final class PullDownMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.pull_down_content_layout; the constructor receives it as contentLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * A nested binding built from the header view, not the view itself.
   */
  @NonNull
  public final RootFrameBinding headerSection;

  @NonNull
  public final CommonPullDownView pullDownFirst;

  @NonNull
  public final CommonPullDownView pullDownSecond;

  @NonNull
  public final CommonPullDownView pullDownThird;

  @NonNull
  public final CommonPullDownView pullDownFourth;

  @NonNull
  public final CommonPullDownView pullDownFifth;

  /**
   * Nested binding for the footer view, produced by SectionBinding.bind.
   */
  @NonNull
  public final SectionBinding footerSection;

  private PullDownMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RootFrameBinding headerSection, @NonNull CommonPullDownView pullDownFirst,
      @NonNull CommonPullDownView pullDownSecond, @NonNull CommonPullDownView pullDownThird,
      @NonNull CommonPullDownView pullDownFourth, @NonNull CommonPullDownView pullDownFifth,
      @NonNull SectionBinding footerSection) {
    this.rootView = rootView;
    this.layoutMain = contentLayout;
    this.headerSection = headerSection;
    this.pullDownFirst = pullDownFirst;
    this.pullDownSecond = pullDownSecond;
    this.pullDownThird = pullDownThird;
    this.pullDownFourth = pullDownFourth;
    this.pullDownFifth = pullDownFifth;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root. Attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pull_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownMenuBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.pull_down_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_section;
      // Looked up as a plain View because only the nested bind below uses it.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Called right after the null check. Any exception from it leaves this method before the
      // pull-down views are checked.
      RootFrameBinding binding_headerSection = RootFrameBinding.bind(headerSection);

      id = R.id.pull_down_first;
      CommonPullDownView pullDownFirst = (CommonPullDownView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownFirst == null) {
        break missingId;
      }

      id = R.id.pull_down_second;
      CommonPullDownView pullDownSecond = (CommonPullDownView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownSecond == null) {
        break missingId;
      }

      id = R.id.pull_down_third;
      CommonPullDownView pullDownThird = (CommonPullDownView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownThird == null) {
        break missingId;
      }

      id = R.id.pull_down_fourth;
      CommonPullDownView pullDownFourth = (CommonPullDownView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownFourth == null) {
        break missingId;
      }

      id = R.id.pull_down_fifth;
      CommonPullDownView pullDownFifth = (CommonPullDownView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownFifth == null) {
        break missingId;
      }

      id = R.id.footer_section;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      // The footer's nested bind runs last, after all five pull-down views have been found.
      SectionBinding binding_footerSection = SectionBinding.bind(footerSection);

      // The root cast needs a FrameLayout root; a root of another class throws ClassCastException.
      return new PullDownMenuBinding((FrameLayout) rootView, contentLayout, binding_headerSection,
          pullDownFirst, pullDownSecond, pullDownThird, pullDownFourth, pullDownFifth,
          binding_footerSection);
    }
    // Example: if the header is found but pull_down_third is not, id holds R.id.pull_down_third.
    // The later pull-downs and the footer are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
