/*
 * Inflates or binds the form_screen3 layout, which has a ScrollView root, and exposes sixteen of
 * its views. These include a ConstraintLayout Group, three Guidelines, an EditText with an
 * ImageButton beside it, a custom GradationButton and a CheckBox. Both inflate overloads lead into
 * bind, which resolves each child by id in a fixed order and throws an error naming the first one
 * that is missing. A returned binding therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class FacilitySearchMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group arranges other views and draws nothing itself, but it is looked up
   * like any other view and must be present or bind fails.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  /**
   * topGuideline, startGuideline and endGuideline are invisible positioning helpers, yet bind
   * still requires all three to be present.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView messageView;

  /**
   * Typed as the custom GradationButton, so callers reach its own methods directly.
   */
  @NonNull
  public final GradationButton gradationButton;

  /**
   * Holds the view found at keyword_search_clear_button, which bind and the constructor call
   * closeButton.
   */
  @NonNull
  public final ImageButton keywordSearchClearButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Declared as plain View, so whatever view type sits at divider_view_2 is accepted without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Arguments are assigned by position. The three Guideline parameters share a type, so mixing up
   * their order in bind would compile but swap the fields.
   */
  private FacilitySearchMenuBinding(@NonNull ScrollView rootView, @NonNull Group group,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull Guideline topGuideline, @NonNull TextView messageView,
      @NonNull GradationButton gradationButton, @NonNull ImageButton closeButton,
      @NonNull EditText inputField, @NonNull CardView cardView, @NonNull ImageView bannerImage,
      @NonNull TextView captionView, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull View dividerView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.group = group;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.topGuideline = topGuideline;
    this.messageView = messageView;
    this.gradationButton = gradationButton;
    this.keywordSearchClearButton = closeButton;
    this.inputField = inputField;
    this.cardView = cardView;
    this.bannerImage = bannerImage;
    this.captionView = captionView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.dividerView = dividerView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitySearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params taken from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitySearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.form_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitySearchMenuBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out to the error path with id naming the missing view, so the checks
    // after it never run.
    missingId: {
      id = R.id.group_2;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.content_layout_4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_view_2;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_view_4;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.gradation_button_2;
      GradationButton gradationButton = ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      id = R.id.keyword_search_clear_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.input_field_2;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.caption_view;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.divider_view_2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.check_box_2;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root; another root type throws ClassCastException after
      // every child lookup has succeeded.
      return new FacilitySearchMenuBinding((ScrollView) rootView, group, contentLayout, titleView,
          iconView, topGuideline, messageView, gradationButton, closeButton, inputField, cardView,
          bannerImage, captionView, startGuideline, endGuideline, dividerView, checkBox);
    }
    // The message carries the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
