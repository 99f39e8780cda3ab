/*
 * Binds the linear_nav_bar layout: a LinearLayout root with five text views and a NavBar custom
 * view. The single-argument inflate forwards to the full form with no parent. The full form
 * inflates the resource, adds it to the parent only when asked, and calls bind. bind resolves the
 * six ids in order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearNavBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the constructor parameter firstText, found under team_info_label.
     */
    @NonNull
    public final TextView  teamInfoLabel;
    /**
     * Filled from the constructor parameter secondText, found under team_info_qatitle.
     */
    @NonNull
    public final TextView  teamInfoQATitle;
    @NonNull
    public final TextView  thirdText;
    @NonNull
    public final NavBar navBar;
    @NonNull
    public final TextView  fourthText;
    @NonNull
    public final TextView  fifthText;

    /**
     * The first two text parameters are stored in teamInfoLabel and teamInfoQATitle, so the
     * argument order in bind decides which text view each field holds.
     */
    private LinearNavBarBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView  firstText,
        @NonNull TextView  secondText,
        @NonNull TextView  thirdText,
        @NonNull NavBar navBar,
        @NonNull TextView  fourthText,
        @NonNull TextView  fifthText
    ) {
        this.rootView = rootView;
        this.teamInfoLabel = firstText;
        this.teamInfoQATitle = secondText;
        this.thirdText = thirdText;
        this.navBar = navBar;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the full inflate with a null parent and attachToParent false; the caller gets
     * a detached root.
     */
    @NonNull
    public static  LinearNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * parent may be null only with attachToParent false, because the attach branch calls addView
     * on it.
     */
    @NonNull
    public static  LinearNavBarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.linear_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  LinearNavBarBinding bind(@NonNull View rootView) {

        // Set by whichever lookup fails first, then read by the error code after the labeled
        // block.
        int id;
        missingId: {
            TextView  firstText;
            firstText = ViewBindings.findChildViewById(rootView, R.id.team_info_label);
            if (firstText == null) {
                id = R.id.team_info_label;
                break missingId;
            }
            TextView  secondText;
            secondText = ViewBindings.findChildViewById(rootView, R.id.team_info_qatitle);
            if (secondText == null) {
                id = R.id.team_info_qatitle;
                break missingId;
            }
            TextView  thirdText;
            thirdText = ViewBindings.findChildViewById(rootView, R.id.third_text_5);
            if (thirdText == null) {
                id = R.id.third_text_5;
                break missingId;
            }
            NavBar navBar;
            // The nav_bar_5 element must be a NavBar or a subclass, or the assignment fails with a
            // ClassCastException.
            navBar = ViewBindings.findChildViewById(rootView, R.id.nav_bar_5);
            if (navBar == null) {
                id = R.id.nav_bar_5;
                break missingId;
            }
            TextView  fourthText;
            fourthText = ViewBindings.findChildViewById(rootView, R.id.fourth_text_4);
            if (fourthText == null) {
                id = R.id.fourth_text_4;
                break missingId;
            }
            TextView  fifthText;
            fifthText = ViewBindings.findChildViewById(rootView, R.id.fifth_text_3);
            if (fifthText == null) {
                id = R.id.fifth_text_3;
                break missingId;
            }
            // Reached only after all six lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new LinearNavBarBinding(
                (LinearLayout) rootView,
                firstText,
                secondText,
                thirdText,
                navBar,
                fourthText,
                fifthText
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
