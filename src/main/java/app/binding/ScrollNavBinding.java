/*
 * Binds a ScrollView layout holding a NavBar, three TextViews and two included week-report
 * sections. For each include, bind finds the include's root by id and hands it to
 * ActivityReportWeekBinding.bind, so both nested bindings are created in the same pass as this
 * one. Any lookup that returns null ends construction with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/** View binding for a ScrollView layout with a nav bar, two included sub-layouts and three text views. */
public final class ScrollNavBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final NavBar navBar;

    /**
     * Both items share the ActivityReportWeekBinding type. Each wraps a different included view,
     * found by the ids itemOne and itemTwo.
     */
    @NonNull
    public final ActivityReportWeekBinding itemOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ActivityReportWeekBinding itemTwo;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    private ScrollNavBinding(@NonNull ScrollView root, @NonNull NavBar navBar,
            @NonNull ActivityReportWeekBinding itemOne, @NonNull TextView textOne,
            @NonNull ActivityReportWeekBinding itemTwo, @NonNull TextView textTwo,
            @NonNull TextView textThree) {
        this.root = root;
        this.navBar = navBar;
        this.itemOne = itemOne;
        this.textOne = textOne;
        this.itemTwo = itemTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add getRoot() to a container for it
        // to show.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true and the parent is
        // null, addView fails.
        View root = inflater.inflate(R.layout.layout_scroll_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollNavBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the message. If itemOne is missing, the break leaves id at
        // R.id.itemOne and textOne onward are not searched.
        missingId: {
            id = R.id.scrollNavBar;
            NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.itemOne;
            View itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }
            // The include is bound right after its lookup and before textOne is searched, so
            // nested layouts are resolved in the same top-to-bottom order.
            ActivityReportWeekBinding binditemOne = ActivityReportWeekBinding.bind(itemOne);

            id = R.id.textOne;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.itemTwo;
            View itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }
            ActivityReportWeekBinding binditemTwo = ActivityReportWeekBinding.bind(itemTwo);

            id = R.id.textTwo;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.textThree;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // rootView must be a ScrollView or this cast throws. The nested bindings, not their
            // raw views, are passed to the constructor.
            return new ScrollNavBinding((ScrollView) rootView, navBar, binditemOne, textOne,
                    binditemTwo, textTwo, textThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
