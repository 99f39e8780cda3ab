/*
 * Checks every listed ViewBinding class by reflection under Robolectric: each one is built from
 * its layout, and then each of its public fields must be set. Classes in INFLATED go through their
 * own static inflate method with a new ConstraintLayout as parent. For each class in BIND_ONLY,
 * the mapped layout is inflated by id and its root is passed to the static bind(View). Classes
 * listed in HUB get an OrganizationTopActivity as context, and all others get a plain
 * AppCompatActivity. Each class runs in its own try block, so a failure only adds a "Name: cause"
 * line, and the one assertion at the end reports every failure together.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every binding that was written against the obfuscated ViewBinding names
 * from its own layout and binds it: a view missing from the layout, or of another class than the
 * binding casts it to, fails the bind. All failures are collected and reported together.
 */
@RunWith(RobolectricTestRunner.class)
public class ObfuscatedBindingsInflateTest {
  /** Bindings with an inflate method of their own. */
  private static final List<Class<?>> INFLATED = Arrays.asList(
      AdviceCategoriesBinding.class, AdviceDetailBinding.class, AdviceMainBinding.class,
      AdviceTextBinding.class, BiometricAuthScreenBinding.class, BodyGramBinding.class,
      BodyGramGuidance2Binding.class, BodyGramConfirmBinding.class, BodyGramCameraBinding.class,
      BodyGramDetailBinding.class, BodyGramHomeBinding.class, BodyGramPickerBinding.class,
      ButtonPanelBinding.class, ButtonRowBinding2.class, CalorieCheckBinding.class,
      CardBinding.class, GoalBannerBinding.class, CardContainerBinding.class, CardImageBinding.class,
      CardItemBinding.class, RecommendColumnBinding.class, CardItemBinding3.class, ImageDialogBinding.class,
      EventListItemBinding.class, CardItemBinding8.class, CardListBinding.class,
      CardProgressBinding.class, CheckBoxRowBinding.class, CheckboxListBinding.class,
      ConstraintFourViewBinding.class, ConstraintLinearInfoBinding.class,
      ConstraintTwoTextBinding.class, DateTimePickerBinding.class, AdviceDiagnosticBinding.class,
      DeviceAngleBinding.class, BodyGramStatusBinding.class, DeviceLoginBinding.class,
      DoubleItemBinding.class, FormBinding.class, FormScreenBinding.class, FourButtonBinding.class,
      FrameItemBinding.class, FrameRecyclerBinding.class,
      FrameRecyclerListBinding.class, FrameSpinnerBinding.class, GoalWeightBinding.class,
      GradationButtonBinding.class, TermsAgreementDialogBinding.class, GridBinding.class,
      GridScreenBinding.class, GuidelineBinding.class, SleepResultModalSleepInWakeupBinding.class,
      GuidelineTextBinding.class, HabitAchievementWeekBinding.class, HeaderBinding.class,
      HealthyPointWebViewBinding.class, IconLabelBinding.class, IconPairBinding.class,
      IconTextBinding.class, ImageButtonBarBinding.class, ImageButtonGridBinding.class,
      ImageButtonPairBinding.class, ImageOnlyBinding.class, SleepSettingBatteryBinding.class,
      ImageTextsBinding.class, IncludeButtonBinding.class, IncludeLayoutBinding.class,
      IndicatorBinding.class, OrgCalIntakeBinding.class, InitialCheckBinding.class,
      InitialInputBinding.class, InputFieldBinding.class, NameEditBinding.class,
      InputFormBinding.class, OikenRecipeSearchConditionBinding.class, KibunListBinding.class,
      KnowledgeMenuBinding.class, LinearLayoutBinding.class, EventIndividualInformationBinding.class,
      ListScreenBinding.class, ConvenienceRecipeListBinding.class, ListScreenWithFooterBinding.class,
      LoginFormBinding.class, MainScreenBinding.class, MedalInfoBinding.class,
      MovieWebViewBinding.class, NavBarListBinding.class, NewsBinding.class,
      NavBarScreenBinding.class, NavHomeBinding.class, NavIconBinding.class, NavListBinding.class,
      NavSpinnerBinding.class, NineTextRelativeBinding.class, MinutePickerBinding.class,
      OptionServiceBinding.class, OrgHomeBinding.class, PickerBinding.class, PickerBinding2.class,
      PointReportBinding.class, PointTabsBinding.class, ProfileListBinding.class,
      ProgressCardBinding.class, PullDownBinding.class, PullDownMenuBinding.class,
      RankDetailBinding.class, RecipeDetailBinding.class, OikenRecipeDetailBinding.class,
      RecipeNutritionItemBinding.class, RecordExerciseBinding.class, RecordInputBinding.class,
      RecordExerciseInputDialogBinding.class, NumericInputBinding.class, RecordSummaryBinding.class,
      RecyclerLayoutBinding.class, RelativeImageBinding.class, ResizeTextBinding.class,
      RiskCheckFormBinding.class, ScrollNavBinding.class, ScrollScreenBinding.class,
      ScrollViewBinding.class, SearchFilterBinding.class, SectionCardsBinding.class,
      SectionListBinding.class, SettingsFormBinding.class, SleepDeviceListItemBinding.class,
      OrgTopEventBinding.class, SingleTextBinding.class, SleepResultBinding.class,
      SleepResultTripleBinding.class, SpacedItemBinding.class, StepIndicatorBinding.class,
      SummaryBinding3.class, SummaryRowAltBinding.class, SummaryRowBinding.class,
      SummaryTextBinding.class, SurveyFormBinding.class, SyncDeviceBinding.class,
      TextButtonGridBinding.class, TextIconItemBinding.class, TextPairBinding.class,
      ProfileItemBinding.class, TextViewBinding.class, ThreeTextBinding.class,
      ThreeTextItemBinding.class, ThreeTextLinearBinding.class, ThreeTextRowBinding.class,
      TouchOffPickerBinding.class, TripleTextRowBinding.class, TwoTextButtonBinding.class,
      TwoTextItemBinding.class, WalkThroughBinding.class, WebNavBinding.class,
      WebViewFrameBinding.class, WebViewGradientBinding.class, WebViewNavBarBinding.class,
      WeightBodyInfoBinding.class);

