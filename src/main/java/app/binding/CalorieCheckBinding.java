/*
 * Inflates the calorie-check layout and wraps its LinearLayout root with the one required
 * CalorieCheckWebView child. Both inflate overloads end in bind. bind looks the web view up by id
 * and either builds the binding or throws, so a binding is never returned without its web view.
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
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view.CalorieCheckWebView;

/** View binding for a LinearLayout holding a {@link CalorieCheckWebView}. */
public final class CalorieCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CalorieCheckWebView webView;

    private CalorieCheckBinding(@NonNull LinearLayout root,
            @NonNull CalorieCheckWebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CalorieCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root is created detached and the caller
        // must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalorieCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply during inflation, and the view is
        // then added by hand. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_calorie_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalorieCheckBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the missing id, so the
        // exception names that view, for example a resource name ending in id/webView.
        missingId: {
            id = R.id.webView;
            CalorieCheckWebView webView = (CalorieCheckWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new CalorieCheckBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
