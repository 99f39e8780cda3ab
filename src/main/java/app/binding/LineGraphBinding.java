/*
 * Binds the line_graph layout: a LinearLayout root containing a content LinearLayout, an
 * ImageButton, a LineGraphView and four TextViews. inflate creates the detached tree, adds it to
 * the parent when asked, then calls bind. bind searches the seven ids in field order and either
 * returns the typed binding or throws naming the first absent id. The root and content are
 * separate LinearLayouts: root is the view passed to bind, while content is a descendant found
 * under the content id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.LineGraphView;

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

    public static LineGraphBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.content;
        // findChildViewById searches below the root, so content cannot be the root view itself
        // even though both are LinearLayouts.
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            id = R.id.back_button_2;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
            if (backButton != null) {
                id = R.id.graph_2;
                // The cast to LineGraphView requires the view under graph_2 to be that class or a
                // subclass.
                LineGraphView graph = (LineGraphView) ViewBindings.findChildViewById(view, R.id.graph_2);
                if (graph != null) {
                    id = R.id.title_text_12;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text_12);
                    if (titleText != null) {
                        // With content, back button, graph and title present but subtitle_text_4
                        // absent, id holds subtitle_text_4 when the throw runs, and the value and
                        // unit lookups never happen.
                        id = R.id.subtitle_text_4;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text_4);
                        if (subtitleText != null) {
                            id = R.id.value_text_4;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, R.id.value_text_4);
                            if (valueText != null) {
                                id = R.id.unit_text_2;
                                TextView unitText = (TextView) ViewBindings.findChildViewById(view, R.id.unit_text_2);
                                if (unitText != null) {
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
        // Inflated against root without attaching so root can shape the layout parameters; the
        // explicit addView below does the attaching.
        View view = inflater.inflate(R.layout.line_graph, root, false);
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
