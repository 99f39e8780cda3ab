/*
 * Inflates or binds the scroll_screen layout and exposes two plain views, an image, four buttons
 * and three texts through typed fields under a ScrollView root. The inflate overloads create the
 * tree and pass it to bind, which resolves ten children in a fixed order and throws an exception
 * naming the first id it cannot find. A returned binding therefore holds no null field.
 */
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
import jp.co.lorlenix.kenkoappli.R;

public final class ScrollScreenBinding implements ViewBinding {
    /**
     * The ScrollView returned by getRoot; the looked-up views sit somewhere below it, because
     * findChildViewById searches beneath the given root.
     */
    @NonNull
    private final ScrollView root;

    /**
     * Resolved from first_view, and spacer from second_view; ConvenienceRecipeListBinding looks up
     * the same two ids as its first and second dividers.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View spacer;

    /**
     * Resolved from close_button_2, the same id ConvenienceRecipeListBinding binds to its
     * iconImage.
     */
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
     * Only bind calls this; the four Buttons and three TextViews are passed by position, so the
     * call must keep their order or fields swap without a compile error.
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

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Detached inflation: null parent, nothing attached.
     */
    @NonNull
    public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the ScrollView itself, which bind needs;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.scroll_screen, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollScreenBinding bind(@NonNull View rootView) {
        // Holds the id being searched for, so after a null result the throw below names the absent
        // view.
        int id;
        missingId: {
            id = R.id.first_view;
            View divider = ViewBindings.findChildViewById(rootView, R.id.first_view);
            if (divider != null) {
                id = R.id.second_view;
                View spacer = ViewBindings.findChildViewById(rootView, R.id.second_view);
                if (spacer != null) {
                    id = R.id.close_button_2;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button_2);
                    if (iconImage != null) {
                        id = R.id.scroll_screen_title_text;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_title_text);
                        if (titleText != null) {
                            // Example: if the title is found but scroll_screen_primary_button is
                            // not, id holds that button's id, and the other three buttons and both
                            // remaining texts are never looked up.
                            id = R.id.scroll_screen_primary_button;
                            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_primary_button);
                            if (primaryButton != null) {
                                id = R.id.scroll_screen_secondary_button;
                                Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_secondary_button);
                                if (secondaryButton != null) {
                                    id = R.id.scroll_screen_tertiary_button;
                                    Button tertiaryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_tertiary_button);
                                    if (tertiaryButton != null) {
                                        id = R.id.scroll_screen_quaternary_button;
                                        Button quaternaryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_quaternary_button);
                                        if (quaternaryButton != null) {
                                            id = R.id.scroll_screen_subtitle_text;
                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_subtitle_text);
                                            if (subtitleText != null) {
                                                id = R.id.scroll_screen_footer_text;
                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scroll_screen_footer_text);
                                                if (footerText != null) {
                                                    // All ten children were found; the root cast
                                                    // requires a ScrollView top element.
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
        // Resolves the int id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
