/*
 * Binds the spinner_list layout: a LinearLayout root holding a scroll view, three panels, four
 * list views, seven text titles, a navigation bar and a dropdown spinner. inflate creates the tree
 * and passes its root to bind, and the one-argument form uses no parent. bind looks up all
 * seventeen children in a fixed order. It either returns a binding holding every one of them or
 * throws with the resource name of the first id that was absent. All fields are final and set once
 * in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView firstList;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ListView secondList;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ListView thirdList;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView fourthTitle;

  /**
   * Holds the list found under the id fifthList; the numbers in these names follow the ids, not
   * the list's position among the fields.
   */
  @NonNull
  public final ListView fifthList;

  @NonNull
  public final TextView sixthTitle;

  /**
   * NavBar is a custom view class, so a view under the id navBar that is not a NavBar fails with
   * ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final NavBar navBar;

  @NonNull
  public final TextView seventhTitle;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  /**
   * Found under the id scroll_view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView footerTitle;

  /**
   * The Spinner is looked up last, so if it is missing, all sixteen earlier lookups have already
   * succeeded before the throw.
   */
  @NonNull
  public final Spinner dropdown;

  /**
   * Parameter order matches both the lookup order in bind and the order the fields are declared.
   */
  private SpinnerListBinding(@NonNull LinearLayout rootView, @NonNull ListView firstList,
      @NonNull TextView firstTitle, @NonNull ListView secondList, @NonNull TextView secondTitle,
      @NonNull ListView thirdList, @NonNull LinearLayout thirdPanel, @NonNull TextView thirdTitle,
      @NonNull TextView fourthTitle, @NonNull ListView fifthList, @NonNull TextView sixthTitle,
      @NonNull NavBar navBar, @NonNull TextView seventhTitle, @NonNull LinearLayout firstPanel,
      @NonNull LinearLayout secondPanel, @NonNull ScrollView scrollView,
      @NonNull TextView footerTitle, @NonNull Spinner dropdown) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.firstTitle = firstTitle;
    this.secondList = secondList;
    this.secondTitle = secondTitle;
    this.thirdList = thirdList;
    this.thirdPanel = thirdPanel;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
    this.fifthList = fifthList;
    this.sixthTitle = sixthTitle;
    this.navBar = navBar;
    this.seventhTitle = seventhTitle;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.scrollView = scrollView;
    this.footerTitle = footerTitle;
    this.dropdown = dropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used here only for layout params. If attachToParent is true and the parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup searches below rootView, and a null result breaks to the error path with id set
    // to that lookup, so later views are not looked up.
    missingId: {
      id = R.id.firstList;
      ListView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.secondList;
      ListView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.thirdList;
      ListView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.thirdPanel;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.fourthTitle;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.fifthList;
      ListView fifthList = ViewBindings.findChildViewById(rootView, id);
      if (fifthList == null) {
        break missingId;
      }

      id = R.id.sixthTitle;
      TextView sixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.seventhTitle;
      TextView seventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.dropdown;
      Spinner dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; a view of another type throws
      // ClassCastException even when every id was found.
      return new SpinnerListBinding((LinearLayout) rootView, firstList, firstTitle, secondList,
          secondTitle, thirdList, thirdPanel, thirdTitle, fourthTitle, fifthList, sixthTitle,
          navBar, seventhTitle, firstPanel, secondPanel, scrollView, footerTitle, dropdown);
    }
    // Example: if rootView holds every id except footerTitle, fifteen lookups succeed, the
    // sixteenth breaks out, and the message ends with the resource name of R.id.footerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
