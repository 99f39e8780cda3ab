/*
 * Gives typed access to the record_input2 layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, two RecordInputTextView fields, a FrameLayout, a NavBar, a GradationButton and
 * two TextViews. inflate builds the view tree and passes it to bind. bind finds each child in turn
 * and either returns a binding with all of them or throws, naming the first absent one. The lookup
 * order in bind differs from the constructor's parameter order, so both must be kept in step with
 * the fields when a view is added or removed.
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

public final class RecordBodyInputDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GradationButton gradationButton;

    /**
     * A nested ConstraintLayout found by the cl_root id. It is separate from the root returned by
     * getRoot, because the search only covers the root's descendants.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final RecordInputTextView firstInput;

    @NonNull
    public final RecordInputTextView secondInput;

    @NonNull
    public final FrameLayout pickerArea;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvRecordInputTitle;

    /**
     * Parameters are positional and named differently from the fields: btnNext fills
     * gradationButton, etRecordInputNo1 and etRecordInputNo2 fill firstInput and secondInput,
     * flRecordInput fills pickerArea, and tvExplanation fills subtitleText.
     */
    private RecordBodyInputDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull GradationButton btnNext, @NonNull ConstraintLayout clRoot,
            @NonNull RecordInputTextView etRecordInputNo1,
            @NonNull RecordInputTextView etRecordInputNo2, @NonNull FrameLayout flRecordInput,
            @NonNull NavBar navBar, @NonNull TextView tvExplanation,
            @NonNull TextView tvRecordInputTitle) {
        this.rootView = rootView;
        this.gradationButton = btnNext;
        this.clRoot = clRoot;
        this.firstInput = etRecordInputNo1;
        this.secondInput = etRecordInputNo2;
        this.pickerArea = flRecordInput;
        this.navBar = navBar;
        this.subtitleText = tvExplanation;
        this.tvRecordInputTitle = tvRecordInputTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordBodyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordBodyInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with false so the inflater can build layout params from it without
        // attaching. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.record_input2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordBodyInputDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup so the exception can name the failing view. For
            // example, with cl_root and subtitle_text found but first_input absent, the break
            // leaves id at first_input.
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, R.id.cl_root);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView tvExplanation = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
            if (tvExplanation == null) {
                break missingId;
            }
            id = R.id.first_input;
            RecordInputTextView etRecordInputNo1 = ViewBindings.findChildViewById(rootView, R.id.first_input);
            if (etRecordInputNo1 == null) {
                break missingId;
            }
            id = R.id.picker_area;
            FrameLayout flRecordInput = ViewBindings.findChildViewById(rootView, R.id.picker_area);
            if (flRecordInput == null) {
                break missingId;
            }
            id = R.id.tv_record_input_title;
            TextView tvRecordInputTitle = ViewBindings.findChildViewById(rootView, R.id.tv_record_input_title);
            if (tvRecordInputTitle == null) {
                break missingId;
            }
            id = R.id.second_input;
            RecordInputTextView etRecordInputNo2 = ViewBindings.findChildViewById(rootView, R.id.second_input);
            if (etRecordInputNo2 == null) {
                break missingId;
            }
            id = R.id.nav_bar_6;
            NavBar navBar = ViewBindings.findChildViewById(rootView, R.id.nav_bar_6);
            if (navBar == null) {
                break missingId;
            }
            id = R.id.gradation_button;
            GradationButton btnNext = ViewBindings.findChildViewById(rootView, R.id.gradation_button);
            if (btnNext == null) {
                break missingId;
            }
            // The gradation_button view, found last, is passed first, matching the constructor
            // rather than the lookup order. The root cast fails with ClassCastException if the
            // layout's outer element is not a ConstraintLayout.
            return new RecordBodyInputDialogBinding((ConstraintLayout) rootView, btnNext, clRoot, etRecordInputNo1, etRecordInputNo2, flRecordInput, navBar, tvExplanation, tvRecordInputTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
