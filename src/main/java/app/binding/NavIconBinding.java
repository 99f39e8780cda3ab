/*
 * Binds a ConstraintLayout holding a NavBar and six ImageViews with the ids activity_cycling,
 * activity_other, activity_running, activity_swimming, activity_workout and activity_yoga. bind
 * looks them up in that order, with the nav bar between the fourth and fifth icon, and throws on
 * the first missing one. Both inflate overloads route through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/** View binding for a ConstraintLayout with a nav bar and six icons. */
public final class NavIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Field names are ordinal and do not match the ids: iconOne is activity_cycling, iconTwo
     * activity_other, iconThree activity_running, iconFour activity_swimming, iconFive
     * activity_workout and iconSix activity_yoga.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    private NavIconBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
            @NonNull NavBar navBar, @NonNull ImageView iconFive, @NonNull ImageView iconSix) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.navBar = navBar;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NavIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, which leaves the caller to add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. If attachToParent is true and
        // the parent is null, addView fails.
        View root = inflater.inflate(R.layout.layout_nav_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavIconBinding bind(@NonNull View rootView) {
        int id;
        // If, say, activity_swimming is missing, id holds that value at the break, the nav bar and
        // the last two icons are not searched, and the exception names activity_swimming.
        missingId: {
            id = R.id.activity_cycling;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.activity_other;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.activity_running;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.activity_swimming;
            ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.navIconNavBar;
            // This nav bar's id is navIconNavBar. The other bindings here use scrollNavBar and
            // navBar, so each layout's bar is resolved by its own id.
            NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.activity_workout;
            ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = R.id.activity_yoga;
            ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast. The argument order matches the
            // constructor, with navBar fifth.
            return new NavIconBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree,
                    iconFour, navBar, iconFive, iconSix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
