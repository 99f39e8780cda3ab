/*
 * Binds the record_input layout under a ConstraintLayout root: a NavBar, three RecordInputTextView
 * fields, two LinearLayout rows, a FrameLayout stored as pickerArea, a GradationButton and a
 * TextView. The inflate overloads create the tree and pass it to bind. bind resolves the nine
 * children in a fixed order and returns a binding only once all are found; otherwise it throws
 * with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTextView;

public final class RecordInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id frame_layout; only the field name differs.
   */
  @NonNull
  public final FrameLayout pickerArea;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RecordInputTextView recordInputFirst;

  @NonNull
  public final RecordInputTextView recordInputSecond;

  @NonNull
  public final RecordInputTextView recordInputThird;

  @NonNull
  public final TextView textView;

  /**
   * The parameters follow bind's look-up order, and frameLayout is stored as pickerArea.
   */
  private RecordInputBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutFirst,
      @NonNull RecordInputTextView recordInputFirst, @NonNull LinearLayout layoutSecond,
      @NonNull RecordInputTextView recordInputSecond, @NonNull FrameLayout frameLayout,
      @NonNull GradationButton gradationButton, @NonNull TextView textView,
      @NonNull RecordInputTextView recordInputThird, @NonNull NavBar navBar) {
    this.rootView = rootView;
    this.pickerArea = frameLayout;
    this.gradationButton = gradationButton;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.navBar = navBar;
    this.recordInputFirst = recordInputFirst;
    this.recordInputSecond = recordInputSecond;
    this.recordInputThird = recordInputThird;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.record_input, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_first;
      LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.record_input_first;
      RecordInputTextView recordInputFirst = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordInputFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.record_input_second;
      RecordInputTextView recordInputSecond = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordInputSecond == null) {
        break missingId;
      }

      // BodyGramPickerBinding binds this same frame_layout id; each bind searches under its own
      // rootView, so the shared id resolves separately in each layout.
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gradation_button;
      GradationButton gradationButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.record_input_third;
      RecordInputTextView recordInputThird = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordInputThird == null) {
        break missingId;
      }

      // The nav bar id here is record_input_nav_bar, not the nav_bar id used by NavBarListBinding.
      id = R.id.record_input_nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root cast limits bind to views whose top element is a ConstraintLayout.
      return new RecordInputBinding((ConstraintLayout) rootView, layoutFirst, recordInputFirst,
          layoutSecond, recordInputSecond, frameLayout, gradationButton, textView, recordInputThird,
          navBar);
    }
    // Reached only through a break, and id names the child that failed; for example, it is
    // gradation_button if the first five children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
