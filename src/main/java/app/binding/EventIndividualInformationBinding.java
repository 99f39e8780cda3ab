/*
 * Binds the linear_nav_bar2 layout, whose LinearLayout root contains a NavBar and five TextViews.
 * Both inflate forms funnel into bind, which resolves the six children in a fixed order. The
 * constructor then stores them under public field names that differ from the lookup variable
 * names. A missing child aborts binding with a NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class EventIndividualInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  /**
   * This field holds the view found under linear_nav_bar2_footer_text, which is passed in as the
   * constructor's footerText.
   */
  @NonNull
  public final TextView individualInfoQATitle;

  @NonNull
  public final NavBar navBar;

  /**
   * This field holds the view found under linear_nav_bar2_second_text, which is passed in as the
   * constructor's secondText.
   */
  @NonNull
  public final TextView individualInfoLabel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Two parameters are renamed on assignment: footerText goes into individualInfoQATitle and
   * secondText into individualInfoLabel. Keep this pairing if either side changes.
   */
  private EventIndividualInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView footerText, @NonNull NavBar navBar, @NonNull TextView secondText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.individualInfoQATitle = footerText;
    this.navBar = navBar;
    this.individualInfoLabel = secondText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form yields a detached root with no layout params taken from a container.
   */
  @NonNull
  public static EventIndividualInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventIndividualInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params at this step; adding the view is handled by
    // the next check.
    View root = inflater.inflate(R.layout.linear_nav_bar2, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventIndividualInformationBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies the view that was
    // absent.
    int id;
    missingId: {
      // titleText comes from team_info_label and subtitleText from team_info_qatitle. The field
      // names do not mirror these IDs.
      id = R.id.team_info_label;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.team_info_qatitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.third_text_5;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.linear_nav_bar2_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The NavBar is found fifth. A view with this ID that is not a NavBar fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.nav_bar_5;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.linear_nav_bar2_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The argument order here must line up with the constructor's parameter order, which differs
      // from the lookup order above.
      return new EventIndividualInformationBinding((LinearLayout) rootView, firstText, footerText, navBar,
          secondText, subtitleText, titleText);
    }
    // getResourceName resolves the last tried ID, which is the missing one, to its
    // package:type/entry form for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
