/*
 * Holds the views of the checkable_item layout as final fields so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout, optionally attaches it, then
 * passes the root to bind; bind can also be called on a view tree inflated elsewhere. bind
 * resolves the five children by ID in a fixed order and calls the private constructor only once
 * all of them are found, so a constructed holder never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CheckBox found under R.id.checkBox.
   */
  @NonNull
  public final CheckBox noiseSoundControlButton;

  /**
   * Holds the ImageView found under R.id.checkIconImage.
   */
  @NonNull
  public final ImageView noiseDownloadButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order matches the lookup order in bind. Three parameters are TextViews, so swapping
   * two of them at the call site would still compile and silently cross the fields.
   */
  private CheckableItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull CheckBox checkBox,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.noiseDownloadButton = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.noiseSoundControlButton = checkBox;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters from the
    // parent, while the attach itself happens only below. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return, reaching the error path with id
    // still set to the ID whose lookup just came back null.
    missingId: {
      id = R.id.checkIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.checkSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.checkTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new CheckableItemBinding((ConstraintLayout) rootView, iconImage, subtitleText,
          titleText, checkBox, valueText);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
