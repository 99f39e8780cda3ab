/*
 * Binds the resize_text layout, a LinearLayout root holding two ResizeTextViews. inflate creates
 * the tree and optionally attaches it. bind resolves firstText and then secondText, returning a
 * binding only when both exist and otherwise throwing a NullPointerException that names the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

/**
 * ResizeTextViewを2つ持つLinearLayoutのBinding
 */
public final class ResizeTextBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final ResizeTextView firstText;

    public final ResizeTextView secondText;

    private ResizeTextBinding(LinearLayout rootView, ResizeTextView firstText,
            ResizeTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ResizeTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.resize_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResizeTextBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.firstText;
            // The cast requires a ResizeTextView or a subclass under this id; another view class
            // throws ClassCastException.
            ResizeTextView firstText = (ResizeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // Searched only after firstText was found, so when both are absent the report names
            // firstText alone.
            id = R.id.secondText;
            ResizeTextView secondText = (ResizeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after the checks; a root of a different class
            // throws ClassCastException.
            return new ResizeTextBinding((LinearLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
