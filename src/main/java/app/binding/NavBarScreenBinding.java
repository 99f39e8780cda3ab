/*
 * Binds the nav_bar_screen layout under a LinearLayout root and exposes an image, an edit field, a
 * title, a NavBar, a card and a RecyclerView as typed fields. Two inflate overloads feed bind: the
 * one-argument form creates a detached root, and the three-argument form may add the root to a
 * parent. bind checks image, edit_text, title_text, nav_bar, card_view and recycler_view in that
 * order and stops at the first one not found. It reports that id's resource name in a
 * NullPointerException, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NavBarScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final CardView cardView;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private NavBarScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EditText editText, @NonNull TextView titleText, @NonNull NavBar navBar,
      @NonNull CardView cardView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.editText = editText;
    this.titleText = titleText;
    this.navBar = navBar;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_bar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBarScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // If the view under nav_bar is not a NavBar, this cast throws ClassCastException rather than
      // taking the missing-view path.
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NavBarScreenBinding((LinearLayout) rootView, image, editText, titleText, navBar,
          cardView, recyclerView);
    }
    // Example: if card_view is absent, image through nav_bar have already been found and id equals
    // R.id.card_view, so the message ends with id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
