/*
 * Wraps the view tree of the column detail layout, holding typed references to its root
 * FrameLayout and to twenty required descendants. Either inflate overload creates the tree and
 * hands it to bind, or callers pass an already inflated tree to bind directly. bind resolves every
 * ID in a fixed order and fails on the first one that is absent, so a constructed binding never
 * holds a null view. All fields are final, so an instance keeps pointing at the views of the one
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnNonScrollListView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnSubContentParentView;

/**
 * コラム詳細のViewBinding.
 */
public final class ColumnDetailBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, kept private and exposed only through getRoot; bind
     * has already cast it, so it is known to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView coverImage;

    /**
     * Holds the ImageView found under R.id.icon_image; the constructor parameter for it is named
     * iconImage, so the field name and the layout ID differ.
     */
    @NonNull
    public final ImageView btnBookmark;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ColumnDetailScrollView scrollView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ColumnNonScrollListView listView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ColumnSubContentParentView subContentView;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView noteText;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * was found in the tree; the constructor only stores references and does no checking of its
     * own.
     */
    private ColumnDetailBinding(
        final @NonNull FrameLayout rootView,
        final @NonNull TextView titleText,
        final @NonNull ImageView coverImage,
        final @NonNull ImageView iconImage,
        final @NonNull RelativeLayout contentLayout,
        final @NonNull Button actionButton,
        final @NonNull ColumnDetailScrollView scrollView,
        final @NonNull TextView dateText,
        final @NonNull TextView authorText,
        final @NonNull TextView categoryText,
        final @NonNull ColumnNonScrollListView listView,
        final @NonNull TextView countText,
        final @NonNull ColumnSubContentParentView subContentView,
        final @NonNull ImageView thumbnailImage,
        final @NonNull FrameLayout overlayLayout,
        final @NonNull ImageView closeIcon,
        final @NonNull ImageView shareIcon,
        final @NonNull View divider,
        final @NonNull TextView bodyText,
        final @NonNull TextView footerText,
        final @NonNull TextView noteText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.btnBookmark = iconImage;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.dateText = dateText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.listView = listView;
        this.countText = countText;
        this.subContentView = subContentView;
        this.thumbnailImage = thumbnailImage;
        this.overlayLayout = overlayLayout;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.noteText = noteText;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the subtype without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a tree with no parent: passing a null parent means the inflater applies
     * no parent layout params to the root, and nothing is attached.
     */
    @NonNull
    public static ColumnDetailBinding inflate(final @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnDetailBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent,
        final boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the parent only
        // supplies layout params for the root; attaching is then done by addView, and the returned
        // root is the inflated FrameLayout rather than the parent.
        View root = inflater.inflate(R.layout.activity_column_detail, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere; rootView must be a FrameLayout whose descendants
     * carry all twenty IDs, otherwise this throws instead of returning a partial binding.
     */
    @NonNull
    public static ColumnDetailBinding bind(final @NonNull View rootView) {
        // Each lookup searches the subtrees of rootView's children and checks for null right away,
        // so with several IDs missing the exception names only the first in this order, for
        // example column_title_text before cover_image.
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.column_title_text);
        if (titleText == null) {
            throw resNotFound(rootView, R.id.column_title_text);
        }

        ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.cover_image);
        if (coverImage == null) {
            throw resNotFound(rootView, R.id.cover_image);
        }

        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
        if (iconImage == null) {
            throw resNotFound(rootView, R.id.icon_image);
        }

        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout == null) {
            throw resNotFound(rootView, R.id.content_layout);
        }

        Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            throw resNotFound(rootView, R.id.action_button);
        }

        ColumnDetailScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
        if (scrollView == null) {
            throw resNotFound(rootView, R.id.scroll_view);
        }

        TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
        if (dateText == null) {
            throw resNotFound(rootView, R.id.date_text);
        }

        TextView authorText = ViewBindings.findChildViewById(rootView, R.id.author_text);
        if (authorText == null) {
            throw resNotFound(rootView, R.id.author_text);
        }

        TextView categoryText = ViewBindings.findChildViewById(rootView, R.id.category_text);
        if (categoryText == null) {
            throw resNotFound(rootView, R.id.category_text);
        }

        ColumnNonScrollListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
        if (listView == null) {
            throw resNotFound(rootView, R.id.list_view);
        }

        TextView countText = ViewBindings.findChildViewById(rootView, R.id.count_text);
        if (countText == null) {
            throw resNotFound(rootView, R.id.count_text);
        }

        ColumnSubContentParentView subContentView = ViewBindings.findChildViewById(rootView, R.id.sub_content_view);
        if (subContentView == null) {
            throw resNotFound(rootView, R.id.sub_content_view);
        }

        ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.thumbnail_image);
        if (thumbnailImage == null) {
            throw resNotFound(rootView, R.id.thumbnail_image);
        }

        FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, R.id.overlay_layout);
        if (overlayLayout == null) {
            throw resNotFound(rootView, R.id.overlay_layout);
        }

        ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
        if (closeIcon == null) {
            throw resNotFound(rootView, R.id.close_icon);
        }

        ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share_icon);
        if (shareIcon == null) {
            throw resNotFound(rootView, R.id.share_icon);
        }

        // Typed as plain View, so any widget with the divider ID satisfies this lookup.
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) {
            throw resNotFound(rootView, R.id.divider);
        }

        TextView bodyText = ViewBindings.findChildViewById(rootView, R.id.body_text);
        if (bodyText == null) {
            throw resNotFound(rootView, R.id.body_text);
        }

        TextView footerText = ViewBindings.findChildViewById(rootView, R.id.column_footer_text);
        if (footerText == null) {
            throw resNotFound(rootView, R.id.column_footer_text);
        }

        TextView noteText = ViewBindings.findChildViewById(rootView, R.id.note_text);
        if (noteText == null) {
            throw resNotFound(rootView, R.id.note_text);
        }

        // The cast comes after all lookups, so a root that is not a FrameLayout but has every ID
        // fails here with a ClassCastException rather than the missing-view exception.
        return new ColumnDetailBinding((FrameLayout)rootView,
            titleText,
            coverImage,
            iconImage,
            contentLayout,
            actionButton,
            scrollView,
            dateText,
            authorText,
            categoryText,
            listView,
            countText,
            subContentView,
            thumbnailImage,
            overlayLayout,
            closeIcon,
            shareIcon,
            divider,
            bodyText,
            footerText,
            noteText);
    }

    /**
     * Builds but does not throw the exception, so each call site writes throw resNotFound(...) and
     * the compiler sees that branch end.
     */
    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        // Turns the numeric ID into its full resource name through the root's Resources so the
        // message is readable; an ID unknown to those resources would make this call throw
        // Resources.NotFoundException instead.
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
