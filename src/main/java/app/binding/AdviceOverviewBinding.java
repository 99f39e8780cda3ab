/*
 * Binds the advice_overview layout: its LinearLayout root, an AdviceDiagnosticView and a
 * RecyclerView. inflate hands the new root to bind, which looks up the diagnostic view first and
 * the list second. When both are missing, the error therefore names advice_overview_diagnostic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceDiagnosticView;

/**
 * Binding for the advice overview tab: the diagnostic panel above the result list. Both views are
 * required.
 */
public final class AdviceOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdviceDiagnosticView diagnosticView;

  @NonNull
  public final RecyclerView recyclerView;

  private AdviceOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull AdviceDiagnosticView diagnosticView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.diagnosticView = diagnosticView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.advice_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advice_overview_diagnostic;
      // A view with this id but of another type fails the cast with ClassCastException rather than
      // the missing-view error.
      AdviceDiagnosticView diagnosticView = (AdviceDiagnosticView) ViewBindings.findChildViewById(rootView, id);
      if (diagnosticView == null) {
        break missingId;
      }

      id = R.id.advice_overview_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reaching here means both lookups returned views. A root other than a LinearLayout still
      // fails this cast.
      return new AdviceOverviewBinding((LinearLayout) rootView, diagnosticView, recyclerView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
