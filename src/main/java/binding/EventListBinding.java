/*
 * Binds the event_list layout. inflate builds the view tree, bind finds its eight named children
 * under the root and stores them in final fields, and getRoot hands back the root for the caller
 * to place on screen. The lookups run in a fixed order and stop at the first missing view, which
 * is reported by resource name in a NullPointerException. No partial binding is ever returned.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the event list: the back button, and the list of each kind of event with the text shown when it is empty.
 */
public final class EventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so if the view with this ID is some other class, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView walkingEventList;

  @NonNull
  public final TextView walkingEventEmptyView;

  @NonNull
  public final RecyclerView specialEventList;

  @NonNull
  public final TextView specialEventEmptyView;

  @NonNull
  public final RecyclerView deductionEventList;

  @NonNull
  public final TextView deductionEventEmptyView;

  /**
   * The only list with no matching empty-state TextView among the bound views.
   */
  @NonNull
  public final RecyclerView historyEventList;

  /**
   * Reachable only from bind, after all eight lookups have succeeded.
   */
  private EventListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull RecyclerView walkingEventList, @NonNull TextView walkingEventEmptyView, @NonNull RecyclerView specialEventList, @NonNull TextView specialEventEmptyView, @NonNull RecyclerView deductionEventList, @NonNull TextView deductionEventEmptyView, @NonNull RecyclerView historyEventList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.walkingEventList = walkingEventList;
    this.walkingEventEmptyView = walkingEventEmptyView;
    this.specialEventList = specialEventList;
    this.specialEventEmptyView = specialEventEmptyView;
    this.deductionEventList = deductionEventList;
    this.deductionEventEmptyView = deductionEventEmptyView;
    this.historyEventList = historyEventList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static EventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false still lets the inflater build the root's layout parameters
    // from it, while addView below does the attaching. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view that failed, and the
    // code after the block turns that ID into the message.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.walkingEventList;
      RecyclerView walkingEventList = ViewBindings.findChildViewById(rootView, id);
      if (walkingEventList == null) {
        break missingId;
      }

      id = R.id.walkingEventEmptyView;
      TextView walkingEventEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (walkingEventEmptyView == null) {
        break missingId;
      }

      id = R.id.specialEventList;
      RecyclerView specialEventList = ViewBindings.findChildViewById(rootView, id);
      if (specialEventList == null) {
        break missingId;
      }

      id = R.id.specialEventEmptyView;
      TextView specialEventEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (specialEventEmptyView == null) {
        break missingId;
      }

      id = R.id.deductionEventList;
      RecyclerView deductionEventList = ViewBindings.findChildViewById(rootView, id);
      if (deductionEventList == null) {
        break missingId;
      }

      id = R.id.deductionEventEmptyView;
      TextView deductionEventEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (deductionEventEmptyView == null) {
        break missingId;
      }

      id = R.id.historyEventList;
      RecyclerView historyEventList = ViewBindings.findChildViewById(rootView, id);
      if (historyEventList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind accepts only a view whose root is of that class.
      return new EventListBinding((LinearLayout) rootView, backButton, walkingEventList, walkingEventEmptyView, specialEventList, specialEventEmptyView, deductionEventList, deductionEventEmptyView, historyEventList);
    }
    // For example, a layout without historyEventList gets through the first seven lookups and then
    // fails here with a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
