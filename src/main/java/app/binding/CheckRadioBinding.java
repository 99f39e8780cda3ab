/*
 * Binds the check_radio layout: a ConstraintLayout root holding a plain View, a CheckBox and a
 * RadioButton. inflate builds the view tree and delegates to bind. bind resolves the three
 * children in turn and either returns a binding holding them or throws, naming the first one it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class CheckRadioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View overLay1;

    @NonNull
    public final CheckBox musicControlButton;

    @NonNull
    public final RadioButton musicSelectionButton;

    private CheckRadioBinding(@NonNull ConstraintLayout rootView, @NonNull View overLay1,
            @NonNull CheckBox checkBox, @NonNull RadioButton radioImg) {
        this.rootView = rootView;
        this.overLay1 = overLay1;
        this.musicControlButton = checkBox;
        this.musicSelectionButton = radioImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from parent. parent must be
        // non-null when attachToParent is true, since it is then used directly.
        View root = inflater.inflate(R.layout.check_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckRadioBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought, so a break leaves the id of the
        // first missing view. For example, if over_lay1 is found but music_control_button is not,
        // the message names music_control_button.
        missingId: {
            id = R.id.over_lay1;
            View overLay1 = ViewBindings.findChildViewById(rootView, R.id.over_lay1);
            if (overLay1 == null) {
                break missingId;
            }
            id = R.id.music_control_button;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, R.id.music_control_button);
            if (cbCheck == null) {
                break missingId;
            }
            id = R.id.music_selection_button;
            RadioButton radioImg = ViewBindings.findChildViewById(rootView, R.id.music_selection_button);
            if (radioImg == null) {
                break missingId;
            }
            // The cast succeeds only if the layout's outermost element is a ConstraintLayout;
            // otherwise a ClassCastException is thrown.
            return new CheckRadioBinding((ConstraintLayout) rootView, overLay1, cbCheck, radioImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
