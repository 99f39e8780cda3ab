/*
 * Holds the four views of the action_buttons layout together with its LinearLayout root. inflate
 * creates the layout and hands it to bind, which looks up each view by id and builds the binding
 * only when all four are found. Otherwise bind throws a NullPointerException naming the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the dialog shown when a team is created: its name, the copy-link action and
 * the close button.
 */
public final class ActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView createDoneDialogTeamName;

  @NonNull
  public final TextView createDoneDialogCopyLink;

  @NonNull
  public final Button firstButton;

  private ActionButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull TextView createDoneDialogTeamName, @NonNull TextView createDoneDialogCopyLink,
      @NonNull Button firstButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.createDoneDialogTeamName = createDoneDialogTeamName;
    this.createDoneDialogCopyLink = createDoneDialogCopyLink;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params,
    // while addView below decides attachment. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the code
    // after the block reports exactly that id. Reaching the return means every view was found.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.create_done_dialog_team_name;
      TextView createDoneDialogTeamName = ViewBindings.findChildViewById(rootView, id);
      if (createDoneDialogTeamName == null) {
        break missingId;
      }

      id = R.id.create_done_dialog_copy_link;
      TextView createDoneDialogCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (createDoneDialogCopyLink == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // after all lookups have succeeded.
      return new ActionButtonsBinding((LinearLayout) rootView, buttonLayout,
          createDoneDialogTeamName, createDoneDialogCopyLink, firstButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
