package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated layout whose root is a ScrollView. Every field is filled once in
 * bind and never reassigned.
 */
public final class ScrollScreenBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final View divider;

    @NonNull
    public final View spacer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final Button quaternaryButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * The parameter order matches the order of the lookups in bind. Several parameters share a
     * type, so swapped arguments still compile but bind the wrong views.
     */
    private ScrollScreenBinding(@NonNull ScrollView root, @NonNull View divider, @NonNull View spacer,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull Button tertiaryButton, @NonNull Button quaternaryButton,
            @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.root = root;
        this.divider = divider;
        this.spacer = spacer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Returns the same root object that was passed to bind.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attaches nothing. The caller adds the returned root where it is
     * needed.
     */
    @NonNull
    public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the returned view is the layout's
        // own root. bind relies on that and casts it to ScrollView.
        View root = inflater.inflate(2131493390, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ScrollView containing all ten child IDs with the expected types. A wrong
     * type throws ClassCastException, and a missing ID throws NullPointerException.
     */
    @NonNull
    public static ScrollScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is updated just before each lookup. When a lookup returns null, id still names that
        // view; later IDs are not checked, so only the first missing one is reported.
        missingId: {
            id = 2131296753;
            View divider = ViewBindings.findChildViewById(rootView, 2131296753);
            if (divider != null) {
                id = 2131296754;
                View spacer = ViewBindings.findChildViewById(rootView, 2131296754);
                if (spacer != null) {
                    id = 2131296881;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131296881);
                    if (iconImage != null) {
                        id = 2131296912;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131296912);
                        if (titleText != null) {
                            id = 2131296913;
                            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, 2131296913);
                            if (primaryButton != null) {
                                id = 2131296914;
                                Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, 2131296914);
                                if (secondaryButton != null) {
                                    id = 2131296915;
                                    Button tertiaryButton = (Button) ViewBindings.findChildViewById(rootView, 2131296915);
                                    if (tertiaryButton != null) {
                                        id = 2131296916;
                                        Button quaternaryButton = (Button) ViewBindings.findChildViewById(rootView, 2131296916);
                                        if (quaternaryButton != null) {
                                            id = 2131296917;
                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131296917);
                                            if (subtitleText != null) {
                                                id = 2131296918;
                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131296918);
                                                if (footerText != null) {
                                                    return new ScrollScreenBinding((ScrollView) rootView, divider, spacer, iconImage, titleText, primaryButton, secondaryButton, tertiaryButton, quaternaryButton, subtitleText, footerText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