  // FrameButtonsBinding (the goal confirmation) holds GoalPanelConfirmFragment, which needs the goal simulation;
  // RegistrationFlowTest's goal setting inflates and binds it on its screen.
  // RecipeHeaderBinding, OikenRecipeSearchBinding and RecipeTabsBinding hold the recipe screens' fragments, which only their
  // own activities host (as listeners); RecipeSearchTest opens those screens.

  /** Bindings that are only bound inside a parent's layout (include), with their layouts. */
  private static final Map<Class<?>, Integer> BIND_ONLY = new LinkedHashMap<>();

  static {
    // BIND_ONLY is a LinkedHashMap, so it is walked in this insertion order and failures are
    // reported in that order. Each value must be the layout whose root the key's bind expects,
    // because bind receives exactly the root inflated from it.
    BIND_ONLY.put(ButtonTextRowBinding.class, R.layout.button_text_row);
    BIND_ONLY.put(ButtonWithTextLayoutBinding.class, R.layout.button_with_text_layout);
    BIND_ONLY.put(DeviceRadioGridBinding.class, R.layout.device_radio_grid);
    BIND_ONLY.put(DeviceRadioGridBinding2.class, R.layout.device_radio_grid2);
    BIND_ONLY.put(EightTextBinding.class, R.layout.eight_text);
    BIND_ONLY.put(ErrorInputBinding2.class, R.layout.error_input2);
    BIND_ONLY.put(ExerciseStatBinding.class, R.layout.exercise_stat);
    BIND_ONLY.put(FrameTextViewBinding.class, R.layout.frame_text_view);
    BIND_ONLY.put(ImageButtonLayoutBinding.class, R.layout.image_button_layout);
    BIND_ONLY.put(ImageTextLayoutBinding.class, R.layout.image_text_layout);
    BIND_ONLY.put(LinearImageLayoutBinding.class, R.layout.linear_image_layout);
    BIND_ONLY.put(OrgCardsHomeBinding.class, R.layout.org_cards_home);
    BIND_ONLY.put(OrgNotificationBinding.class, R.layout.org_notification);
    BIND_ONLY.put(RelativeBinding.class, R.layout.relative);
    BIND_ONLY.put(RiskCheckInputBinding.class, R.layout.risk_check_input);
    BIND_ONLY.put(ScrollableLayoutBinding.class, R.layout.scrollable_layout);
  }

  /** The hub's layouts: their views take their host for the hub (OrganizationTopActivity). */
  private static final List<Class<?>> HUB = Arrays.asList(OrgHomeBinding.class, OrgCardsHomeBinding.class);

