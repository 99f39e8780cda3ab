/*
 * Gathers the views of the main_screen layout into one object: a LinearLayout root plus
 * thirty-eight public fields. These cover text views, images, frame, linear and constraint
 * containers, a guideline and a RecyclerView. The inflate overloads produce the view tree and pass
 * it to bind, which checks each required id in turn. Only when every lookup succeeds does bind
 * call the private constructor, so a returned binding has no null field. The first absent id stops
 * the checks and becomes the message of a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class MainScreenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), typed as the LinearLayout that the layout's root must
   * be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  /**
   * A guideline is itself a View, so it is looked up and null-checked like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final ConstraintLayout constraintTwo;

  /**
   * Set from the constructor's imageFive parameter, which bind fills from the view with id
   * main_screen_image_five.
   */
  @NonNull
  public final ImageView rankBackground;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final ImageView imageSix;

  /**
   * Only the view reference is held. This binding sets up no adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintThree;

  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final ConstraintLayout constraintFour;

  @NonNull
  public final TextView textTwenty;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final TextView textTwentyOne;

  /**
   * Arguments come in the same order in which bind looks the views up. With this many TextView
   * parameters of the same type, a reordering in one place but not the other would swap fields
   * silently instead of failing to compile.
   */
  private MainScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView textOne,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageOne,
      @NonNull ConstraintLayout constraintContainer, @NonNull LinearLayout linearContainer,
      @NonNull ImageView imageTwo, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull LinearLayout linearTwo, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve,
      @NonNull TextView textThirteen, @NonNull TextView textFourteen, @NonNull Guideline guideline,
      @NonNull FrameLayout frameTwo, @NonNull TextView textFifteen,
      @NonNull ConstraintLayout constraintTwo, @NonNull ImageView imageFive,
      @NonNull TextView textSixteen, @NonNull TextView textSeventeen, @NonNull TextView textEighteen,
      @NonNull ImageView imageSix, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout constraintThree, @NonNull TextView textNineteen,
      @NonNull ConstraintLayout constraintFour, @NonNull TextView textTwenty,
      @NonNull ImageView imageSeven, @NonNull TextView textTwentyOne) {
    // Plain field copies. The binding keeps view references only and holds on to neither the
    // LayoutInflater nor the parent.
    this.rootView = rootView;
    this.textOne = textOne;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.constraintContainer = constraintContainer;
    this.linearContainer = linearContainer;
    this.imageTwo = imageTwo;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.linearTwo = linearTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.guideline = guideline;
    this.frameTwo = frameTwo;
    this.textFifteen = textFifteen;
    this.constraintTwo = constraintTwo;
    this.rankBackground = imageFive;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.imageSix = imageSix;
    this.recyclerView = recyclerView;
    this.constraintThree = constraintThree;
    this.textNineteen = textNineteen;
    this.constraintFour = constraintFour;
    this.textTwenty = textTwenty;
    this.imageSeven = imageSeven;
    this.textTwentyOne = textTwentyOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's root instead of parent, so bind gets
    // the same kind of argument either way. The manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so when a check breaks out of this block, id still
    // names the missing view. For example, if everything up to the guideline is present but
    // main_screen_guideline is not, the remaining fifteen lookups are skipped and the message
    // names main_screen_guideline.
    missingId: {
      id = R.id.main_screen_text_one;
      // findChildViewById searches below rootView, so these ids can sit at any depth inside the
      // nested containers, not only among the direct children.
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.main_screen_frame_container;
      // The cast runs before the null check. A view of another class under this id throws
      // ClassCastException instead of reaching the missing-id path, while a null result simply
      // casts to null.
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.main_screen_image_one;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.main_screen_constraint_container;
      // Containers are required just like leaf views, so a tree without this id fails bind even if
      // the views it would have held are found.
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.main_screen_linear_container;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // Lookup is by integer id alone. An id named outside the main_screen_ group, like this one,
      // passes as long as a view carrying it sits under this root, and it is stored in imageTwo.
      id = R.id.list_screen_icon;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.main_screen_text_two;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.main_screen_text_three;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.main_screen_text_four;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.main_screen_linear_two;
      LinearLayout linearTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.main_screen_text_five;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.Result_date;
      TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.main_screen_image_three;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.main_screen_text_seven;
      TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.main_screen_text_eight;
      TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.main_screen_text_nine;
      TextView textNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.Result_time_period;
      TextView textTen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.card_progress_third_text;
      TextView textEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.main_screen_text_twelve;
      TextView textTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.main_screen_text_thirteen;
      TextView textThirteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.main_screen_text_fourteen;
      TextView textFourteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = R.id.main_screen_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.list_screen_frame;
      FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.main_screen_text_fifteen;
      TextView textFifteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = R.id.main_screen_constraint_two;
      ConstraintLayout constraintTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTwo == null) {
        break missingId;
      }

      id = R.id.main_screen_image_five;
      ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.main_screen_text_sixteen;
      TextView textSixteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.main_screen_text_seventeen;
      TextView textSeventeen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      id = R.id.main_screen_text_eighteen;
      TextView textEighteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEighteen == null) {
        break missingId;
      }

      id = R.id.main_screen_image_six;
      ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      // This id also comes from another name group. It is checked like the rest, and a view of
      // another class under it fails at the RecyclerView cast.
      id = R.id.list_screen_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.main_screen_constraint_three;
      ConstraintLayout constraintThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintThree == null) {
        break missingId;
      }

      id = R.id.main_screen_text_nineteen;
      TextView textNineteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNineteen == null) {
        break missingId;
      }

      id = R.id.main_screen_constraint_four;
      ConstraintLayout constraintFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintFour == null) {
        break missingId;
      }

      id = R.id.main_screen_text_twenty;
      TextView textTwenty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwenty == null) {
        break missingId;
      }

      id = R.id.main_screen_image_seven;
      ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.list_screen_footer;
      // Last lookup. Reaching the return below means all thirty-eight ids were found.
      TextView textTwentyOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentyOne == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a root of another type throws
      // ClassCastException only after every child has been found.
      return new MainScreenBinding((LinearLayout) rootView, textOne, frameContainer, imageOne,
          constraintContainer, linearContainer, imageTwo, textTwo, textThree, textFour, linearTwo,
          textFive, textSix, imageThree, imageFour, textSeven, textEight, textNine, textTen,
          textEleven, textTwelve, textThirteen, textFourteen, guideline, frameTwo, textFifteen,
          constraintTwo, imageFive, textSixteen, textSeventeen, textEighteen, imageSix, recyclerView,
          constraintThree, textNineteen, constraintFour, textTwenty, imageSeven, textTwentyOne);
    }
    // Reached only through a break. getResourceName converts the integer id into its
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
