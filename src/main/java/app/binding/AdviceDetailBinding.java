/*
 * Binds the advice_detail layout, whose root must be a RelativeLayout, and inflate builds that
 * layout before calling bind. bind finds two included containers and hands each to its own binding
 * class, then finds nine more descendants. Lookups run in order inside a labeled block. The first
 * null result breaks out with id still set to it, so the NullPointerException names that view's
 * resource. The header sub-binding is built before the section container is looked up, so whatever
 * ImageButtonRowBinding.bind does happens before any later lookup is attempted.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

/**
 * Binds a layout that contains two included sub-layouts, exposed as their own bindings, plus
 * eleven direct views. The root is exposed twice: once through getRoot() and once as rootLayout.
 */
public final class AdviceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included header container; its inner views are reached through this nested binding
   * rather than as fields of this class.
   */
  @NonNull
  public final ImageButtonRowBinding header;

  @NonNull
  public final SectionBinding section;

  @NonNull
  public final RelativeLayout contentTop;

  // The root view itself, also exposed as a public field.
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ResizeTextView description;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView footer;

  private AdviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButtonRowBinding header, @NonNull SectionBinding section,
      @NonNull RelativeLayout contentTop, @NonNull RelativeLayout rootLayout,
      @NonNull TextView title, @NonNull ImageView image,
      @NonNull ResizeTextView description, @NonNull ScrollView scroll,
      @NonNull LinearLayout body, @NonNull ListView list, @NonNull FrameLayout frame,
      @NonNull TextView footer) {
    this.rootView = rootView;
    this.header = header;
    this.section = section;
    this.contentTop = contentTop;
    this.rootLayout = rootLayout;
    this.title = title;
    this.image = image;
    this.description = description;
    this.scroll = scroll;
    this.body = body;
    this.list = list;
    this.frame = frame;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root is detached and gets
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. addView attaches the view
    // when requested, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.advice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the include's container View is checked under this id; the views inside it are
      // resolved by ImageButtonRowBinding.bind on the next step.
      id = R.id.advice_detail_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ImageButtonRowBinding binding_header = ImageButtonRowBinding.bind(header);

      id = R.id.advice_detail_section;
      View section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }
      // Runs only after the section container was found; like the header, its inner views are
      // resolved by the nested binding's own bind.
      SectionBinding binding_section = SectionBinding.bind(section);

      id = R.id.advice_detail_content_top;
      RelativeLayout contentTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      // The root cast happens here, between the content_top and title lookups. A root that is not
      // a RelativeLayout therefore throws ClassCastException before the later lookups run. The
      // same reference later fills both rootView and rootLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.advice_detail_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.advice_detail_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.advice_detail_description;
      ResizeTextView description = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.advice_detail_scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.advice_detail_body;
      LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.advice_detail_list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The frame is looked up under section_layout_2 rather than an advice_detail id, so a miss
      // here reports that id in the message.
      id = R.id.section_layout_2;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.advice_detail_footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with rootLayout passed twice: once as the
      // private root and once as the public field.
      return new AdviceDetailBinding(rootLayout, binding_header, binding_section,
          contentTop, rootLayout, title, image, description, scroll, body, list, frame, footer);
    }
    // Reachable only through a break, so id holds the first id in the sequence whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
