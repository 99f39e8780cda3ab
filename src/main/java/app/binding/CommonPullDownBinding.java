/*
 * Inflates and binds the common_pull_down layout into a root LinearLayout, a CommonPullDownView
 * and a nested SectionBinding for an included panel. inflate creates the tree and hands it to
 * bind. bind finds the two children by ID and wraps the included panel with its own binding. The
 * first child that is absent makes bind throw with that ID's resource name.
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
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

public final class CommonPullDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final SectionBinding pullDownContent;

  @NonNull
  public final CommonPullDownView pullDownView;

  private CommonPullDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonPullDown, @NonNull CommonPullDownView pullDownView,
      @NonNull SectionBinding pullDownContent) {
    this.rootView = rootView;
    this.layoutMain = commonPullDown;
    this.pullDownContent = pullDownContent;
    this.pullDownView = pullDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPullDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit parent while bind still
    // receives the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_pull_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPullDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the commonPullDown layout.
      LinearLayout commonPullDown = (LinearLayout) rootView;

      id = R.id.pull_down_view_2;
      // The cast to LinearLayout has already run above, so a root of another type fails before any
      // child is searched.
      CommonPullDownView pullDownView = ViewBindings.findChildViewById(rootView, R.id.pull_down_view_2);
      if (pullDownView == null) {
        break missingId;
      }

      id = R.id.included_panel;
      // Kept as a plain View because only the SectionBinding built from it is stored, not the view
      // itself.
      View pullDownContent = ViewBindings.findChildViewById(rootView, R.id.included_panel);
      if (pullDownContent == null) {
        break missingId;
      }
      // The included panel gets its own binding, so its children are reached through
      // pullDownContent and not through fields of this class.
      SectionBinding binding_pullDownContent = SectionBinding.bind(pullDownContent);

      // The same LinearLayout is passed twice, filling both rootView and layoutMain. Note that the
      // constructor takes pullDownView before pullDownContent, though the fields are assigned in
      // the other order.
      return new CommonPullDownBinding(commonPullDown, commonPullDown, pullDownView,
          binding_pullDownContent);
    }
    // For example, if included_panel is absent, id still holds that value, the SectionBinding is
    // never built, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
