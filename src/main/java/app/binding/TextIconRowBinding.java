/*
 * Binds the text_icon_row layout under a LinearLayout root, holding two TextViews and one
 * ImageView. inflate builds the row and calls bind. bind resolves column_related_content_source,
 * column_related_content_thumbnail and column_related_content_title in that order and throws a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class TextIconRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set from the constructor parameter titleText, which bind fills from
     * column_related_content_source.
     */
    public final TextView columnRelatedContentSource;

    public final ImageView columnRelatedContentThumbnail;

    /**
     * Set from the parameter subtitleText, found under column_related_content_title; the field
     * names follow the IDs, but the parameter names do not.
     */
    public final TextView columnRelatedContentTitle;

    /**
     * Parameter order is source, thumbnail, title, which matches the lookup order in bind; the two
     * TextView parameters could be swapped without a compile error.
     */
    private TextIconRowBinding(final LinearLayout rootView,
                               final TextView titleText,
                               final ImageView icon,
                               final TextView subtitleText) {
        this.rootView = rootView;
        this.columnRelatedContentSource = titleText;
        this.columnRelatedContentThumbnail = icon;
        this.columnRelatedContentTitle = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextIconRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added to it with addView
     * after inflation.
     */
    public static TextIconRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.text_icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextIconRowBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        missingId: {
            id = R.id.column_related_content_source;

            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == titleText) {
                break missingId;
            }

            id = R.id.column_related_content_thumbnail;

            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(null == icon) {
                break missingId;
            }

            id = R.id.column_related_content_title;

            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == subtitleText) {
                break missingId;
            }

            // The LinearLayout cast assumes the row's top element is a LinearLayout; it runs only
            // after all three children were found.
            return new TextIconRowBinding((LinearLayout)rootView, titleText, icon, subtitleText);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
