/*
 * Gives typed access to the children of the convenience_detail layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind checks twelve IDs one
 * after another and stops at the first absent one, throwing a NullPointerException with its
 * resource name. Only when all twelve are found does it cast the root and build the instance. The
 * fields are final and public, so after binding they are read directly and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailCommentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductTitleView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;

/**
 * Instances exist only through bind because the constructor is private; each one holds references
 * into exactly one inflated tree.
 */
public final class ConvenienceDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a FrameLayout, so callers need no cast.
     */
    private final FrameLayout rootView;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final ConvenienceDetailCommentView commentView;

    public final FrameLayout contentFrame;

    public final GridView gridView;

    public final ConvenienceDetailNutrientView nutrientView;

    public final TextView nutrientLabel;

    public final LinearLayout infoLayout;

    public final ConvenienceDetailProductTitleView productTitleView;

    public final TextView priceText;

    /**
     * Typed as RecipeDetailScrollView, so the view with ID scroll_view_2 must be that class or a
     * subclass for the cast in bind to succeed.
     */
    public final RecipeDetailScrollView scrollView;

    public final ImageView productImage;

    /**
     * Takes the twelve views after the root, in the same order bind looks them up. Argument order
     * matters because several share a type; swapping titleText and nutrientLabel, for example,
     * would still compile.
     */
    private ConvenienceDetailBinding(final FrameLayout rootView,
                                     final ImageButton closeButton,
                                     final TextView titleText,
                                     final ConvenienceDetailCommentView commentView,
                                     final FrameLayout contentFrame,
                                     final GridView gridView,
                                     final ConvenienceDetailNutrientView nutrientView,
                                     final TextView nutrientLabel,
                                     final LinearLayout infoLayout,
                                     final ConvenienceDetailProductTitleView productTitleView,
                                     final TextView priceText,
                                     final RecipeDetailScrollView scrollView,
                                     final ImageView productImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.commentView = commentView;
        this.contentFrame = contentFrame;
        this.gridView = gridView;
        this.nutrientView = nutrientView;
        this.nutrientLabel = nutrientLabel;
        this.infoLayout = infoLayout;
        this.productTitleView = productTitleView;
        this.priceText = priceText;
        this.scrollView = scrollView;
        this.productImage = productImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment; the root is returned detached and the
     * caller places getRoot() in a hierarchy.
     */
    public static ConvenienceDetailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConvenienceDetailBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passes false, so the inflater uses parent, if any, only to create layout parameters;
        // attaching is handled by the branch below.
        final View root = inflater.inflate(R.layout.convenience_detail, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException before
        // any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants hold these IDs, so it can also bind a convenience_detail
     * tree created elsewhere, provided its root is a FrameLayout.
     */
    public static ConvenienceDetailBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        // Every failed check breaks to the lines after this block; the return inside it is the
        // only way out with a result.
        missingId: {
            id = R.id.close_button_2;

            // ViewBindings.findChildViewById searches beneath rootView and does not match rootView
            // itself.
            final ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if(null == closeButton) {
                break missingId;
            }

            id = R.id.title_text_4;

            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == titleText) {
                break missingId;
            }

            id = R.id.comment_view;

            final ConvenienceDetailCommentView commentView = (ConvenienceDetailCommentView) ViewBindings.findChildViewById(rootView, id);
            if(null == commentView) {
                break missingId;
            }

            id = R.id.content_frame_3;

            final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == contentFrame) {
                break missingId;
            }

            id = R.id.grid_view;

            final GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
            if(null == gridView) {
                break missingId;
            }

            id = R.id.nutrient_view;

            final ConvenienceDetailNutrientView nutrientView = (ConvenienceDetailNutrientView) ViewBindings.findChildViewById(rootView, id);
            if(null == nutrientView) {
                break missingId;
            }

            id = R.id.nutrient_label;

            final TextView nutrientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == nutrientLabel) {
                break missingId;
            }

            id = R.id.info_layout_2;

            final LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == infoLayout) {
                break missingId;
            }

            id = R.id.product_title_view;

            final ConvenienceDetailProductTitleView productTitleView = (ConvenienceDetailProductTitleView) ViewBindings.findChildViewById(rootView, id);
            if(null == productTitleView) {
                break missingId;
            }

            id = R.id.price_text;

            final TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == priceText) {
                break missingId;
            }

            id = R.id.scroll_view_2;

            // A view found under scroll_view_2 that is of a different class fails this cast with
            // ClassCastException instead of the missing-view error.
            final RecipeDetailScrollView scrollView = (RecipeDetailScrollView) ViewBindings.findChildViewById(rootView, id);
            if(null == scrollView) {
                break missingId;
            }

            id = R.id.product_image;

            final ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(null == productImage) {
                break missingId;
            }

            // The root cast runs only after all twelve lookups pass, so a root of the wrong type
            // is noticed last, once every child has been found.
            return new ConvenienceDetailBinding((FrameLayout) rootView, closeButton, titleText, commentView, contentFrame, gridView, nutrientView, nutrientLabel, infoLayout, productTitleView, priceText, scrollView, productImage);
        }

        // Example: if price_text is absent, the nine earlier lookups succeed, id ends as
        // R.id.price_text, and the message names that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
