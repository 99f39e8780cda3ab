/*
 * Binds the indicator layout: a ConstraintLayout root with an IndicatorCircleView, three TextViews
 * and three ImageViews. inflate creates the tree without attaching it, adds it to parent only on
 * request and passes the root to bind. bind resolves the seven children in the order image,
 * circle, text, text, image, text, image, and breaks to a single NullPointerException at the first
 * one not found. Only a complete set reaches the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.IndicatorCircleView;

/**
 * IndicatorLayoutBinding
 */
public final class IndicatorBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView firstImage;

    /**
     * Typed as the custom IndicatorCircleView, so bind's cast fails with ClassCastException if the
     * layout puts another view class under this id.
     */
    public final IndicatorCircleView indicatorCircle;

    public final TextView firstText;

    public final TextView secondText;

    public final ImageView secondImage;

    public final TextView thirdText;

    public final ImageView thirdImage;

    private IndicatorBinding(ConstraintLayout rootView, ImageView firstImage,
            IndicatorCircleView indicatorCircle, TextView firstText,
            TextView secondText, ImageView secondImage,
            TextView thirdText, ImageView thirdImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.indicatorCircle = indicatorCircle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.thirdImage = thirdImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IndicatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the inflater build the root's layout params from parent.
        // Attachment is left to the check below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored before its lookup, so when a break happens id holds exactly the failing
     * one. For example, with secondText and thirdImage both missing, the chain stops at
     * indicator_second_text and thirdImage is never searched.
     */
    public static IndicatorBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.indicator_first_image;
            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.indicator_indicator_circle;
            IndicatorCircleView indicatorCircle = (IndicatorCircleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (indicatorCircle == null) {
                break missingId;
            }

            id = R.id.indicator_first_text;
            TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.indicator_second_text;
            TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.indicator_second_image;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.indicator_third_text;
            TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.indicator_third_image;
            ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            // Reached only after all seven checks pass. The root cast here throws
            // ClassCastException if bind was given a root that is not a ConstraintLayout.
            return new IndicatorBinding((ConstraintLayout) rootView, firstImage, indicatorCircle,
                    firstText, secondText, secondImage, thirdText, thirdImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
