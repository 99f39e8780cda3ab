/*
 * Binds the pull_down layout, a FrameLayout holding a LinearLayout, a CommonPullDownView and two
 * included sections. The included sections are stored as nested bindings rather than raw views.
 * bind finds each section's root and hands it to that section type's own bind, so callers reach
 * the section's children through headerSection and footerSection.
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

public final class PullDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RootFrameBinding headerSection;

  @NonNull
  public final RelativeBinding footerSection;

  @NonNull
  public final CommonPullDownView pullDownView;

  /**
   * contentLayout is stored as layoutMain, while the other parameters keep their field names.
   */
  private PullDownBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RootFrameBinding headerSection, @NonNull CommonPullDownView pullDownView,
      @NonNull RelativeBinding footerSection) {
    this.rootView = rootView;
    this.layoutMain = contentLayout;
    this.headerSection = headerSection;
    this.pullDownView = pullDownView;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is handled separately.
    View root = inflater.inflate(R.layout.pull_down, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding as soon as it is found, before the remaining
      // look-ups run.
      RootFrameBinding binding_headerSection = RootFrameBinding.bind(headerSection);

      id = R.id.pull_down_view;
      CommonPullDownView pullDownView = (CommonPullDownView) ViewBindings.findChildViewById(rootView, id);
      if (pullDownView == null) {
        break missingId;
      }

      id = R.id.footer_section;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      RelativeBinding binding_footerSection = RelativeBinding.bind(footerSection);

      // The nested bindings, not the raw section views, are passed into the constructor.
      return new PullDownBinding((FrameLayout) rootView, contentLayout, binding_headerSection,
          pullDownView, binding_footerSection);
    }
    // id names the last view tried; the nested bind calls cannot change it because it is a local
    // of this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
