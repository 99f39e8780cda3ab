/*
 * Inflates or binds the option_service layout, pairing a NavBar with an OptionServiceWebView under
 * a LinearLayout root. Inflation hands the new tree to bind, which looks up the NavBar first and
 * then the web view, and throws with the name of the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OptionServiceWebView;

public final class OptionServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final OptionServiceWebView webView;

    /**
     * Only bind calls this; the two children have different types, so passing them in swapped
     * order would not compile.
     */
    private OptionServiceBinding(@NonNull LinearLayout root, @NonNull NavBar navBar,
            @NonNull OptionServiceWebView webView) {
        this.root = root;
        this.navBar = navBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Detached inflation with no parent and no attachment.
     */
    @NonNull
    public static OptionServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated LinearLayout itself; a true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.option_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the NavBar lookup fails, the web view is never searched, and id still names
            // option_service_nav_bar in the message.
            id = R.id.option_service_nav_bar;
            NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, R.id.option_service_nav_bar);
            if (navBar != null) {
                id = R.id.option_service_web_view;
                OptionServiceWebView webView = (OptionServiceWebView) ViewBindings.findChildViewById(rootView, R.id.option_service_web_view);
                if (webView != null) {
                    // The root cast requires the layout's top element to be a LinearLayout.
                    return new OptionServiceBinding((LinearLayout) rootView, navBar, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
