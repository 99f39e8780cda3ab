/*
 * Binds the nav_spinner_radio layout, whose root is a ConstraintLayout, to eleven typed child
 * views: a NavBar, a Spinner, three TextViews, a RadioGroup, a GradationButton, two RadioButtons,
 * a LinearLayout and a plain View. Either inflate overload leads to bind. bind searches for the
 * children in declaration order and hands them to the private constructor only when every one is
 * found. The first absent child stops the search and is named in a NullPointerException, so a
 * binding never carries a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
 * nav_spinner_radioのバインディングクラス。<br />
 */
public final class NavSpinnerRadioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final GradationButton gradationButton;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View bottomView;

    /**
     * Takes eleven positional arguments, several of one type (three TextViews, two RadioButtons).
     * The order in bind's call is the only thing pairing each view with its field.
     */
    private NavSpinnerRadioBinding(@NonNull ConstraintLayout rootView, @NonNull NavBar navBar,
                                   @NonNull Spinner spinner, @NonNull TextView firstText,
                                   @NonNull TextView secondText, @NonNull TextView thirdText,
                                   @NonNull RadioGroup radioGroup,
                                   @NonNull GradationButton gradationButton,
                                   @NonNull RadioButton firstRadio,
                                   @NonNull RadioButton secondRadio, @NonNull LinearLayout container,
                                   @NonNull View bottomView) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.spinner = spinner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.radioGroup = radioGroup;
        this.gradationButton = gradationButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.container = container;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root is not added to any view and gets no layout
     * params generated from a parent.
     */
    @NonNull
    public static NavSpinnerRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavSpinnerRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the inflater returns the new ConstraintLayout; attaching here would
        // return parent, which bind would then try to cast. addView below does the attach instead
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.nav_spinner_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavSpinnerRadioBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.navBar;
        // findChildViewById returns null when no view under rootView has R.id.navBar. A view with
        // that ID that is not a NavBar throws ClassCastException on this assignment.
        NavBar navBar = ViewBindings.findChildViewById(rootView, R.id.navBar);
        if (navBar != null) {
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
            if (spinner != null) {
                id = R.id.firstText;
                TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
                if (firstText != null) {
                    id = R.id.secondText;
                    TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
                    if (secondText != null) {
                        id = R.id.thirdText;
                        TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.thirdText);
                        if (thirdText != null) {
                            id = R.id.radioGroup;
                            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                            if (radioGroup != null) {
                                id = R.id.gradationButton;
                                GradationButton gradationButton = ViewBindings.findChildViewById(rootView, R.id.gradationButton);
                                if (gradationButton != null) {
                                    id = R.id.firstRadio;
                                    RadioButton firstRadio = ViewBindings.findChildViewById(rootView, R.id.firstRadio);
                                    if (firstRadio != null) {
                                        id = R.id.secondRadio;
                                        RadioButton secondRadio = ViewBindings.findChildViewById(rootView, R.id.secondRadio);
                                        if (secondRadio != null) {
                                            // R.id.container is also used in cell_grid. Each
                                            // binding searches only under its own rootView, so the
                                            // shared name does not mix the two layouts.
                                            id = R.id.container;
                                            LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
                                            if (container != null) {
                                                // bottomView is typed as a plain View, so any view
                                                // class with this ID is accepted. It is the last of
                                                // the eleven lookups.
                                                id = R.id.bottomView;
                                                View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
                                                if (bottomView != null) {
                                                    // The ConstraintLayout cast comes after all lookups,
                                                    // so a different root class fails here with
                                                    // ClassCastException.
                                                    return new NavSpinnerRadioBinding((ConstraintLayout) rootView, navBar,
                                                            spinner, firstText, secondText, thirdText, radioGroup,
                                                            gradationButton, firstRadio, secondRadio, container, bottomView);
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

        // id names the view whose lookup returned null. A missing radioGroup, for example, reports
        // R.id.radioGroup, and gradationButton and the later views are not searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
