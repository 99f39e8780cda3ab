/*
 * Gives typed access to the views of the body_gram2 layout. inflate builds the tree and calls
 * bind, which fetches four required children by ID and stores them with the ConstraintLayout root
 * in final fields. If a child is missing, bind throws NullPointerException naming the first ID it
 * cannot find.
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

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class BodyGramGuidance2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyGramNavBar navBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final FrameLayout contentFrame;

  private BodyGramGuidance2Binding(@NonNull ConstraintLayout rootView, @NonNull BodyGramNavBar navBar,
      @NonNull TextView titleView, @NonNull LinearLayout contentRow,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.titleView = titleView;
    this.contentRow = contentRow;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramGuidance2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyGramGuidance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; attaching, when
    // asked, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.body_gram2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramGuidance2Binding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // Lookups run from the nav bar down to the content frame. If the title view is missing, for
    // example, id holds R.id.body_gram2_title_view when the block is left, and later views are not
    // searched.
    missingId: {
      id = R.id.body_gram2_nav_bar;
      BodyGramNavBar navBar = (BodyGramNavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.body_gram2_title_view;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.body_gram2_content_row;
      LinearLayout contentRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.body_gram_input_gender_female;
      FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new BodyGramGuidance2Binding((ConstraintLayout) rootView, navBar, titleView, contentRow,
          contentFrame);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
