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

/**
 * Binding for a ConstraintLayout screen holding a list, search field, card, checkbox, three
 * guidelines and other controls, bound once.
 */
public final class MainListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton keywordSearchClearButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final TextView label;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final CheckBox checkBox;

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

    /**
     * With no parent, the root gets no layout params from the inflater, so its layout_* attributes
     * are dropped until it is added to a container.
     */
    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static MainListBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View rootView = inflater.inflate(2131492928, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Runs fourteen lookups in field order. The first null one stops the search and is reported by
     * resource name; later views are not checked.
     */
    @NonNull
    public static MainListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = 2131296735;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297535;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = 2131297537;
            // Guidelines are views inside a ConstraintLayout, so they are looked up and required
            // like any other child. Removing one from the layout makes bind fail.
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = 2131297538;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297703;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = 2131297704;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = 2131297705;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = 2131297706;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131297871;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = 2131298227;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131298890;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = 2131298940;
            // divider is typed as a plain View, so any view class under this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131298941;
            // A view of a class other than RecyclerView under this id throws ClassCastException on
            // assignment.
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131299477;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The root cast happens only after all fourteen children are found. A root of another
            // type throws ClassCastException.
            return new MainListBinding((ConstraintLayout) rootView, titleText, thumbnail,
                    guidelineStart, subtitleText, moreButton, searchInput, card, avatar,
                    guidelineEnd, label, guidelineMiddle, divider, listView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
