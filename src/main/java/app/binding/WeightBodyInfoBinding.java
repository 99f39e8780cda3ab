/*
 * Binds the weight_body_info layout: four RecordWeightBodyInfoItemView children under a
 * LinearLayout root. inflate creates and optionally attaches the root, then bind finds item_view_1
 * through item_view_4 in order and throws a NullPointerException naming the first missing id. The
 * layout field is not looked up by id at all; it is the root itself, so getRoot() and layout
 * return the same object.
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
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordWeightBodyInfoItemView;

public final class WeightBodyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecordWeightBodyInfoItemView itemView1;

  @NonNull
  public final RecordWeightBodyInfoItemView itemView2;

  /**
   * Same object as rootView; it never triggers the missing-view path.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecordWeightBodyInfoItemView itemView3;

  @NonNull
  public final RecordWeightBodyInfoItemView itemView4;

  private WeightBodyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecordWeightBodyInfoItemView itemView1,
      @NonNull RecordWeightBodyInfoItemView itemView2, @NonNull LinearLayout layout,
      @NonNull RecordWeightBodyInfoItemView itemView3,
      @NonNull RecordWeightBodyInfoItemView itemView4) {
    this.rootView = rootView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.layout = layout;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.weight_body_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightBodyInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_view_1;
      RecordWeightBodyInfoItemView itemView1 = (RecordWeightBodyInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.item_view_2;
      RecordWeightBodyInfoItemView itemView2 = (RecordWeightBodyInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      // The root itself is also exposed as the layout field.
      LinearLayout layout = (LinearLayout) rootView;

      // id is not reassigned for layout, so it still holds R.id.item_view_2 until this line.
      // Nothing can break in between, so the reported id stays accurate.
      id = R.id.item_view_3;
      RecordWeightBodyInfoItemView itemView3 = (RecordWeightBodyInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.item_view_4;
      RecordWeightBodyInfoItemView itemView4 = (RecordWeightBodyInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemView4 == null) {
        break missingId;
      }

      // rootView and layout are passed as the same reference. The cast for layout runs before
      // item_view_3 and item_view_4 are looked up, so a root that is not a LinearLayout throws
      // ClassCastException at that point.
      return new WeightBodyInfoBinding((LinearLayout) rootView, itemView1, itemView2, layout,
          itemView3, itemView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
