package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.LineGraphView;

/**
 * Holds the views of a LinearLayout-rooted layout that contains a LineGraphView and its text
 * labels. All fields are non-null once bind returns.
 */
public final class LineGraphBinding implements ViewBinding {

    private final LinearLayout root;
    public final LinearLayout content;
    public final ImageButton backButton;
    public final LineGraphView graph;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;

    private LineGraphBinding(LinearLayout root, LinearLayout content, ImageButton backButton, LineGraphView graph,
        TextView titleText, TextView subtitleText, TextView valueText, TextView unitText) {
        this.root = root;
        this.content = content;
        this.backButton = backButton;
        this.graph = graph;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /**
     * Searches content, backButton, graph, then the four TextViews, in this order. The first
     * absent one is reported by resource name through a NullPointerException. Any view with the
     * wrong type throws ClassCastException instead.
     */
    public static LineGraphBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131296615;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, 2131296615);
        if (content != null) {
            id = 2131296616;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296616);
            if (backButton != null) {
                id = 2131296617;
                // LineGraphView is a custom class, so the layout must declare that class, or a
                // subclass, for this id.
                LineGraphView graph = (LineGraphView) ViewBindings.findChildViewById(view, 2131296617);
                if (graph != null) {
                    id = 2131298224;
                    // The four text lookups all cast to TextView. Only their ids tell them apart,
                    // so changing the ids in the layout silently swaps which label each field
                    // refers to.
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131298224);
                    if (titleText != null) {
                        id = 2131298959;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131298959);
                        if (subtitleText != null) {
                            id = 2131298960;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, 2131298960);
                            if (valueText != null) {
                                id = 2131298962;
                                TextView unitText = (TextView) ViewBindings.findChildViewById(view, 2131298962);
                                if (unitText != null) {
                                    // Fails with ClassCastException if the layout root is not a
                                    // LinearLayout.
                                    return new LineGraphBinding((LinearLayout) view, content, backButton, graph,
                                        titleText, subtitleText, valueText, unitText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LineGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflater does not attach the view, so bind receives the inflated root; a null root
        // with attachToRoot true throws at addView.
        View view = inflater.inflate(2131493421, root, false);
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
