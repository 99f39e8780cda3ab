/*
 * Binds the sleep setting screen: a ScrollView root with fifteen required descendants, including a
 * RecyclerView, a NavBar, two ConstraintLayout Group helpers, and app-specific battery and text
 * views. Either inflate overload creates the tree detached and passes it to bind. bind resolves
 * every ID in a fixed order and throws on the first missing one before casting the root and
 * building the binding. Several fields have names that differ from their layout IDs, so the
 * mapping from ID to field is set by the constructor's assignments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepSettingBatteryView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepSettingTextView;

/**
 * 睡眠設定のViewBinding.
 */
public final class SleepSettingBinding implements ViewBinding {
    /**
     * A ScrollView hosts a single direct child, so every lookup in bind in effect searches that
     * one child's subtree.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView batteryIcon;

    @NonNull
    public final SleepSettingBatteryView batteryView;

    @NonNull
    public final ImageView sleepIcon;

    @NonNull
    public final Button confirmButton;

    /**
     * Receives the view under R.id.title_text, passed in as titleText.
     */
    @NonNull
    public final TextView deviceNameLabel;

    @NonNull
    public final SleepSettingTextView timeText;

    /**
     * Receives the view under R.id.description_text, passed in as descriptionText.
     */
    @NonNull
    public final TextView noDevicesLabel;

    /**
     * A ConstraintLayout Group, found by ID like any other view; it is backed by R.id.group_top,
     * while deviceDetailGroup below is backed by R.id.group_bottom.
     */
    @NonNull
    public final Group deviceListGroup;

    @NonNull
    public final Group deviceDetailGroup;

    @NonNull
    public final SleepSettingTextView hintText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final TextView versionText;

    /**
     * Parameter names follow the layout IDs, while four fields are renamed in the assignments.
     * Swapping titleText and descriptionText, or groupTop and groupBottom, in the call from bind
     * would still compile and would exchange the fields, since each pair shares a type.
     */
    private SleepSettingBinding(
        final @NonNull ScrollView rootView,
        final @NonNull ImageView batteryIcon,
        final @NonNull SleepSettingBatteryView batteryView,
        final @NonNull ImageView sleepIcon,
        final @NonNull Button confirmButton,
        final @NonNull TextView titleText,
        final @NonNull SleepSettingTextView timeText,
        final @NonNull TextView descriptionText,
        final @NonNull Group groupTop,
        final @NonNull Group groupBottom,
        final @NonNull SleepSettingTextView hintText,
        final @NonNull RecyclerView recyclerView,
        final @NonNull Space spacer,
        final @NonNull TextView footerText,
        final @NonNull NavBar navBar,
        final @NonNull TextView versionText) {
        this.rootView = rootView;
        this.batteryIcon = batteryIcon;
        this.batteryView = batteryView;
        this.sleepIcon = sleepIcon;
        this.confirmButton = confirmButton;
        this.deviceNameLabel = titleText;
        this.timeText = timeText;
        this.noDevicesLabel = descriptionText;
        this.deviceListGroup = groupTop;
        this.deviceDetailGroup = groupBottom;
        this.hintText = hintText;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.footerText = footerText;
        this.navBar = navBar;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach, so the ScrollView root gets no parent
     * layout params.
     */
    @NonNull
    public static SleepSettingBinding inflate(final @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SleepSettingBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent,
        final boolean attachToParent) {
        // Inflates detached so the ScrollView is returned and bound even when attaching; addView
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SleepSettingBinding bind(final @NonNull View rootView) {
        ImageView batteryIcon = ViewBindings.findChildViewById(rootView, R.id.battery_icon);
        if (batteryIcon == null) {
            throw resNotFound(rootView, R.id.battery_icon);
        }

        SleepSettingBatteryView batteryView = ViewBindings.findChildViewById(rootView, R.id.battery_view);
        if (batteryView == null) {
            throw resNotFound(rootView, R.id.battery_view);
        }

        ImageView sleepIcon = ViewBindings.findChildViewById(rootView, R.id.sleep_icon);
        if (sleepIcon == null) {
            throw resNotFound(rootView, R.id.sleep_icon);
        }

        Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
        if (confirmButton == null) {
            throw resNotFound(rootView, R.id.confirm_button);
        }

        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            throw resNotFound(rootView, R.id.title_text);
        }

        SleepSettingTextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_text);
        if (timeText == null) {
            throw resNotFound(rootView, R.id.time_text);
        }

        TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description_text);
        if (descriptionText == null) {
            throw resNotFound(rootView, R.id.description_text);
        }

        // Group is a ConstraintLayout helper that must sit in the tree with this ID;
        // findChildViewById treats it as an ordinary view.
        Group groupTop = ViewBindings.findChildViewById(rootView, R.id.group_top);
        if (groupTop == null) {
            throw resNotFound(rootView, R.id.group_top);
        }

        Group groupBottom = ViewBindings.findChildViewById(rootView, R.id.group_bottom);
        if (groupBottom == null) {
            throw resNotFound(rootView, R.id.group_bottom);
        }

        SleepSettingTextView hintText = ViewBindings.findChildViewById(rootView, R.id.hint_text);
        if (hintText == null) {
            throw resNotFound(rootView, R.id.hint_text);
        }

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw resNotFound(rootView, R.id.recycler_view);
        }

        // Even a Space placeholder is required, so a tree without R.id.spacer is rejected just
        // like one missing a visible view.
        Space spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
        if (spacer == null) {
            throw resNotFound(rootView, R.id.spacer);
        }

        TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
        if (footerText == null) {
            throw resNotFound(rootView, R.id.footer_text);
        }

        // NavBar is an app view type, so the view under R.id.nav_bar must be that class or a
        // subclass, or the assignment throws ClassCastException.
        NavBar navBar = ViewBindings.findChildViewById(rootView, R.id.nav_bar);
        if (navBar == null) {
            throw resNotFound(rootView, R.id.nav_bar);
        }

        TextView versionText = ViewBindings.findChildViewById(rootView, R.id.version_text);
        if (versionText == null) {
            throw resNotFound(rootView, R.id.version_text);
        }

        // Reached only after all fifteen lookups succeed; a root that is not a ScrollView then
        // fails with ClassCastException.
        return new SleepSettingBinding((ScrollView)rootView,
            batteryIcon,
            batteryView,
            sleepIcon,
            confirmButton,
            titleText,
            timeText,
            descriptionText,
            groupTop,
            groupBottom,
            hintText,
            recyclerView,
            spacer,
            footerText,
            navBar,
            versionText);
    }

    /**
     * Returns, rather than throws, an exception whose message carries the full resource name of
     * the missing ID.
     */
    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
