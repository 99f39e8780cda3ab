/*
 * Binds the linear_layout resource, whose only exposed view is its own LinearLayout top element;
 * bind looks up no children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import jp.co.lorlenix.kenkoappli.R;

public final class LinearLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Refers to the same object as root, since bind passes the one cast view for both.
     */
    @NonNull
    public final LinearLayout content;

    private LinearLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The only inflate entry point; there is no single-argument overload. A true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static LinearLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.linear_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because casting null succeeds and would otherwise leave
        // both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            LinearLayout content = (LinearLayout) rootView;
            return new LinearLayoutBinding((LinearLayout) rootView, content);
        }
    }
}
