/*
 * Inflates or binds the risk_check layout, a LinearLayout holding a title TextView, a custom graph
 * layout and two included sections. Unlike plain child lookups, the two included sections are
 * found as bare Views and bound through their own binding classes, DividerItemBinding and
 * RiskCheckFooterBinding. Their bindings are then stored as fields. Both inflate overloads end in
 * bind, which throws an error naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;

public final class RiskCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RiskCheckGraphLayout graphLayout;

  /**
   * Holds a whole nested binding rather than a single view, so callers reach the section's
   * children through legendSection's own fields.
   */
  @NonNull
  public final DividerItemBinding legendSection;

  /**
   * Also a nested binding; its children come from RiskCheckFooterBinding.bind, not from lookups in
   * this class.
   */
  @NonNull
  public final RiskCheckFooterBinding footerSection;

  private RiskCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull RiskCheckGraphLayout graphLayout, @NonNull DividerItemBinding legendSection,
      @NonNull RiskCheckFooterBinding footerSection) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.graphLayout = graphLayout;
    this.legendSection = legendSection;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.risk_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCheckBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.title_view_5;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      RiskCheckGraphLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.legend_section;
      // Found as a plain View because it is the root of an included section; its concrete type is
      // checked by the nested binding.
      View legendSection = ViewBindings.findChildViewById(rootView, id);
      if (legendSection == null) {
        break missingId;
      }
      // Binding the section happens inside this block. Any exception thrown by
      // DividerItemBinding.bind, such as one for a missing child there, propagates unchanged
      // rather than going through the message below.
      DividerItemBinding binding_legendSection = DividerItemBinding.bind(legendSection);

      id = R.id.footer_section_2;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      // Same nesting for the footer. If footer_section_2 itself is absent, control breaks out
      // before this call, and the error names that id.
      RiskCheckFooterBinding binding_footerSection = RiskCheckFooterBinding.bind(footerSection);

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // both nested bindings were built.
      return new RiskCheckBinding((LinearLayout) rootView, titleView, graphLayout,
          binding_legendSection, binding_footerSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
