/*
 * Binds the input_form layout and gives typed access to an icon, an input field, title and
 * subtitle text, a GradationButton, a RelativeLayout content area and a NavBar. Both inflate
 * overloads end in bind. bind finds the seven children in a fixed order and throws, naming the
 * first one that is absent, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * file_name：InputFormBinding.java
 * <br>description：View bind class.</br>
 */
public final class InputFormBinding implements ViewBinding {
    /**
     * The root is private and is reached only through getRoot(). bind casts it to ConstraintLayout, so
     * the layout's top element must stay of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText inputText;

    /**
     * Filled from the view with id input_title_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final GradationButton submitButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from the view with id nav_bar, not from an id matching this field's name.
     */
    @NonNull
    public final NavBar passwordForgetNavBar;

    private InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull EditText inputText, @NonNull TextView titleText,
            @NonNull GradationButton submitButton, @NonNull RelativeLayout contentLayout,
            @NonNull TextView subtitleText, @NonNull NavBar navBar) {
        this.rootView = rootView;
        this.icon = icon;
        this.inputText = inputText;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.passwordForgetNavBar = navBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container, and the caller places getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets parent supply layout parameters. The addView
        // below runs only when attachToParent is true and needs parent to be non-null.
        View root = inflater.inflate(R.layout.input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // Each lookup sets id first, so a break leaves id at the missing view. For example, with
        // icon and input_text present but input_title_text absent, the exception names
        // input_title_text, and submit_button onward are not searched.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.input_text;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.input_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.submit_button;
            GradationButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            NavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups succeed; any other
            // root type fails here with ClassCastException.
            return new InputFormBinding((ConstraintLayout) rootView, icon, inputText, titleText,
                    submitButton, contentLayout, subtitleText, navBar);
        }
        // getResourceName supplies the package:type/entry name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
