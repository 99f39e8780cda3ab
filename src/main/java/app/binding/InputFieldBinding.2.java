package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b1.a_2;
import b1.b_2;
import jp.co.lorlenix.kenkoappli.R;

public final class InputFieldBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView textHint;

  private InputFieldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull EditText inputField, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.inputField = inputField;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public LinearLayout a() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates first and attaches with addView, as the other bindings do. attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inputField;
      EditText inputField = (EditText) b_2.a(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, with no id lookup, so containerLayout and a()
      // are the same object. A root that is not a LinearLayout throws ClassCastException here,
      // before textHint is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.textHint;
      TextView textHint = (TextView) b_2.a(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new InputFieldBinding((LinearLayout) rootView, containerLayout, inputField, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
