/*
 * Binds the search_form layout, whose root is a RelativeLayout, exposing two EditText views, a
 * NavBar and a GradationButton. Both inflate overloads finish in bind. bind resolves the four IDs
 * in turn and throws a NullPointerException with the resource name of the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Two fields share the EditText type, so searchInput and keywordInput are told apart only by the
 * IDs they were found under, search_input_2 and keyword_input.
 */
public final class SearchFormBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final EditText searchInput;

    /**
     * Filled from the view with ID legend_section, which bind casts to NavBar.
     */
    public final NavBar navBar;

    public final EditText keywordInput;

    public final GradationButton searchButton;

    private SearchFormBinding(final RelativeLayout rootView,
                              final EditText searchInput,
                              final NavBar navBar,
                              final EditText keywordInput,
                              final GradationButton searchButton) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.navBar = navBar;
        this.keywordInput = keywordInput;
        this.searchButton = searchButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached; the caller must add getRoot() to a view hierarchy.
     */
    public static SearchFormBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFormBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.search_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFormBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        missingId: {
            id = R.id.search_input_2;

            final EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if(null == searchInput) {
                break missingId;
            }

            // A view under legend_section that is not a NavBar fails this cast with
            // ClassCastException rather than the missing-view exception.
            id = R.id.legend_section;

            final NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
            if(null == navBar) {
                break missingId;
            }

            id = R.id.keyword_input;

            final EditText keywordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if(null == keywordInput) {
                break missingId;
            }

            id = R.id.search_button;

            final GradationButton searchButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
            if(null == searchButton) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all four children were found.
            return new SearchFormBinding((RelativeLayout) rootView, searchInput, navBar, keywordInput, searchButton);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
