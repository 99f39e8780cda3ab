/*
 * Binds the two_text_button layout: a LinearLayout root with two TextViews and a Button. inflate
 * builds the tree and passes it to bind. bind finds first_text, second_text and action_button in
 * that order and throws NullPointerException with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;

/**
 * UIコンポーネント 二つのテキストにボタン付き
 */
public final class TwoTextButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * firstText and secondText are both TextView, so bind's positional call must keep the first_text
   * view first. A swap compiles and puts each text in the other's view.
   */
  private TwoTextButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.two_text_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return TwoTextButtonBinding.bind(root);
  }

  @NonNull
  public static TwoTextButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Checked last, so action_button is reported as missing only when both text views exist.
      id = R.id.action_button;
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new TwoTextButtonBinding((LinearLayout) rootView, firstText, secondText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
