/*
 * Binds the circle layout, whose root must be a LinearLayout, to four required children: inflate
 * inflates it, optionally attaches it to a parent, and passes the root to bind, which looks the
 * children up in a fixed order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public final class CircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever widget type sits under R.id.circle_view_back passes the
   * lookup without a cast error.
   */
  @NonNull
  public final View view;

  /**
   * imageView holds R.id.check and label holds R.id.rankTv.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonCircleView circleView;

  @NonNull
  public final TextView label;

  private CircleBinding(@NonNull LinearLayout rootView, @NonNull View circleViewBack,
      @NonNull ImageView check, @NonNull CommonCircleView circleView, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.view = circleViewBack;
    this.imageView = check;
    this.circleView = circleView;
    this.label = rankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the inflated root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup so that the thrown message names the view that was
      // absent.
      id = R.id.circle_view_back;
      View circleViewBack = ViewBindings.findChildViewById(rootView, id);
      if (circleViewBack == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.circle_view;
      CommonCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      return new CircleBinding((LinearLayout) rootView, circleViewBack, check, circleView, rankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
