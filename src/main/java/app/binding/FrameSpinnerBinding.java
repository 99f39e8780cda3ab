/*
 * Binds the frame_spinner layout, a ConstraintLayout root with a FrameLayout and a Spinner.
 * inflate creates the tree unattached, optionally adds it to parent and hands it to bind. bind
 * resolves the frame and then the spinner, and throws a NullPointerException naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.lorlenix.kenkoappli.R;

public final class FrameSpinnerBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final Spinner spinner;

    private FrameSpinnerBinding(ConstraintLayout rootView,
            FrameLayout frameLayout, Spinner spinner) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.spinner = spinner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FrameSpinnerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_spinner, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameSpinnerBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.child_layout;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frame_spinner_spinner;
            Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // Reached only once both lookups succeed. The root is cast here, so a root that is not
            // a ConstraintLayout passes the id checks and then throws ClassCastException.
            return new FrameSpinnerBinding((ConstraintLayout) rootView, frameLayout, spinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
