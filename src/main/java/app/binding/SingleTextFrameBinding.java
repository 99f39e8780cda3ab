/*
 * Binds a layout whose root is a FrameLayout and which holds one TextView with ID messageText.
 * bind throws a NullPointerException naming that ID when the TextView is absent. Otherwise the
 * private constructor stores the root twice, as the root and as titleText, along with the
 * TextView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class SingleTextFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout titleText;

  /**
   * Holds the TextView found under R.id.messageText.
   */
  @NonNull
  public final TextView icon;

  private SingleTextFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = content;
    this.icon = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to FrameLayout first, so a root of another type throws ClassCastException
   * before messageText is searched.
   */
  @NonNull
  public static SingleTextFrameBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the content frame.
    FrameLayout content = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new SingleTextFrameBinding((FrameLayout) rootView, content, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
