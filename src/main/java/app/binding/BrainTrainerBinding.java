/*
 * Gives typed access to the brain_trainer layout: its outermost LinearLayout and the
 * BrainTrainerWebView found under web_view. inflate builds the view tree and passes it to bind.
 * bind can also take a tree the caller already has, and it either returns the binding or throws if
 * the web view is absent.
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
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView;

public final class BrainTrainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BrainTrainerWebView webView;

    private BrainTrainerBinding(@NonNull LinearLayout rootView,
            @NonNull BrainTrainerWebView bwvTop) {
        this.rootView = rootView;
        this.webView = bwvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrainTrainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrainTrainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the view. Attaching happens only on the next line, and parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.brain_trainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrainTrainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.web_view;
            BrainTrainerWebView bwvTop = ViewBindings.findChildViewById(rootView, R.id.web_view);
            if (bwvTop == null) {
                break missingId;
            }
            return new BrainTrainerBinding((LinearLayout) rootView, bwvTop);
        }
        // Reached only by a break, when id holds the view id that failed. getResourceName turns it
        // into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
