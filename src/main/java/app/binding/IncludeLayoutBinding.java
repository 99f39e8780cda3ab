/*
 * Binds include_layout, a LinearLayout root holding two included sub-layouts. bind finds the root
 * view of each include by id and wraps it with RiskCheckInputBinding.bind for the header and
 * RelativeBinding.bind for the footer. As a result, this binding exposes them as nested bindings
 * rather than plain views. Anything those nested binds throw propagates out of this method
 * unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import jp.co.lorlenix.kenkoappli.R;

public final class IncludeLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final RiskCheckInputBinding headerInclude;

    public final LinearLayout contentLayout;

    public final RelativeBinding footerInclude;

    /**
     * Set from the same argument as contentLayout, which bind fills with the root, so layoutMain,
     * contentLayout and getRoot() all return one object.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutMain;

    private IncludeLayoutBinding(LinearLayout rootView,
            RiskCheckInputBinding headerInclude, LinearLayout contentLayout,
            RelativeBinding footerInclude) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.footerInclude = footerInclude;
        this.layoutMain = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeLayoutBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.include_layout_header_include;
            View headerInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            // The header's nested binding is built before the footer is looked up, so a failure
            // inside it surfaces even when the footer is missing too.
            RiskCheckInputBinding binding_headerInclude = RiskCheckInputBinding.bind(headerInclude);

            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.included_panel;
            View footerInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerInclude == null) {
                break missingId;
            }
            RelativeBinding binding_footerInclude = RelativeBinding.bind(footerInclude);

            return new IncludeLayoutBinding((LinearLayout) rootView, binding_headerInclude, contentLayout,
                    binding_footerInclude);
        }
        // Here id is never the root, which is cast rather than looked up; it names the header or
        // footer include that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
