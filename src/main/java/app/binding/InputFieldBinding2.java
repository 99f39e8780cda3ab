/*
 * Binds the input_field2 layout: a LinearLayout root with an icon, a title, an EditText, an
 * ErrorMessageView and an action TextView. inflate inflates against an optional parent, adds the
 * root when asked, and passes it to bind. bind resolves each child by id in a fixed order and
 * constructs the binding, or throws naming the first id that resolved to nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class InputFieldBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the EditText found under input_field_3; the constructor receives it as inputField.
     */
    @NonNull
    public final EditText shareholderNumber;

    /**
     * An app-defined view type; the layout must declare this exact class, or a subclass of it,
     * under error_message_3.
     */
    @NonNull
    public final ErrorMessageView errorMessage;

    @NonNull
    public final TextView actionText;

    private InputFieldBinding2(
            @NonNull final LinearLayout root,
            @NonNull final ImageView iconImage,
            @NonNull final TextView titleText,
            @NonNull final EditText inputField,
            @NonNull final ErrorMessageView errorMessage,
            @NonNull final TextView actionText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.shareholderNumber = inputField;
        this.errorMessage = errorMessage;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InputFieldBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params while attachToRoot false keeps the returned view as
        // the layout's own root.
        final View rootView = inflater.inflate(R.layout.input_field2, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static InputFieldBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the most recently tried id, so a break carries the absent view's id to
        // the throw below.
        missingId: {
            id = R.id.icon_image_2;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text_11;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.input_field_3;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.error_message_3;
            // The lookup's result is cast to the declared variable type on assignment, so a view
            // of another class under this id throws ClassCastException instead of taking the null
            // branch.
            ErrorMessageView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.action_text_2;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // All five children were found; the root cast requires a LinearLayout at the top of
            // input_field2.
            return new InputFieldBinding2((LinearLayout) rootView, iconImage, titleText, inputField,
                    errorMessage, actionText);
        }
        // Turns the numeric id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
