/*
 * Binds the constraint_picker layout: a GradationPickerTextView, two labels, three NumberPicker
 * widgets and the FrameLayout and LinearLayout around them, all under a ConstraintLayout root.
 * inflate with only an inflater forwards to the full inflate with no parent. The full form
 * inflates the resource, attaches it when asked, and hands the new root to bind. bind resolves the
 * eight children in a fixed order and constructs the binding only if every one exists. The first
 * missing id ends binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The gradient_picker element must be this class or a subclass. bind assigns the lookup result
     * to a variable of this type, so any other view type fails there with a ClassCastException.
     */
    @NonNull
    public final GradationPickerTextView gradientPicker;
    @NonNull
    public final TextView  firstLabel;
    @NonNull
    public final TextView  secondLabel;
    @NonNull
    public final NumberPicker firstPicker;
    @NonNull
    public final NumberPicker secondPicker;
    /**
     * Found under the id picker_area, not under an id matching the field name.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumberPicker thirdPicker;

    private ConstraintPickerBinding(
            @NonNull ConstraintLayout rootView, @NonNull GradationPickerTextView gradientPicker,
            @NonNull TextView  firstLabel, @NonNull TextView  secondLabel,
            @NonNull NumberPicker firstPicker, @NonNull NumberPicker secondPicker,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
            @NonNull NumberPicker thirdPicker) {
        this.rootView = rootView;
        this.gradientPicker = gradientPicker;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.thirdPicker = thirdPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the full inflate with a null parent and attachToParent false; the root comes
     * back detached.
     */
    @NonNull
    public static ConstraintPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * A null parent is allowed only with attachToParent false, since the attach step calls addView
     * on parent.
     */
    @NonNull
    public static ConstraintPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself. When parent is non-null, it
        // still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.constraint_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintPickerBinding bind(@NonNull View rootView) {

        // Holds the id of the first failed lookup. Each failure sets it and breaks out of the
        // labeled block to the error code after it.
        int id;
        missingId: {
            GradationPickerTextView gradientPicker;
            // Order matters for reporting. If gradient_picker and first_label_3 are found but
            // second_label_2 is not, the message names second_label_2 and the pickers are never
            // looked up.
            gradientPicker = ViewBindings.findChildViewById(rootView, R.id.gradient_picker);
            if (gradientPicker == null) {
                id = R.id.gradient_picker;
                break missingId;
            }
            TextView  firstLabel;
            firstLabel = ViewBindings.findChildViewById(rootView, R.id.first_label_3);
            if (firstLabel == null) {
                id = R.id.first_label_3;
                break missingId;
            }
            TextView  secondLabel;
            secondLabel = ViewBindings.findChildViewById(rootView, R.id.second_label_2);
            if (secondLabel == null) {
                id = R.id.second_label_2;
                break missingId;
            }
            NumberPicker firstPicker;
            firstPicker = ViewBindings.findChildViewById(rootView, R.id.first_picker);
            if (firstPicker == null) {
                id = R.id.first_picker;
                break missingId;
            }
            NumberPicker secondPicker;
            secondPicker = ViewBindings.findChildViewById(rootView, R.id.second_picker);
            if (secondPicker == null) {
                id = R.id.second_picker;
                break missingId;
            }
            FrameLayout frameLayout;
            frameLayout = ViewBindings.findChildViewById(rootView, R.id.picker_area);
            if (frameLayout == null) {
                id = R.id.picker_area;
                break missingId;
            }
            LinearLayout linearLayout;
            linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout);
            if (linearLayout == null) {
                id = R.id.linear_layout;
                break missingId;
            }
            NumberPicker thirdPicker;
            thirdPicker = ViewBindings.findChildViewById(rootView, R.id.third_picker);
            if (thirdPicker == null) {
                id = R.id.third_picker;
                break missingId;
            }

            // The cast happens after all eight lookups, so a root of another type raises
            // ClassCastException here rather than the missing-view error.
            return new ConstraintPickerBinding((ConstraintLayout) rootView, gradientPicker, firstLabel,
                    secondLabel, firstPicker, secondPicker,
                    frameLayout, linearLayout, thirdPicker);
        }
        // The resource name has the form package:id/entry, so the thrown message identifies the
        // missing view by name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
