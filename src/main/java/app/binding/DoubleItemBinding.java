/*
 * Binds a layout whose LinearLayout root holds two included input rows and an included section.
 * Each included view is looked up by id and its root is handed to that sub-layout's own bind, so
 * the nested bindings are built in the same pass. A missing include stops construction with an
 * exception. The root is stored twice: once as the private root and once as the public container
 * field.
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

/** View binding for a LinearLayout with two included input sub-layouts and an included section. */
public final class DoubleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RiskCheckInputBinding oneItem;

    @NonNull
    public final RiskCheckInputBinding twoItem;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeBinding section;

    private DoubleItemBinding(@NonNull LinearLayout root, @NonNull RiskCheckInputBinding itemOne,
            @NonNull RiskCheckInputBinding itemTwo, @NonNull LinearLayout container,
            @NonNull RelativeBinding section) {
        this.root = root;
        this.oneItem = itemOne;
        this.twoItem = itemTwo;
        this.container = container;
        this.section = section;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DoubleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_double_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoubleItemBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here with id set to the view just sought. For example, if
        // doubleItemTwo is absent, the message names that id and section is never looked up.
        missingId: {
            id = R.id.doubleItemOne;
            View itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }
            // The found view is handed to RiskCheckInputBinding.bind. The two rows share that
            // binding type but are separate instances with different roots.
            RiskCheckInputBinding binditemOne = RiskCheckInputBinding.bind(itemOne);

            id = R.id.doubleItemTwo;
            View itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }
            RiskCheckInputBinding binditemTwo = RiskCheckInputBinding.bind(itemTwo);

            // container is the root itself, not a child lookup, so it needs no null check and
            // refers to the same object that getRoot() returns.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.section;
            View section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }
            RelativeBinding bindsection = RelativeBinding.bind(section);

            return new DoubleItemBinding((LinearLayout) rootView, binditemOne, binditemTwo,
                    container, bindsection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
