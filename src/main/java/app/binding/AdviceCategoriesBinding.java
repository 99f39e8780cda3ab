/*
 * Binds the advice_categories layout. inflate creates the layout and hands it to bind, which finds
 * seven category views under a root that must be a LinearLayout and stores them in final fields.
 * The lookups run in a fixed order inside a labeled block. The first lookup that returns null
 * breaks out of the block, and because id still holds the failing id, it is turned into a resource
 * name for the thrown NullPointerException. Once construction succeeds every field is set to a
 * non-null view, so callers read the views directly without null checks.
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
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryBMIView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryBasicInformationView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryBloodPressureView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryBloodSugarView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryFatView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryKindlyView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CategoryLiverView;

public final class AdviceCategoriesBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(). bind casts it to LinearLayout only after every child
   * lookup has succeeded, so a root of another type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryBasicInformationView basicInfo;

  @NonNull
  public final CategoryBloodPressureView bloodPressure;

  @NonNull
  public final CategoryBloodSugarView bloodSugar;

  @NonNull
  public final CategoryBMIView bmi;

  @NonNull
  public final CategoryFatView fat;

  @NonNull
  public final CategoryKindlyView kindly;

  @NonNull
  public final CategoryLiverView liver;

  private AdviceCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryBasicInformationView basicInfo,
      @NonNull CategoryBloodPressureView bloodPressure,
      @NonNull CategoryBloodSugarView bloodSugar, @NonNull CategoryBMIView bmi,
      @NonNull CategoryFatView fat, @NonNull CategoryKindlyView kindly,
      @NonNull CategoryLiverView liver) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.bloodPressure = bloodPressure;
    this.bloodSugar = bloodSugar;
    this.bmi = bmi;
    this.fat = fat;
    this.kindly = kindly;
    this.liver = liver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The explicit addView below attaches it only when requested, and that branch requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.advice_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceCategoriesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read which lookup failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup. For example, if basic info and blood pressure are
      // found but blood sugar is not, the break leaves id at advice_categories_blood_sugar, and
      // that name goes into the exception message.
      id = R.id.advice_categories_basic_info;
      // The cast throws ClassCastException if a view with this id exists but is of another type. A
      // null result passes the cast and is caught by the check below.
      CategoryBasicInformationView basicInfo = (CategoryBasicInformationView) ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.advice_categories_blood_pressure;
      CategoryBloodPressureView bloodPressure = (CategoryBloodPressureView) ViewBindings.findChildViewById(rootView, id);
      if (bloodPressure == null) {
        break missingId;
      }

      id = R.id.advice_categories_blood_sugar;
      CategoryBloodSugarView bloodSugar = (CategoryBloodSugarView) ViewBindings.findChildViewById(rootView, id);
      if (bloodSugar == null) {
        break missingId;
      }

      id = R.id.advice_categories_bmi;
      CategoryBMIView bmi = (CategoryBMIView) ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.advice_categories_fat;
      CategoryFatView fat = (CategoryFatView) ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }

      id = R.id.advice_categories_kindly;
      CategoryKindlyView kindly = (CategoryKindlyView) ViewBindings.findChildViewById(rootView, id);
      if (kindly == null) {
        break missingId;
      }

      id = R.id.advice_categories_liver;
      CategoryLiverView liver = (CategoryLiverView) ViewBindings.findChildViewById(rootView, id);
      if (liver == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the order of arguments must
      // match the constructor's parameter order.
      return new AdviceCategoriesBinding((LinearLayout) rootView, basicInfo, bloodPressure,
          bloodSugar, bmi, fat, kindly, liver);
    }
    // Labels and local variables have separate namespaces in Java, so this local may share the
    // block label's name. getResourceName turns the failing int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
