/*
 * Inflates or binds the nav_home layout and exposes its header text, six icons, a NavBar, an
 * action button and seven labels as typed fields under a LinearLayout root. Either inflate
 * overload builds the tree and forwards its top view to bind. bind resolves sixteen children one
 * after another and passes them to the private constructor. A layout lacking any of those ids
 * makes bind throw, naming the first absent id, so a returned binding has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NavHomeBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot; bind obtains it by casting, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Fields are declared in a different order from both the constructor parameters and the
     * lookups in bind; only the constructor links them, by name.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView sixthIcon;

    /**
     * The found view is cast to NavBar, so the id nav_home_nav_bar must be declared with that
     * class.
     */
    @NonNull
    public final NavBar navBar;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final TextView sixthLabel;

    /**
     * Only bind calls this. The seven labels and headerText are eight TextView parameters and the
     * six icons are ImageView parameters, all positional; reordering only one side would still
     * compile and silently change which label or icon a field holds.
     */
    private NavHomeBinding(@NonNull LinearLayout root, @NonNull TextView headerText,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
            @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
            @NonNull NavBar navBar, @NonNull Button actionButton, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
            @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
            @NonNull TextView seventhLabel) {
        // Assigned in field declaration order rather than parameter order; each target is named,
        // so the order here has no effect.
        this.root = root;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.navBar = navBar;
        this.fifthLabel = fifthLabel;
        this.headerText = headerText;
        this.seventhLabel = seventhLabel;
        this.sixthLabel = sixthLabel;
    }

    /**
     * Returns the root captured at construction; the binding never replaces it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent: the new tree gets no parent layout params and stays unattached
     * until the caller adds it.
     */
    @NonNull
    public static NavHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent true only with a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static NavHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new LinearLayout, which bind needs as its
        // root, while still letting parent shape its layout params.
        View root = inflater.inflate(R.layout.nav_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each inflated tree is bound at once, so a missing id shows up at inflation time rather
        // than at the first field access.
        return bind(root);
    }

    /**
     * Walks sixteen lookups, each nested in the previous null check; the first failure skips all
     * remaining lookups.
     */
    @NonNull
    public static NavHomeBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched for, so a failed lookup leaves it naming the
        // absent view.
        int id;
        missingId: {
            // Lookup order follows the constructor parameters. Example: if the six icons resolve
            // but nav_home_nav_bar does not, id equals nav_home_nav_bar when control leaves the
            // block, and no label lookup runs.
            id = R.id.nav_home_header_text;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_header_text);
            if (headerText != null) {
                id = R.id.nav_home_first_icon;
                ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.nav_home_first_icon);
                if (firstIcon != null) {
                    id = R.id.nav_home_second_icon;
                    ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.nav_home_second_icon);
                    if (secondIcon != null) {
                        id = R.id.nav_home_third_icon;
                        ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.nav_home_third_icon);
                        if (thirdIcon != null) {
                            id = R.id.nav_home_fourth_icon;
                            ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.nav_home_fourth_icon);
                            if (fourthIcon != null) {
                                id = R.id.nav_home_fifth_icon;
                                ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.nav_home_fifth_icon);
                                if (fifthIcon != null) {
                                    id = R.id.nav_home_sixth_icon;
                                    ImageView sixthIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.nav_home_sixth_icon);
                                    if (sixthIcon != null) {
                                        id = R.id.nav_home_nav_bar;
                                        // A view with this id but a class other than NavBar makes
                                        // the cast throw ClassCastException rather than the
                                        // missing-view exception.
                                        NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, R.id.nav_home_nav_bar);
                                        if (navBar != null) {
                                            id = R.id.nav_home_action_button;
                                            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nav_home_action_button);
                                            if (actionButton != null) {
                                                id = R.id.nav_home_first_label;
                                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_first_label);
                                                if (firstLabel != null) {
                                                    id = R.id.nav_home_second_label;
                                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_second_label);
                                                    if (secondLabel != null) {
                                                        id = R.id.nav_home_third_label;
                                                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_third_label);
                                                        if (thirdLabel != null) {
                                                            id = R.id.nav_home_fourth_label;
                                                            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_fourth_label);
                                                            if (fourthLabel != null) {
                                                                id = R.id.nav_home_fifth_label;
                                                                TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_fifth_label);
                                                                if (fifthLabel != null) {
                                                                    id = R.id.nav_home_sixth_label;
                                                                    TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_sixth_label);
                                                                    if (sixthLabel != null) {
                                                                        id = R.id.nav_home_seventh_label;
                                                                        TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nav_home_seventh_label);
                                                                        if (seventhLabel != null) {
                                                                            // Reached only when all sixteen children exist; the
                                                                            // root cast throws if the top view is not a
                                                                            // LinearLayout.
                                                                            return new NavHomeBinding((LinearLayout) rootView, headerText, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, navBar, actionButton, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel);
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
                            }
                        }
                    }
                }
            }
        }
        // Translates the int id into its resource name, so the message carries a readable
        // identifier.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which is what allows each field to be marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
