/*
 * Binds a screen with a navigation bar, six buttons inside a horizontal scroll view, a title and a
 * RecyclerView. inflate builds R.layout.musculoskeletal_navibar_list, and bind checks eleven IDs
 * in order, throwing a NullPointerException for the first one absent. The constructor also fills
 * several fields that bind never looks up. Three of them reuse views already found: the item list
 * and the third and sixth buttons. noData is fetched by a separate findViewById call on the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NewsBinding implements ViewBinding {
  @NonNull
  public final NavBar navBar;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same RecyclerView as itemList; it is set from itemList in the constructor, not looked up.
   */
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final Button activityNewsTabOrganization;

  @NonNull
  public final Button activityNewsTabDaiIchLifeHD;

  /**
   * The constructor looks this up itself, calling findViewById on the root with R.id.no_data_text.
   * It is not part of bind's checked sequence and never appears in the missing-view message.
   */
  @NonNull
  public final TextView noData;

  /**
   * Takes only the root and the eleven views bind found. The remaining fields are derived from
   * these inside the body.
   */
  private NewsBinding(@NonNull ConstraintLayout rootView, @NonNull NavBar navBar,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull Button fifthButton, @NonNull Button sixthButton,
      @NonNull TextView titleText, @NonNull RecyclerView itemList,
      @NonNull ConstraintLayout contentLayout, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.titleText = titleText;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    // newsList and itemList hold the same RecyclerView, so either field reaches it.
    this.newsList = itemList;
    // The organization and HD tabs are the buttons NewsActivity files under those filters.
    this.activityNewsTabOrganization = thirdButton;
    this.activityNewsTabDaiIchLifeHD = sixthButton;
    this.noData = rootView.findViewById(R.id.no_data_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself. Attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.musculoskeletal_navibar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      Button fifthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button;
      Button sixthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new NewsBinding((ConstraintLayout) rootView, navBar, firstButton, secondButton,
          thirdButton, fourthButton, fifthButton, sixthButton, titleText, itemList, contentLayout,
          scrollView);
    }
    // Example: with nav_bar through third_button present but fourth_button missing, id holds
    // R.id.fourth_button. Only that name is reported, even if later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
