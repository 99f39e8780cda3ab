/*
 * Binds the section_cards layout, a FrameLayout holding three included sections plus an ImageView,
 * a TextView and a ConstraintLayout. Each included section is found by id and turned into its own
 * binding by that type's bind, so callers reach nested children through sectionC2, sectionD2 and
 * sectionE2. bind checks all six ids in order and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SectionCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the view with id constraint_image_section.
   */
  @NonNull
  public final ConstraintImageLayoutBinding sectionC2;

  /**
   * Bound from the view with id linear_image_section.
   */
  @NonNull
  public final LinearImageLayoutBinding sectionD2;

  /**
   * Bound from the view with id image_text_section.
   */
  @NonNull
  public final ImageTextLayoutBinding sectionE2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Receives the nested bindings for the three sections and stores them under the shorter field
   * names.
   */
  private SectionCardsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintImageLayoutBinding constraintImageSection,
      @NonNull LinearImageLayoutBinding linearImageSection,
      @NonNull ImageTextLayoutBinding imageTextSection,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.sectionC2 = constraintImageSection;
    this.sectionD2 = linearImageSection;
    this.sectionE2 = imageTextSection;
    this.imageView = imageView;
    this.textView = textView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind and its FrameLayout cast rely on.
    View root = inflater.inflate(R.layout.section_cards, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.constraint_image_section;
      View constraintImageSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintImageSection == null) {
        break missingId;
      }
      // The nested binding is made right after its root is found, so the later look-ups run only
      // after this section has been bound.
      ConstraintImageLayoutBinding binding_constraintImageSection =
          ConstraintImageLayoutBinding.bind(constraintImageSection);

      id = R.id.linear_image_section;
      View linearImageSection = ViewBindings.findChildViewById(rootView, id);
      if (linearImageSection == null) {
        break missingId;
      }
      LinearImageLayoutBinding binding_linearImageSection =
          LinearImageLayoutBinding.bind(linearImageSection);

      id = R.id.image_text_section;
      View imageTextSection = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSection == null) {
        break missingId;
      }
      ImageTextLayoutBinding binding_imageTextSection =
          ImageTextLayoutBinding.bind(imageTextSection);

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or the cast throws.
      return new SectionCardsBinding((FrameLayout) rootView, binding_constraintImageSection,
          binding_linearImageSection, binding_imageTextSection, imageView, textView, layout);
    }
    // id is the last look-up attempted, which is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
