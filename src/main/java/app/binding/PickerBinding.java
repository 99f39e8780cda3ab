/*
 * Binds the picker layout: a ConstraintLayout root with a title TextView, a
 * GradationPickerTextView and three NumberPickers. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves the five children in order and constructs the binding only when
 * none is missing; otherwise it throws a NullPointerException named after the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView;

/**
 * PickerLayoutBinding
 */
public final class PickerBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final GradationPickerTextView gradationText;

    public final NumberPicker firstPicker;

    public final NumberPicker secondPicker;

    public final NumberPicker thirdPicker;

    private PickerBinding(ConstraintLayout rootView, TextView titleText,
            GradationPickerTextView gradationText, NumberPicker firstPicker,
            NumberPicker secondPicker, NumberPicker thirdPicker) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.gradationText = gradationText;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root has no layout params from a container
     * and the caller adds getRoot() to one itself.
     */
    public static PickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickerBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.picker_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.picker_gradation_text;
            // The cast needs the view under this id to be a GradationPickerTextView or a subclass;
            // another class throws ClassCastException.
            GradationPickerTextView gradationText = (GradationPickerTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gradationText == null) {
                break missingId;
            }

            // firstPicker is filled from the id second_picker, which is distinct from
            // picker_second_picker used for secondPicker below. The field each id feeds is fixed
            // by this method, not by the id's wording.
            id = R.id.second_picker;
            NumberPicker firstPicker = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstPicker == null) {
                break missingId;
            }

            id = R.id.picker_second_picker;
            NumberPicker secondPicker = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.picker_third_picker;
            NumberPicker thirdPicker = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdPicker == null) {
                break missingId;
            }

            // Reached only with all five views found. The root cast here throws ClassCastException
            // if bind got a root that is not a ConstraintLayout.
            return new PickerBinding((ConstraintLayout) rootView, titleText, gradationText,
                    firstPicker, secondPicker, thirdPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
