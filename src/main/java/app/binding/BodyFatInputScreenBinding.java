/*
 * Attaches typed references to the views of the body_fat_input_screen layout, so callers reach
 * each child without repeating lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind resolves thirteen child IDs in a fixed order and passes every
 * result to the private constructor. The _footer child is wrapped by ScrollableLayoutBinding.bind,
 * which nests one binding inside another. If an ID is absent, bind stops at the first miss and
 * throws a NullPointerException naming that resource, so a returned binding holds a found view for
 * each of those IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTextView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.TouchOffView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BodyFatInputView;

/**
 * Every field is final and set once by the private constructor, so only bind can create instances,
 * either called directly or reached through inflate.
 */
public final class BodyFatInputScreenBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with ID picker_area; the constructor receives it under the parameter
     * name overlay.
     */
    public final FrameLayout pickerArea;

    public final TouchOffView touchOffView;

    public final FrameLayout bodyFatFrame;

    public final TextView bodyFatLabel;

    public final LinearLayout inputLayout;

    public final BodyFatInputView bodyFatInputView;

    public final ImageButton clearButton;

    public final RecordInputTextView recordInputView;

    public final TextView recordLabel;

    public final GradationButton submitButton;

    public final TextView errorText;

    /**
     * Holds the child binding built from the view found under _footer rather than the raw view, so
     * that binding's own fields give access to the footer's children.
     */
    public final ScrollableLayoutBinding footer;

    public final LinearLayout bottomLayout;

    /**
     * Only stores references; all lookups and null checks happen in bind before this runs.
     */
    private BodyFatInputScreenBinding(final ConstraintLayout rootView,
                                      final FrameLayout overlay,
                                      final TouchOffView touchOffView,
                                      final FrameLayout bodyFatFrame,
                                      final TextView bodyFatLabel,
                                      final LinearLayout inputLayout,
                                      final BodyFatInputView bodyFatInputView,
                                      final ImageButton clearButton,
                                      final RecordInputTextView recordInputView,
                                      final TextView recordLabel,
                                      final GradationButton submitButton,
                                      final TextView errorText,
                                      final ScrollableLayoutBinding footer,
                                      final LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.pickerArea = overlay;
        this.touchOffView = touchOffView;
        this.bodyFatFrame = bodyFatFrame;
        this.bodyFatLabel = bodyFatLabel;
        this.inputLayout = inputLayout;
        this.bodyFatInputView = bodyFatInputView;
        this.clearButton = clearButton;
        this.recordInputView = recordInputView;
        this.recordLabel = recordLabel;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.footer = footer;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root is created detached and the caller must add
     * getRoot() to a hierarchy itself.
     */
    public static BodyFatInputScreenBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BodyFatInputScreenBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; passing
        // parent still lets it build layout parameters suited to that container, and attachment is
        // done separately just below.
        final View root = inflater.inflate(R.layout.body_fat_input_screen, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose subtree contains all thirteen IDs; lookups go
     * through ViewBindings.findChildViewById, which searches beneath rootView and does not match
     * rootView itself.
     */
    public static BodyFatInputScreenBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        // A labeled block used as an early exit: each failed check breaks out past the return and
        // lands on the throw below, with id still naming the view that was not found.
        missingId: {
            id = R.id.picker_area;

            // The cast relies on the layout; a view with this ID but a different class raises
            // ClassCastException here rather than the missing-view exception.
            final FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == overlay) {
                break missingId;
            }

            id = R.id.touch_off_view;

            final TouchOffView touchOffView = (TouchOffView) ViewBindings.findChildViewById(rootView, id);
            if(null == touchOffView) {
                break missingId;
            }

            id = R.id.body_fat_frame;

            final FrameLayout bodyFatFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == bodyFatFrame) {
                break missingId;
            }

            id = R.id.body_fat_label;

            final TextView bodyFatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == bodyFatLabel) {
                break missingId;
            }

            id = R.id.input_layout;

            final LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == inputLayout) {
                break missingId;
            }

            id = R.id.body_fat_input_view;

            final BodyFatInputView bodyFatInputView = (BodyFatInputView) ViewBindings.findChildViewById(rootView, id);
            if(null == bodyFatInputView) {
                break missingId;
            }

            id = R.id.clear_button;

            final ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if(null == clearButton) {
                break missingId;
            }

            id = R.id.record_input_view;

            final RecordInputTextView recordInputView = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
            if(null == recordInputView) {
                break missingId;
            }

            id = R.id.record_label;

            final TextView recordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == recordLabel) {
                break missingId;
            }

            id = R.id.submit_button_3;

            final GradationButton submitButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
            if(null == submitButton) {
                break missingId;
            }

            id = R.id.error_text;

            final TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == errorText) {
                break missingId;
            }

            id = R.id._footer;

            // Looked up as a plain View because typed access to it comes from the nested binding
            // created next.
            final View _footer = ViewBindings.findChildViewById(rootView, id);
            if(null == _footer) {
                break missingId;
            }
            // Any exception thrown while binding the footer's own children propagates out of this
            // method unchanged.
            final ScrollableLayoutBinding footer = ScrollableLayoutBinding.bind(_footer);

            id = R.id.bottom_layout_2;

            final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == bottomLayout) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast requires the layout's top
            // element to be a ConstraintLayout.
            return new BodyFatInputScreenBinding((ConstraintLayout) rootView, overlay, touchOffView, bodyFatFrame, bodyFatLabel, inputLayout, bodyFatInputView, clearButton, recordInputView, recordLabel, submitButton, errorText, footer, bottomLayout);
        }

        // Turns the numeric ID into its full resource name. For example, a miss on clear_button
        // reports a name ending in id/clear_button instead of a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
