/*
 * Binds the body_gram3 layout to typed fields: thirteen child views and one nested
 * EightTextBinding under a ConstraintLayout root. Either inflate method builds the view tree and
 * hands the root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor. A missing child stops bind with a NullPointerException naming
 * that resource, so a constructed binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar;

public final class BodyGramConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final BodyGramNavBar navBar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Binding for the included layout, built by bind from the plain View found under
   * body_gram3_include_view.
   */
  @NonNull
  public final EightTextBinding includeBinding;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Found by body_gram_input_gender_female, which lacks the body_gram3 prefix the other ids share,
   * so renaming that id in the layout needs the same change in bind.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind after every lookup has succeeded; it assigns the fields as given and
   * checks nothing itself.
   */
  private BodyGramConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
      @NonNull CardView cardView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout1, @NonNull BodyGramNavBar navBar,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull EightTextBinding includeBinding, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.cardView = cardView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout1 = linearLayout1;
    this.navBar = navBar;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.includeBinding = includeBinding;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.frameLayout = frameLayout;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree gets no container layout params and is not attached.
   */
  @NonNull
  public static BodyGramConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyGramConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, while parent still supplies
    // layout params; attaching is done by addView just below.
    View root = inflater.inflate(R.layout.body_gram3, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramConfirmBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first id that failed and the
    // message names that view; views after it are never searched.
    missingId: {
      id = R.id.body_gram3_text_view1;
      // findChildViewById returns the found view cast to the declared type, so a view of another
      // class under this id throws ClassCastException here instead of the missing-view error.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.body_gram3_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.body_gram3_text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.body_gram3_text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.body_gram3_linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.body_gram3_nav_bar;
      BodyGramNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.body_gram3_image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.body_gram3_image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.body_gram3_include_view;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before imageView3 and the later
      // views are looked up.
      EightTextBinding includeBinding = EightTextBinding.bind(includeView);

      id = R.id.body_gram3_image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.body_gram3_image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.body_gram_input_gender_female;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.body_gram3_linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.body_gram3_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new BodyGramConfirmBinding((ConstraintLayout) rootView, textView1, cardView, textView2,
          textView3, linearLayout1, navBar, imageView1, imageView2, includeBinding, imageView3,
          imageView4, frameLayout, linearLayout2, progressBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
