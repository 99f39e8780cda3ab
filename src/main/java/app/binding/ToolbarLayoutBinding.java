/*
 * Binds the toolbar_layout layout, a RelativeLayout root containing an included row bound through
 * ImageButtonRowBinding2, two images, a section with its title and a footer with two texts.
 * inflate delegates to inflateAttached with no parent; inflateAttached inflates, optionally adds
 * the root to a parent and calls bind. bind first binds the included view, then looks up the
 * remaining children in order, and either builds the binding or throws a NullPointerException
 * naming the first id that was not found. root and container end up as the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * A nested binding for the included view rather than a plain View, giving access to that
     * view's own children.
     */
    @NonNull
    public final ImageButtonRowBinding2 includedToolbar;

    /**
     * Holds the same RelativeLayout object as root.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Bound from img_health_age; the constructor receives it as leftImage.
     */
    @NonNull
    public final ImageView imgHealthAge;

    /**
     * Bound from img_health_bmi; the constructor receives it as rightImage.
     */
    @NonNull
    public final ImageView imgHealthBmi;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView footerSubtext;

    private ToolbarLayoutBinding(
            @NonNull final RelativeLayout root,
            @NonNull final ImageButtonRowBinding2 includedToolbar,
            @NonNull final RelativeLayout container,
            @NonNull final ImageView leftImage,
            @NonNull final ImageView rightImage,
            @NonNull final LinearLayout sectionLayout,
            @NonNull final TextView sectionTitle,
            @NonNull final LinearLayout footerLayout,
            @NonNull final TextView footerText,
            @NonNull final TextView footerSubtext
    ) {
        this.root = root;
        this.includedToolbar = includedToolbar;
        this.container = container;
        this.imgHealthAge = leftImage;
        this.imgHealthBmi = rightImage;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container-derived layout params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return toolbar_layout's own root; the parent only
        // informs layout params.
        final View rootView = inflater.inflate(R.layout.toolbar_layout, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.included_toolbar;
            // Typed as View because it is handed straight to ImageButtonRowBinding2.bind, which
            // receives it as a View.
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Runs before any other lookup here, so any exception raised while binding the
            // included view surfaces before this method can report an absent image or footer.
            ImageButtonRowBinding2 binding_includedToolbar = ImageButtonRowBinding2.bind(includedToolbar);

            // Taken from the root rather than looked up, so it cannot cause a break; the cast
            // fails with ClassCastException if the root is not a RelativeLayout.
            final RelativeLayout container = (RelativeLayout) rootView;

            // id is reassigned before each lookup from here on, so a break names the first absent
            // view in the order age image, BMI image, section layout, section title, footer
            // layout, footer text, footer subtext.
            id = R.id.img_health_age;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.img_health_bmi;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.section_layout_2;
            LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = R.id.section_title_2;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.footer_layout_3;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.footer_text_5;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footer_subtext;
            TextView footerSubtext = ViewBindings.findChildViewById(rootView, id);
            if (footerSubtext == null) {
                break missingId;
            }

            // container is passed as both root and container, so getRoot() and the container field
            // return the same view.
            return new ToolbarLayoutBinding(container, binding_includedToolbar,
                    container, leftImage, rightImage, sectionLayout, sectionTitle, footerLayout,
                    footerText, footerSubtext);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
