/*
 * Binds the image_text_item2 layout by finding three children: an ImageView and two TextViews.
 * inflate attaches the layout to a required parent and then binds that parent itself, so getRoot
 * returns the parent rather than the layout's own top element. bind throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SleepResultSubItemBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent inflate received or whatever view was
     * passed to bind; no cast is applied.
     */
    private final View rootView;

    public final ImageView sleepSubItemDiffIcon;

    public final TextView sleepSubItemLabel;

    public final TextView subtitleText;

    private SleepResultSubItemBinding(final View rootView,
                                  final ImageView icon,
                                  final TextView titleText,
                                  final TextView subtitleText) {
        this.rootView = rootView;
        this.sleepSubItemDiffIcon = icon;
        this.sleepSubItemLabel = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required; a null one throws NullPointerException with the message "parent" before
     * anything is inflated. The two-argument inflater call attaches the layout to parent.
     */
    public static SleepResultSubItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        if(null == parent) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(R.layout.image_text_item2, parent);
            return bind(parent);
        }
    }

    /**
     * Lookups cover every descendant of rootView, so rootView should hold only one view per ID for
     * the bound views to be unambiguous.
     */
    public static SleepResultSubItemBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        missingId: {
            id = R.id.sleep_sub_item_diff_icon;

            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(null == icon) {
                break missingId;
            }

            id = R.id.sleep_sub_item_label;

            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == titleText) {
                break missingId;
            }

            id = R.id.subtitle_text_2;

            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == subtitleText) {
                break missingId;
            }

            // No cast is made on rootView here, so any View is accepted as root.
            return new SleepResultSubItemBinding(rootView, icon, titleText, subtitleText);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