  @Test
  public void everyBindingInflatesAndBindsItsViews() throws Exception {
    // The plain activity goes through setup (create, start and resume), so it is a started
    // AppCompatActivity that most bindings share as their context.
    AppCompatActivity plain = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The hub activity is only built, not set up, so none of its lifecycle methods run; it serves
    // only as a context whose class is OrganizationTopActivity.
    AppCompatActivity hub = Robolectric.buildActivity(OrganizationTopActivity.class).get();
    List<String> failures = new ArrayList<>();
    for (Class<?> type : INFLATED) {
      // Of the two HUB classes, OrgHomeBinding is reached in this loop and OrgCardsHomeBinding in
      // the BIND_ONLY loop, so both loops make the same choice.
      AppCompatActivity activity = HUB.contains(type) ? hub : plain;
      // The inflater comes from the chosen activity, so every view it creates gets that activity
      // as its context.
      LayoutInflater inflater = LayoutInflater.from(activity);
      try {
        // A new ConstraintLayout for each binding keeps views from earlier bindings out of its
        // parent; whether the root is attached depends on which inflate form the helper finds.
        check(type, inflate(type, inflater, new ConstraintLayout(activity)));
      } catch (Throwable e) {
        // Catching Throwable also catches the AssertionError thrown by check, so a missing field
        // is recorded and the loop goes on to the next class.
        failures.add(type.getSimpleName() + ": " + cause(e));
      }
    }
    for (Map.Entry<Class<?>, Integer> entry : BIND_ONLY.entrySet()) {
      AppCompatActivity activity = HUB.contains(entry.getKey()) ? hub : plain;
      LayoutInflater inflater = LayoutInflater.from(activity);
      try {
        // With attachToRoot false, the FrameLayout only supplies layout params, and the returned
        // root is the layout's own top view, not the parent.
        View root = inflater.inflate(entry.getValue(), new FrameLayout(activity), false);
        // bind is static, so null is the receiver. A class without a public bind(View) throws
        // NoSuchMethodException, which is recorded like any other failure.
        Object binding = entry.getKey().getMethod("bind", View.class).invoke(null, root);
        check(entry.getKey(), binding);
        // The comparison is by identity: the binding's root must be the very view that was passed
        // to bind.
        assertTrue(((ViewBinding) binding).getRoot() == root);
      } catch (Throwable e) {
        failures.add(entry.getKey().getSimpleName() + ": " + cause(e));
      }
    }
    // With two failures, the message reads "2 bindings fail:" followed by one "Name: cause" line
    // for each; an empty list passes.
    assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures),
        failures.isEmpty());
  }

  /** Calls the binding's own inflate: (inflater, parent, false), (inflater, parent) or (inflater). */
  private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent)
      throws Exception {
    // getMethods returns public methods only, inherited ones included, so only public static
    // methods whose names start with inflate are considered.
    Method withParent = null;
    Method alone = null;
    for (Method m : type.getMethods()) {
      if (!Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("inflate")) {
        continue;
      }
      Class<?>[] p = m.getParameterTypes();
      // The three-argument form with a boolean flag is called at once with false, so the root is
      // not attached to the parent. The two- and one-argument forms are only remembered for the
      // fallback below.
      if (p.length == 3 && p[2] == boolean.class) {
        return m.invoke(null, inflater, parent, false);
      } else if (p.length == 2) {
        withParent = m;
      } else if (p.length == 1) {
        alone = m;
      }
    }
    // The two-argument form is preferred over the inflater-only form. If neither was found, alone
    // is null and the NullPointerException becomes this class's recorded failure.
    return withParent != null ? withParent.invoke(null, inflater, parent) : alone.invoke(null, inflater);
  }

  /** The root and every public view or included binding of the binding are there. */
  private static void check(Class<?> type, Object binding) throws IllegalAccessException {
    // A binding whose inflate or bind returned an object of another class fails here, before any
    // field is read.
    assertTrue(type.isInstance(binding));
    assertNotNull(((ViewBinding) binding).getRoot());
    // getFields yields only public fields, including inherited ones. Each field must be non-null,
    // and its name is used as the assertion message, so the report names the missing view.
    for (Field f : type.getFields()) {
      Object value = f.get(binding);
      assertNotNull(f.getName(), value);
      // A field holding an included layout's binding must also have a root, so includes are
      // checked one level deep.
      if (value instanceof ViewBinding) {
        assertNotNull(f.getName(), ((ViewBinding) value).getRoot());
      }
    }
  }

  /**
   * Method.invoke wraps whatever the called method throws in InvocationTargetException; this loop
   * peels off every such layer to reach the binding's own exception.
   */
  private static String cause(Throwable e) {
    while (e instanceof InvocationTargetException && e.getCause() != null) {
      e = e.getCause();
    }
    // Only one further cause is shown, after "<-"; for example, a wrapper thrown while inflating
    // is printed together with the exception that set it off.
    return e.getCause() != null ? e + " <- " + e.getCause() : e.toString();
  }
}
