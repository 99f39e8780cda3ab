/*
 * Holds typed references to twenty required child views of the detail_row layout under a
 * LinearLayout root: one untyped divider, one ImageView and eighteen TextViews. inflate inflates
 * the layout against an optional parent, adds it only when asked, and passes the root to bind.
 * bind searches for the children one id at a time in a fixed order; the first id that yields
 * nothing ends the search and is reported in a NullPointerException, otherwise the private
 * constructor stores every view in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class DetailRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed only as View, so any widget carrying the divider_3 id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView memo;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView label;

    /**
     * The only image among the row's children; every other named child except divider is a
     * TextView.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView detail;

    /**
     * Eighteen of these parameters are TextViews, so an argument swapped in the call from bind
     * compiles but binds the wrong view; keep this list and that call in the same order.
     */
    private DetailRowBinding(
            @NonNull final LinearLayout root,
            @NonNull final View divider,
            @NonNull final TextView title,
            @NonNull final TextView subtitle,
            @NonNull final TextView date,
            @NonNull final TextView time,
            @NonNull final TextView price,
            @NonNull final TextView quantity,
            @NonNull final TextView total,
            @NonNull final TextView memo,
            @NonNull final TextView tag,
            @NonNull final TextView label,
            @NonNull final ImageView icon,
            @NonNull final TextView note,
            @NonNull final TextView badge,
            @NonNull final TextView counter,
            @NonNull final TextView summary,
            @NonNull final TextView footer,
            @NonNull final TextView heading,
            @NonNull final TextView caption,
            @NonNull final TextView detail
    ) {
        this.root = root;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.price = price;
        this.quantity = quantity;
        this.total = total;
        this.memo = memo;
        this.tag = tag;
        this.label = label;
        this.icon = icon;
        this.note = note;
        this.badge = badge;
        this.counter = counter;
        this.summary = summary;
        this.footer = footer;
        this.heading = heading;
        this.caption = caption;
        this.detail = detail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent lets the inflater build layout params for the row's root while attachToRoot
        // false keeps the returned view as that root rather than the parent.
        final View rootView = inflater.inflate(R.layout.detail_row, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DetailRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so after a break it names the first absent child
        // in this order; if title_4 exists but subtitle_3 does not, the message names subtitle_3
        // even if later ids are also absent.
        missingId: {
            id = R.id.divider_3;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Field names drop the numeric suffixes of ids such as title_4, label_6, icon_3,
            // footer_3 and caption_2; the mapping between field and id is fixed by this method,
            // not by the names.
            id = R.id.title_4;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle_3;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.memo;
            TextView memo = ViewBindings.findChildViewById(rootView, id);
            if (memo == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.label_6;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.icon_3;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.footer_3;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.caption_2;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new DetailRowBinding((LinearLayout) rootView, divider, title, subtitle, date,
                    time, price, quantity, total, memo, tag, label, icon, note, badge, counter,
                    summary, footer, heading, caption, detail);
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
