/*
 * Binds the advice_pager3 layout, whose LinearLayout root must contain an AdviceCustomViewPager
 * with id pager_2. inflate produces the view and hands it to bind, which either returns the
 * binding or throws naming the absent pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;

public final class CategoryLiverBinding implements ViewBinding {

    private final LinearLayout root;
    public final AdviceCustomViewPager pager;

    private CategoryLiverBinding(LinearLayout root, AdviceCustomViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    public static CategoryLiverBinding bind(View view) {
        // A view with id pager_2 of another type fails this cast with ClassCastException before
        // the null check is reached.
        AdviceCustomViewPager pager = (AdviceCustomViewPager) ViewBindings.findChildViewById(view, R.id.pager_2);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(R.id.pager_2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CategoryLiverBinding((LinearLayout) view, pager);
    }

    public static CategoryLiverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.advice_pager3, root, false);
        // When attachToRoot is true, root must be non-null, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
