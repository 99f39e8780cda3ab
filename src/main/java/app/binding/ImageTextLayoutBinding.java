/*
 * Binds an already inflated view tree with a LinearLayout root to three LinearLayout children
 * found by id. bind is the only entry point: it checks the children in field order and either
 * returns a complete binding or throws. Callers can therefore add views into the stored containers
 * without null checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of the content section included by SectionCardsBinding: a column of the video
 * views, the section and the container that content views are added to.
 */
public final class ImageTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final LinearLayout contentSection;

  @NonNull
  public final LinearLayout contentContainer;

  private ImageTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoContainer, @NonNull LinearLayout contentSection,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.contentSection = contentSection;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing child. For example, a
    // null contentSection leaves it at R.id.contentSection, and contentContainer is never
    // searched.
    int id;
    missingId: {
      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.contentSection;
      LinearLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast throws ClassCastException if the view is not a
      // LinearLayout.
      return new ImageTextLayoutBinding((LinearLayout) rootView, videoContainer, contentSection,
          contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
