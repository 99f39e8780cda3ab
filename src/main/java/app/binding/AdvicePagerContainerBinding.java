/*
 * Wraps the advice_pager_container layout. inflate builds the view tree, and bind looks up its
 * single required AdviceCustomViewPager child. bind throws as soon as the id pager_3 cannot be
 * found. Both factories end in bind, so a returned binding always holds a non-null pager.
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

/**
 * Binding for a LinearLayout root with one required AdviceCustomViewPager, under an id different
 * from CategoryLiverBinding's.
 */
public final class AdvicePagerContainerBinding implements ViewBinding {

    private final LinearLayout root;
    public final AdviceCustomViewPager pager;

    private AdvicePagerContainerBinding(LinearLayout root, AdviceCustomViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    public static AdvicePagerContainerBinding bind(View view) {
        // findChildViewById searches the children of view and their subtrees, so the pager must
        // sit below the root; it cannot be the root itself.
        AdviceCustomViewPager pager = (AdviceCustomViewPager) ViewBindings.findChildViewById(view, R.id.pager_3);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(R.id.pager_3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new AdvicePagerContainerBinding((LinearLayout) view, pager);
    }

    public static AdvicePagerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.advice_pager_container, root, false);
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
