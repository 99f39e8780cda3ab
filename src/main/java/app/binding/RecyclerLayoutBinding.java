/*
 * Inflates or binds a ConstraintLayout section with a title, an icon button, an action button and
 * a RecyclerView, and exposes each as a typed field. inflate inflates without attaching, adds the
 * root to parent only if asked, and then calls bind. bind resolves the four children in order and
 * stops at the first one absent, throwing NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * 見出しとアクションボタンが付いたリサイクラービューで構成されたレイアウト
 */
public final class RecyclerLayoutBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;
  
  /** アイコンボタンの{@link View} */
  @NonNull
  public final ImageButton iconButton;
  
  /** アクションボタンの{@link View} */
  @NonNull
  public final Button actionButton;
  
  /** リサイクラービューの{@link View} */
  @NonNull
  public final RecyclerView list;
  
  /** 見出しの{@link View} */
  @NonNull
  public final TextView title;
  
  private RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iconButton, @NonNull Button actionButton, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.actionButton = actionButton;
    this.list = list;
    this.title = title;
  }
  
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies parent's layout params to the
    // root. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      // The icon button is looked up with R.id.back_button, the same id SurveyFormBinding uses for
      // its back button, so the field name and the id differ.
      id = R.id.back_button;
      ImageButton iconButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }
      
      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      
      // The root must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException, and only after all four children were found.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, iconButton, actionButton, list,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
