/*
 * Wraps the gradation_button layout, whose root is a CardView, and exposes its single required
 * GradationButton child. inflate builds the tree, optionally attaches it, and passes it to bind,
 * which looks the child up and builds the holder or throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class GoalStartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GradationButton gradationButton;

  private GoalStartBinding(@NonNull CardView rootView,
      @NonNull GradationButton gradationButton) {
    this.rootView = rootView;
    this.gradationButton = gradationButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is gradation_button even though the class is GoalStartBinding; the cast
    // in bind means its root must be a CardView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gradation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalStartBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    // With only one lookup, reaching the error path always means R.id.gradationButton was not
    // found.
    missingId: {
      id = R.id.gradationButton;
      GradationButton gradationButton = ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      return new GoalStartBinding((CardView) rootView, gradationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
