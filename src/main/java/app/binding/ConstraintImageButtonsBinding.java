/*
 * Wraps the view tree of the constraint_image_buttons layout, so callers reach its four image
 * buttons, eight labels and inner content layout through typed fields instead of repeated id
 * lookups. inflate builds the tree from the layout resource, adds it to a parent when asked, and
 * then hands it to bind. bind can also be called directly on a tree inflated elsewhere. bind looks
 * up every required child by id in a fixed order and constructs the binding only when all of them
 * are found, so every public field is non-null once an instance exists. A missing child ends
 * binding with a NullPointerException naming that id.
 */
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
import jp.co.lorlenix.kenkoappli.R;

public final class ConstraintImageButtonsBinding implements ViewBinding {

    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind casts the passed
     * root to ConstraintLayout, so the layout's top element must be of that type.
     */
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
    /**
     * Child ConstraintLayout nested inside the root. It is distinct from rootView, which is the
     * outer layout returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView  seventhLabel;
    @NonNull
    public final TextView  eighthLabel;

    /**
     * Private, so instances come only from bind, which passes views already checked to be
     * non-null. The constructor stores them as given without further checks.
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
     * A non-null parent is required here. The parent supplies layout parameters for the new root
     * even when attachToParent is false, and the returned binding's root is the inflated layout,
     * not the parent.
     */
    @NonNull
    public static ConstraintImageButtonsBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false to the inflater and adding the view by hand keeps the returned view as the
        // layout's own root rather than the parent, which is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.constraint_image_buttons, parent, false);
        // When false, the root stays detached and the caller must add it to a hierarchy itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintImageButtonsBinding bind(@NonNull View rootView) {

        // Set only on the paths that leave the block through break, so it holds the id of the
        // first failed lookup whenever the error code below runs.
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call to the
        // shared error code. The block's statements end in a return, so reaching the code after it
        // means a lookup failed.
        missingId: {
            ImageButton firstButton;
            // Lookups run in field order and stop at the first miss. If first_button_2 is found
            // but first_label_2 is not, id becomes first_label_2 and none of the later ids are
            // checked or reported.
            firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button_2);
            if (firstButton == null) {
                id = R.id.first_button_2;
                break missingId;
            }
            TextView  firstLabel;
            firstLabel = ViewBindings.findChildViewById(rootView, R.id.first_label_2);
            if (firstLabel == null) {
                id = R.id.first_label_2;
                break missingId;
            }
            TextView  secondLabel;
            secondLabel = ViewBindings.findChildViewById(rootView, R.id.second_label);
            if (secondLabel == null) {
                id = R.id.second_label;
                break missingId;
            }
            TextView  thirdLabel;
            thirdLabel = ViewBindings.findChildViewById(rootView, R.id.third_label);
            if (thirdLabel == null) {
                id = R.id.third_label;
                break missingId;
            }
            ImageButton secondButton;
            secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button_2);
            if (secondButton == null) {
                id = R.id.second_button_2;
                break missingId;
            }
            TextView  fourthLabel;
            fourthLabel = ViewBindings.findChildViewById(rootView, R.id.fourth_label);
            if (fourthLabel == null) {
                id = R.id.fourth_label;
                break missingId;
            }
            ImageButton thirdButton;
            thirdButton = ViewBindings.findChildViewById(rootView, R.id.third_button_2);
            if (thirdButton == null) {
                id = R.id.third_button_2;
                break missingId;
            }
            TextView  fifthLabel;
            fifthLabel = ViewBindings.findChildViewById(rootView, R.id.fifth_label);
            if (fifthLabel == null) {
                id = R.id.fifth_label;
                break missingId;
            }
            ImageButton fourthButton;
            fourthButton = ViewBindings.findChildViewById(rootView, R.id.fourth_button_2);
            if (fourthButton == null) {
                id = R.id.fourth_button_2;
                break missingId;
            }
            TextView  sixthLabel;
            sixthLabel = ViewBindings.findChildViewById(rootView, R.id.sixth_label);
            if (sixthLabel == null) {
                id = R.id.sixth_label;
                break missingId;
            }
            ConstraintLayout contentLayout;
            contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout_3);
            if (contentLayout == null) {
                id = R.id.content_layout_3;
                break missingId;
            }
            TextView  seventhLabel;
            seventhLabel = ViewBindings.findChildViewById(rootView, R.id.seventh_label);
            if (seventhLabel == null) {
                id = R.id.seventh_label;
                break missingId;
            }
            TextView  eighthLabel;
            eighthLabel = ViewBindings.findChildViewById(rootView, R.id.eighth_label);
            if (eighthLabel == null) {
                id = R.id.eighth_label;
                break missingId;
            }
            // The cast runs only after all thirteen lookups succeed. A root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // error.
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
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // so the message names the view entry instead of a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
