/*
 * Gives typed access to the views of the body_gram_detail layout. inflate builds the tree and
 * passes its root to bind, which fetches five required children by ID. bind keeps them, with the
 * ConstraintLayout root, in final fields that the private constructor sets once. A binding
 * therefore exists only when every lookup succeeded; otherwise bind throws NullPointerException
 * naming the ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
public final class BodyGramDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final BodyGramNavBar navBar;

  @NonNull
  public final FrameLayout contentFrame;

  private BodyGramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleView,
      @NonNull LinearLayout contentRow, @NonNull BodyGramNavBar navBar,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.contentRow = contentRow;
    this.navBar = navBar;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyGramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent, when
    // given, only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.body_gram_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramDetailBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there.
    // For example, if the image and title are found but the content row is not, the message names
    // R.id.body_gram_detail_content_row.
    missingId: {
      id = R.id.body_gram_detail_image_view;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.body_gram_detail_title_view;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.body_gram_detail_content_row;
      LinearLayout contentRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      // navBar is checked fourth here but first in BodyGramGuidance2Binding. The order only decides which
      // ID is reported when several are missing.
      id = R.id.body_gram_detail_nav_bar;
      BodyGramNavBar navBar = (BodyGramNavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // This is the same ID as contentFrame in BodyGramGuidance2Binding.
      id = R.id.body_gram_input_gender_female;
      FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all children were found.
      return new BodyGramDetailBinding((ConstraintLayout) rootView, imageView, titleView,
          contentRow, navBar, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
