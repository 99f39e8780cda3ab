/*
 * Binds the main_list layout, a ConstraintLayout root with fourteen required children including
 * text views, images, a search EditText with a clear ImageButton, a CardView, three Guidelines, a
 * divider, a RecyclerView and a CheckBox. inflate delegates to inflateAttached with no parent;
 * that inflates, optionally adds the root to a parent, and calls bind. bind resolves each child by
 * id in a fixed order and builds the binding, or throws a NullPointerException naming the first id
 * that was not found. Several fields are named differently from the ids they are bound from, so
 * the mapping in bind is the reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class MainListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the TextView found under category_name; bind and the constructor call it titleText.
     */
    @NonNull
    public final TextView categoryName;

    /**
     * Bound from icon_view_4.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Bound from top_guideline; Guideline is a ConstraintLayout helper that positions siblings and
     * draws nothing.
     */
    @NonNull
    public final Guideline guidelineStart;

    /**
     * Bound from message_view.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Bound from keyword_search_clear_button; the constructor receives it as moreButton.
     */
    @NonNull
    public final ImageButton keywordSearchClearButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final CardView card;

    /**
     * Bound from banner_image.
     */
    @NonNull
    public final ImageView avatar;

    /**
     * Bound from start_guideline, not from an id containing end.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final TextView label;

    /**
     * Bound from end_guideline.
     */
    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Parameter names titleText and moreButton differ from the fields they fill, categoryName and
     * keywordSearchClearButton; position in the call from bind decides which view lands in which
     * field.
     */
    private MainListBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView titleText,
            @NonNull final ImageView thumbnail,
            @NonNull final Guideline guidelineStart,
            @NonNull final TextView subtitleText,
            @NonNull final ImageButton moreButton,
            @NonNull final EditText searchInput,
            @NonNull final CardView card,
            @NonNull final ImageView avatar,
            @NonNull final Guideline guidelineEnd,
            @NonNull final TextView label,
            @NonNull final Guideline guidelineMiddle,
            @NonNull final View divider,
            @NonNull final RecyclerView listView,
            @NonNull final CheckBox checkBox
    ) {
        this.root = root;
        this.categoryName = titleText;
        this.thumbnail = thumbnail;
        this.guidelineStart = guidelineStart;
        this.subtitleText = subtitleText;
        this.keywordSearchClearButton = moreButton;
        this.searchInput = searchInput;
        this.card = card;
        this.avatar = avatar;
        this.guidelineEnd = guidelineEnd;
        this.label = label;
        this.guidelineMiddle = guidelineMiddle;
        this.divider = divider;
        this.listView = listView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container-derived layout params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static MainListBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the returned view as main_list's root; the parent only informs
        // layout params.
        final View rootView = inflater.inflate(R.layout.main_list, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static MainListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before every lookup, so after a break it names the absent view; if
        // top_guideline is missing, the message names it even though message_view and later ids
        // were never tried.
        missingId: {
            id = R.id.category_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_view_4;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.message_view;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.keyword_search_clear_button;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.input_field_2;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.card_view_2;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.banner_image;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.label_9;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.divider_5;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.list_view_2;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.check_box_2;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters; the three Guideline
            // arguments share a type, so misordering them compiles silently.
            return new MainListBinding((ConstraintLayout) rootView, titleText, thumbnail,
                    guidelineStart, subtitleText, moreButton, searchInput, card, avatar,
                    guidelineEnd, label, guidelineMiddle, divider, listView, checkBox);
        }
        // Turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
