/*
 * Binds the layout_record_input_3 layout: a ConstraintLayout containing two ConstraintLayout rows,
 * two FrameLayouts, a title, seven labels, two RecordInputTextView inputs, a
 * RecordInputTouchOffView, a GradationButton and a NavBar. bind resolves all seventeen children by
 * id in a fixed order. It either builds the binding or throws naming the first missing id, so a
 * returned binding has every field set. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTextView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTouchOffView;

/** View binding for a record-input layout rooted in a ConstraintLayout with a nav bar. */
public final class RecordExerciseInputDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final RecordInputTextView inputOne;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    /**
     * The field name differs from the id and the constructor parameter, which are both frameTwo.
     */
    @NonNull
    public final FrameLayout pickerArea;

    @NonNull
    public final RecordInputTouchOffView touchOffInput;

    @NonNull
    public final GradationButton gradientButton;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final RecordInputTextView inputTwo;

    @NonNull
    public final NavBar navBar;

    /**
     * The constructor is private, so bind is the only way in and every argument has already passed
     * its null check. Parameter order mirrors the lookup order.
     */
    private RecordExerciseInputDialogBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout contentFrame,
            @NonNull TextView titleText, @NonNull ConstraintLayout rowOne,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull ConstraintLayout rowTwo, @NonNull TextView labelFour,
            @NonNull RecordInputTextView inputOne, @NonNull TextView labelFive,
            @NonNull TextView labelSix, @NonNull FrameLayout frameTwo,
            @NonNull RecordInputTouchOffView touchOffInput,
            @NonNull GradationButton gradientButton, @NonNull TextView labelSeven,
            @NonNull RecordInputTextView inputTwo, @NonNull NavBar navBar) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.rowOne = rowOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.rowTwo = rowTwo;
        this.labelFour = labelFour;
        this.inputOne = inputOne;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.pickerArea = frameTwo;
        this.touchOffInput = touchOffInput;
        this.gradientButton = gradientButton;
        this.labelSeven = labelSeven;
        this.inputTwo = inputTwo;
        this.navBar = navBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecordExerciseInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is created detached and gets no layout params
        // from one. The caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordExerciseInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only and attached separately. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_record_input_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordExerciseInputDialogBinding bind(@NonNull View rootView) {
        int id;
        // A null from any of the seventeen lookups breaks here with id naming that view. For
        // example, a missing gradientButton means labelSeven, inputTwo and navBar are never
        // searched and the message names gradientButton.
        missingId: {
            id = R.id.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rowOne;
            // Rows are found by their own ids, and labelOne to labelThree are also searched from
            // the root, not from inside rowOne.
            ConstraintLayout rowOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = R.id.labelOne;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.labelThree;
            TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.rowTwo;
            ConstraintLayout rowTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.labelFour;
            TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.inputOne;
            // Each cast assumes the id refers to that class. A view of another type throws
            // ClassCastException instead of taking the missing-view path.
            RecordInputTextView inputOne = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputOne == null) {
                break missingId;
            }

            id = R.id.labelFive;
            TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = R.id.labelSix;
            TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = R.id.frameTwo;
            FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            id = R.id.touchOffInput;
            RecordInputTouchOffView touchOffInput = (RecordInputTouchOffView) ViewBindings.findChildViewById(rootView, id);
            if (touchOffInput == null) {
                break missingId;
            }

            id = R.id.gradientButton;
            GradationButton gradientButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
            if (gradientButton == null) {
                break missingId;
            }

            id = R.id.labelSeven;
            TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            // inputTwo shares its type with inputOne, so only the id tells the two inputs apart.
            id = R.id.inputTwo;
            RecordInputTextView inputTwo = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputTwo == null) {
                break missingId;
            }

            // The id here is plain navBar, while the other bindings in this package use
            // navIconNavBar and scrollNavBar.
            id = R.id.navBar;
            NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Many neighbors share the type
            // TextView, so a swap would compile but put a label in the wrong field.
            return new RecordExerciseInputDialogBinding((ConstraintLayout) rootView, contentFrame, titleText,
                    rowOne, labelOne, labelTwo, labelThree, rowTwo, labelFour, inputOne, labelFive,
                    labelSix, frameTwo, touchOffInput, gradientButton, labelSeven, inputTwo,
                    navBar);
        }
        // getResourceName gives the id's full package:type/entry name, for example one ending in
        // id/labelFive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
