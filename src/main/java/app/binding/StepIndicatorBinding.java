/*
 * Binds the step_indicator layout, a ConstraintLayout root with two ImageViews and an
 * OrgStepIndicatorProgress. inflate creates the tree, attaches it to parent only when asked, and
 * passes the root to bind. bind resolves the three children in order and builds the binding only
 * if all are present; otherwise it throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgStepIndicatorProgress;

/**
 * StepIndicatorレイアウトBinding
 */
public final class StepIndicatorBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * Typed as the custom OrgStepIndicatorProgress; bind's cast throws ClassCastException if the
     * layout holds another class under this id.
     */
    public final OrgStepIndicatorProgress progressIndicator;

    private StepIndicatorBinding(ConstraintLayout rootView,
            ImageView firstImage, ImageView secondImage,
            OrgStepIndicatorProgress progressIndicator) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StepIndicatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.step_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StepIndicatorBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.step_indicator_first_image;
            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.step_indicator_second_image;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.step_indicator_progress_indicator;
            OrgStepIndicatorProgress progressIndicator = (OrgStepIndicatorProgress) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root cast throws
            // ClassCastException when bind is given a root that is not a ConstraintLayout.
            return new StepIndicatorBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    progressIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
