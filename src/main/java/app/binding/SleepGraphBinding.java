/*
 * Binds R.layout.sleep_graph, a LinearLayout holding previous and next image buttons with their
 * labels, the term text between them, a spinner for graph type, summary and detail containers, and
 * an add-record button. Both inflate overloads converge on bind, which requires all nine ids and
 * fails with the name of the first one missing. The constructor only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the sleep term screen: term navigation, graph type, summary and detail.
 */
public final class SleepGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final TextView prevLabel;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView nextLabel;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final Spinner graphTypeSpinner;

  /**
   * summaryContainer and detailContainer are typed LinearLayout, so the views with those ids must
   * be LinearLayouts or a subclass; otherwise bind throws ClassCastException at their lookup.
   */
  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final Button addRecordButton;

  private SleepGraphBinding(@NonNull LinearLayout rootView, @NonNull ImageButton prevButton,
      @NonNull TextView prevLabel, @NonNull TextView termText, @NonNull TextView nextLabel,
      @NonNull ImageButton nextButton, @NonNull Spinner graphTypeSpinner,
      @NonNull LinearLayout summaryContainer, @NonNull LinearLayout detailContainer,
      @NonNull Button addRecordButton) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.prevLabel = prevLabel;
    this.termText = termText;
    this.nextLabel = nextLabel;
    this.nextButton = nextButton;
    this.graphTypeSpinner = graphTypeSpinner;
    this.summaryContainer = summaryContainer;
    this.detailContainer = detailContainer;
    this.addRecordButton = addRecordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated without attaching. attachToParent then decides whether it is added
   * to parent, which must be non-null in that case.
   */
  @NonNull
  public static SleepGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepGraphBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Nine lookups run in the order prev_button, prev_label, term_text, next_label, next_button,
    // graph_type_spinner, summary_container, detail_container, add_record_button. Views found
    // earlier do not help a later one: the block is left at the first null and nothing partial is
    // returned.
    missingId: {
      id = R.id.prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prev_label;
      TextView prevLabel = ViewBindings.findChildViewById(rootView, id);
      if (prevLabel == null) {
        break missingId;
      }

      id = R.id.term_text;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.next_label;
      TextView nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.graph_type_spinner;
      Spinner graphTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (graphTypeSpinner == null) {
        break missingId;
      }

      id = R.id.summary_container;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      // detail_container is searched below the root only. findChildViewById walks the root's
      // children, so a root that itself had this id would not match.
      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.add_record_button;
      Button addRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (addRecordButton == null) {
        break missingId;
      }

      return new SleepGraphBinding((LinearLayout) rootView, prevButton, prevLabel, termText,
          nextLabel, nextButton, graphTypeSpinner, summaryContainer, detailContainer,
          addRecordButton);
    }
    // Reached only through a break, with id still naming the lookup that returned null. The
    // message is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
