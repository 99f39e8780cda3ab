/*
 * Binds one row layout to typed fields. inflate builds the row detached, adds it to a parent on
 * request, then hands it to bind. bind looks up four child TextViews by id and wraps them with the
 * LinearLayout root. A missing child makes bind throw a NullPointerException that names that id.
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

/**
 * Binding for one sleep record row.
 */
public final class SleepRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView container;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  private SleepRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView container,
      @NonNull TextView indexText, @NonNull TextView startText, @NonNull TextView endText) {
    this.rootView = rootView;
    this.container = container;
    this.indexText = indexText;
    this.startText = startText;
    this.endText = endText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, while attaching is done separately so
    // the returned root is the row itself rather than parent. If attachToParent is true with a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.sleep_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepRecordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view.
    missingId: {
      id = R.id.container;
      TextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new SleepRecordItemBinding((LinearLayout) rootView, container, indexText, startText,
          endText);
    }
    // Reached only through break. getResourceName gives the id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
