package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Handles to four image buttons, eight text views and an inner layout of one inflated layout. All
 * are non-null after bind.
 */
public final class ConstraintImageButtonsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton firstButton;
    @NonNull
    public final TextView  firstLabel;
    @NonNull
    public final TextView  secondLabel;
    @NonNull
    public final TextView  thirdLabel;
    @NonNull
    public final ImageButton secondButton;
    @NonNull
    public final TextView  fourthLabel;
    @NonNull
    public final ImageButton thirdButton;
    @NonNull
    public final TextView  fifthLabel;
    @NonNull
    public final ImageButton fourthButton;
    @NonNull
    public final TextView  sixthLabel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView  seventhLabel;
    @NonNull
    public final TextView  eighthLabel;

    /**
     * Argument order follows the lookups in bind rather than grouping by type. Swapping two
     * same-typed arguments would still compile but wire fields to the wrong views.
     */
    private ConstraintImageButtonsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageButton firstButton,
        @NonNull TextView  firstLabel,
        @NonNull TextView  secondLabel,
        @NonNull TextView  thirdLabel,
        @NonNull ImageButton secondButton,
        @NonNull TextView  fourthLabel,
        @NonNull ImageButton thirdButton,
        @NonNull TextView  fifthLabel,
        @NonNull ImageButton fourthButton,
        @NonNull TextView  sixthLabel,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView  seventhLabel,
        @NonNull TextView  eighthLabel
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondButton = secondButton;
        this.fourthLabel = fourthLabel;
        this.thirdButton = thirdButton;
        this.fifthLabel = fifthLabel;
        this.fourthButton = fourthButton;
        this.sixthLabel = sixthLabel;
        this.contentLayout = contentLayout;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent is required and provides layout params even when attachToParent is false.
     */
    @NonNull
    public static ConstraintImageButtonsBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater never attaches, so it returns the layout root rather than the parent.
        View root = inflater.inflate(2131493326, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirteen lookups in order. The first absent id stops the rest and is named in the
     * NullPointerException.
     */
    @NonNull
    public static ConstraintImageButtonsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            ImageButton firstButton;
            // A view under this id that is not an ImageButton fails at this assignment with
            // ClassCastException, not with the missing-view error.
            firstButton = ViewBindings.findChildViewById(rootView, 2131298431);
            if (firstButton == null) {
                id = 2131298431;
                break missingId;
            }
            TextView  firstLabel;
            firstLabel = ViewBindings.findChildViewById(rootView, 2131298432);
            if (firstLabel == null) {
                id = 2131298432;
                break missingId;
            }
            TextView  secondLabel;
            secondLabel = ViewBindings.findChildViewById(rootView, 2131298433);
            if (secondLabel == null) {
                id = 2131298433;
                break missingId;
            }
            TextView  thirdLabel;
            thirdLabel = ViewBindings.findChildViewById(rootView, 2131298434);
            if (thirdLabel == null) {
                id = 2131298434;
                break missingId;
            }
            ImageButton secondButton;
            secondButton = ViewBindings.findChildViewById(rootView, 2131298435);
            if (secondButton == null) {
                id = 2131298435;
                break missingId;
            }
            TextView  fourthLabel;
            fourthLabel = ViewBindings.findChildViewById(rootView, 2131298436);
            if (fourthLabel == null) {
                id = 2131298436;
                break missingId;
            }
            ImageButton thirdButton;
            thirdButton = ViewBindings.findChildViewById(rootView, 2131298437);
            if (thirdButton == null) {
                id = 2131298437;
                break missingId;
            }
            TextView  fifthLabel;
            fifthLabel = ViewBindings.findChildViewById(rootView, 2131298438);
            if (fifthLabel == null) {
                id = 2131298438;
                break missingId;
            }
            ImageButton fourthButton;
            fourthButton = ViewBindings.findChildViewById(rootView, 2131298439);
            if (fourthButton == null) {
                id = 2131298439;
                break missingId;
            }
            TextView  sixthLabel;
            sixthLabel = ViewBindings.findChildViewById(rootView, 2131298440);
            if (sixthLabel == null) {
                id = 2131298440;
                break missingId;
            }
            // This nested ConstraintLayout is distinct from the root, which is passed separately
            // below.
            ConstraintLayout contentLayout;
            contentLayout = ViewBindings.findChildViewById(rootView, 2131298441);
            if (contentLayout == null) {
                id = 2131298441;
                break missingId;
            }
            TextView  seventhLabel;
            seventhLabel = ViewBindings.findChildViewById(rootView, 2131298442);
            if (seventhLabel == null) {
                id = 2131298442;
                break missingId;
            }
            TextView  eighthLabel;
            eighthLabel = ViewBindings.findChildViewById(rootView, 2131298443);
            if (eighthLabel == null) {
                id = 2131298443;
                break missingId;
            }
            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ConstraintImageButtonsBinding(
                (ConstraintLayout) rootView,
                firstButton,
                firstLabel,
                secondLabel,
                thirdLabel,
                secondButton,
                fourthLabel,
                thirdButton,
                fifthLabel,
                fourthButton,
                sixthLabel,
                contentLayout,
                seventhLabel,
                eighthLabel
            );
        }
        // Reached only by a break, with id set to the missing view. getResourceName turns that id
        // into its readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
