/*
 * Inflates each binding class listed in BINDINGS and checks that it has a root and a non-null
 * value in every public instance field. inflate first tries the class's static inflate with a
 * parent and an attach flag, then with a parent alone, then with the inflater alone. Only when
 * none of these exists does it look the layout up by its table name and call bind on the inflated
 * root. The test collects a message for each failing binding instead of stopping at the first,
 * then fails once with all of them, so one run shows every broken layout.
 */
package app.binding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every AndroidX-style binding of app/binding (and of the bindings written
 * for callers that had none) and binds it, the way the screens do: through the binding's own
 * inflate where it has one, else by its layout and bind. A layout that lacks a view the binding
 * looks up, or holds it under another class, fails here, as the screen would when it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidxBindingsTest {
    /** Binding class and the name of the layout it binds. */
    private static final Object[][] BINDINGS = {
            {ActionBarBinding.class, "action_bar"},
            {ActionButtonsBinding.class, "action_buttons"},
            {ActivityReportWeekBinding.class, "activity_report_week"},
            {AdviceInputBinding.class, "advice_input"},
            {CategoryFatBinding.class, "advice_pager"},
            {CategoryLiverBinding.class, "advice_pager3"},
            {AdvicePagerBinding.class, "advice_pager_b"},
            {AdvicePagerContainerBinding.class, "advice_pager_container"},
            {AdviceViewBinding.class, "advice_view"},
            {AdviceViewPagerBinding.class, "advice_view_pager"},
            {BiometricAuthBinding.class, "biometric_auth"},
            {BodyFatInputScreenBinding.class, "body_fat_input_screen"},
            {BodyGramInputBinding.class, "body_gram_input"},
            {BodyInfoBinding.class, "body_info"},
            {BrainTrainerBinding.class, "brain_trainer"},
            {ButtonContainerBinding.class, "button_container"},
            {ButtonRowBinding.class, "button_row"},
            {CalendarBinding.class, "calendar"},
            {CardImageBinding2.class, "card_image"},
            {CardInfoBinding.class, "card_info"},
            {CardItemBinding4.class, "card_item4"},
            {CardItemBinding5.class, "card_item"},
            {OrgTodayMissionBinding.class, "card_list"},
            {CardListItemBinding.class, "card_list_item"},
            {CardSummaryBinding.class, "card_summary"},
            {CardTitleBinding.class, "card_title"},
            {CategoryBasicInformationBinding.class, "category_basic_information"},
            {CellGridBinding.class, "cell_grid"},
            {CheckRadioBinding.class, "check_radio"},
            {CheckableItemBinding.class, "checkable_item"},
            {CheckupAdviceBinding.class, "checkup_advice"},
            {CircleBinding.class, "circle"},
            {ColumnDetailBinding.class, "activity_column_detail"},
            {CommonPullDownBinding.class, "common_pull_down"},
            {ConstraintImageButtonsBinding.class, "constraint_image_buttons"},
            {ConstraintImageLayoutBinding.class, "constraint_image_layout"},
            {ConstraintLayoutSixTextBinding.class, "constraint_layout_six_text"},
            {ConstraintPickerBinding.class, "constraint_picker"},
            {ContainerBinding.class, "container"},
            {ContentPanelBinding.class, "content_panel"},
            {ConvenienceDetailBinding.class, "convenience_detail"},
            {CouponDetailBinding.class, "coupon_detail"},
            {CouponListBinding.class, "coupon_list"},
            {DatePickerViewBinding.class, "date_picker_view"},
            {DetailBinding.class, "detail"},
            {DetailPanelBinding2.class, "detail_panel2"},
            {DetailPanelBinding.class, "detail_panel"},
            {DetailRowBinding.class, "detail_row"},
            {DeviceRadioBinding.class, "device_radio"},
            {DividerItemBinding.class, "divider_item"},
            {DualButtonBinding.class, "dual_button"},
            {EditFormBinding.class, "edit_form"},
            {ErrorInputBinding.class, "error_input"},
            {ErrorMessageFormBinding.class, "error_message_form"},
            {EventTeamRankingBinding.class, "event_team_ranking"},
            {ExerciseBinding.class, "exercise"},
            {LoginBinding.class, "form_screen2"},
            {FacilitySearchMenuBinding.class, "form_screen3"},
            {FrameImageButtonBinding.class, "frame_image_button"},
            {FrameTextBinding.class, "frame_text"},
            {GoalPreviewBinding.class, "goal_preview"},
            {RecordWeightSettingBinding.class, "google_login"},
            {GoogleLoginBinding.class, "google_login_step"},
            {GoogleLoginFooterBinding.class, "google_login_footer"},
            {GoogleLoginHeaderBinding.class, "google_login_header"},
            {GradationActionBinding.class, "gradation_action"},
            {GoalStartBinding.class, "gradation_button"},
            {WithdrawalDoneBinding.class, "gradation_button3"},
            {GradationFrameBinding.class, "gradation_frame"},
            {GradationScrollBinding.class, "gradation_scroll"},
            {GraphCardBinding.class, "graph_card"},
            {HabitChallengeBinding.class, "habit_challenge"},
            {HabitChallengeRankBinding.class, "habit_challenge_rank"},
            {HealthyPointExchangeBinding.class, "healthy_point_exchange"},
            {HealthyWebViewBinding.class, "healthy_web_view"},
            {HeightFloatInputBinding.class, "height_float_input"},
            {HomeMenuBinding.class, "home_menu"},
            {HomeSectionsBinding.class, "home_sections"},
            {IconButtonCardBinding.class, "icon_button_card"},
            {IconGridBinding.class, "icon_grid"},
            {IconRowBinding.class, "icon_row"},
            {ColumnListItemBinding.class, "icon_text"},
            {ColumnSubContentBinding.class, "icon_text_item"},
            {IconTextItemBinding.class, "icon_text_item_b"},
            {ImageBinding.class, "image"},
            {ImageButtonFrameBinding.class, "image_button_frame"},
            {ImageButtonRowBinding2.class, "image_button_row2"},
            {ImageButtonRowBinding.class, "image_button_row"},
            {ImageButtonsBinding.class, "image_buttons"},
            {ImageCardBinding.class, "image_card"},
            {ImageGradationPanelBinding.class, "image_gradation_panel"},
            {ImageOverlayBinding.class, "image_overlay"},
            {ImagePairBinding.class, "image_pair"},
            {ImageTextBinding.class, "image_text"},
            {SleepResultSubItemBinding.class, "image_text_item2"},
            {ImageTextItemBinding.class, "image_text_item"},
            {ImagesTextBinding.class, "images_text"},
            {IncludedCardBinding.class, "included_card"},
            {InfoCardBinding.class, "info_card"},
            {InfoRowBinding.class, "info_row"},
            {InitialErrorFormBinding.class, "initial_error_form"},
            {InitialFormBinding.class, "initial_form"},
            {InitialNavigatorIntroBinding.class, "initial_navigator_intro"},
            {InputFieldBinding2.class, "input_field2"},
            {InputFieldBinding3.class, "input_field3"},
            {InputNavBinding.class, "input_nav"},
            {InputTextBinding.class, "input_text"},
            {ItemConstraintBinding.class, "item_constraint"},
            {ItemGradationBinding.class, "item_gradation"},
            {ItemIconTextBinding.class, "item_icon_text"},
            {ItemRowBinding.class, "item_row"},
            {ItemTextBinding.class, "item_text"},
            {KibunConditionBinding.class, "kibun_condition"},
            {LabelBinding.class, "label"},
            {LineGraphBinding.class, "line_graph"},
            {LinearEditTextFormBinding.class, "linear_edit_text_form"},
            {LinearNavBarBinding.class, "linear_nav_bar"},
            {ListItemBinding.class, "list_item"},
            {ListItemsBinding.class, "list_items"},
            {ListWithTitleBinding.class, "list_with_title"},
            {UserRegisterPassBinding.class, "login_form"},
            {LotteryCouponBinding.class, "lottery_coupon"},
            {LotteryCouponCardBinding.class, "lottery_coupon_card"},
            {MainListBinding.class, "main_list"},
            {MedicalCheckupBinding.class, "medical_checkup"},
            {MedicalResultFragmentBinding.class, "medical_result_fragment"},
            {MessageTextBinding.class, "message_text"},
            {NavScreenBinding.class, "nav_screen"},
            {NavScrollBinding.class, "nav_scroll"},
            {NavSpinnerRadioBinding.class, "nav_spinner_radio"},
            {NumberPickerBinding.class, "number_picker_b"},
            {NutritionRowBinding.class, "nutrition_row"},
            {OikenRecipeDetailTitleBinding.class, "oiken_recipe_detail_title"},
            {OrgDrawerBinding.class, "org_drawer"},
            {PagerScreenBinding.class, "pager_screen"},
            {PetitgiftWebBinding.class, "petitgift_web"},
            {PickerDialogBinding.class, "picker_dialog"},
            {PointAreaBinding.class, "point_area"},
            {PointCouponAreaBinding.class, "point_coupon_area"},
            {PointLotteryAreaBinding.class, "point_lottery_area"},
            {PointTabBinding.class, "point_tab"},
            {QuestionnaireBinding.class, "questionnaire"},
            {RadioGridBinding.class, "radio_grid"},
            {RadioGroupBinding.class, "radio_group"},
            {RadioGroupsBinding.class, "radio_groups"},
            {RankHistoryBinding.class, "rank_history"},
            {RecentBodyInfoButtonBinding.class, "recent_body_info_button"},
            {RecordBodyInputDialogBinding.class, "record_input2"},
            {RecordSleepTrackingBinding.class, "record_input"},
            {RelativeImageTextBinding.class, "relative_image_text"},
            {RelativeIncludeButtonBinding.class, "relative_include_button"},
            {RelativeItemBinding.class, "relative_item"},
            {RelativeLayoutBinding.class, "relative_layout"},
            {AdviceSummaryCellBinding.class, "resize_text2"},
            {RiskCheckBinding.class, "risk_check"},
            {RiskCheckFooterBinding.class, "risk_check_footer"},
            {RiskGaugeBinding.class, "risk_gauge"},
            {RootFrameBinding.class, "root_frame"},
            {ScoreDetailBinding.class, "score_detail"},
            {ScrollableTextBinding.class, "scrollable_text"},
            {SearchFormBinding.class, "search_form"},
            {SecondaryAdvicePagerBinding.class, "secondary_advice_pager"},
            {SectionBinding.class, "section"},
            {SectionTwoBinding.class, "section_two"},
            {SimpleTextBinding.class, "simple_text"},
            {SingleImageBinding.class, "single_image"},
            {SingleTextFrameBinding.class, "single_text_frame"},
            {SleepCardBinding.class, "sleep_card"},
            {SleepDetailBinding.class, "sleep_detail"},
            {SleepGraphBinding.class, "sleep_graph"},
            {SleepRecordItemBinding.class, "sleep_record_item"},
            {SleepSummaryRowBinding.class, "sleep_result2"},
            {SleepResultModalSnoozeBinding.class, "sleep_result_modal_snooze"},
            {RecordSleepResultNoiseBinding.class, "sleep_result_4"},
            {RecordSleepResultRhythmBinding.class, "sleep_result"},
            {RecordSleepResultTurnOverBinding.class, "sleep_result"},
            {SleepResultTurnBinding.class, "sleep_result8"},
            {SleepResultDiaryBinding.class, "sleep_result_diary"},
            {SleepResultNoiseBinding.class, "content_sleep_result_noise"},
            {SleepResultSubItemsBinding.class, "sleep_result_sub_items"},
            {SleepRhythmItemBinding.class, "sleep_rhythm_item"},
            {RecordSleepSettingBinding.class, "sleep_setting"},
            {SleepSettingBinding.class, "activity_sleep_setting"},
            {SpaceImageBinding.class, "space_image"},
            {SpinnerCardBinding.class, "spinner_card"},
            {SpinnerListBinding.class, "spinner_list"},
            {StatisticsRowBinding.class, "statistics_row"},
            {BloodPressureSummaryBinding.class, "summary"},
            {SummaryBinding.class, "summary_b"},
            {SummaryGridBinding.class, "summary_grid"},
            {SwipeButtonScreenBinding.class, "swipe_button_screen"},
            {TabListBinding.class, "tab_list"},
            {TabbedScreenBinding.class, "tabbed_screen"},
            {TemperatureBinding.class, "temperature"},
            {TextBinding.class, "text"},
            {TextIconRowBinding.class, "text_icon_row"},
            {TextImageItemBinding.class, "text_image_item"},
            {TextItemBinding.class, "text_item"},
            {TextOnlyBinding.class, "text_only"},
            {TextRowBinding.class, "text_row"},
            {TextRowsBinding.class, "text_rows"},
            {TextValuesBinding.class, "text_values"},
            {TextsBinding.class, "texts"},
            {TimePickerBinding.class, "time_picker"},
            {ToolbarLayoutBinding.class, "toolbar_layout"},
            {TwoTextItemBinding2.class, "two_text_item2"},
            {TwoTextItemBinding3.class, "two_text_item"},
            {TwoTextRowBinding.class, "two_text_row"},
            {CouponUseBinding.class, "web_nav2"},
            {WebViewBinding.class, "web_view"},
            {WeightRecordBinding.class, "weight_record"},
            {ZoomImageBinding.class, "zoom_image"},
            {databinding.ConvenienceRecipeMealTypeDescriptionBinding.class, "convenience_recipe_meal_type_description"},
            {databinding.CourseContentBinding.class, "course_content"},
            {databinding.GoogleButtonBinding.class, "google_button"},
            {databinding.MenuCommonContentBinding.class, "menu_common_content"},
            {databinding.PullDownDialogBinding.class, "pull_down_dialog"},
            {databinding.SummaryTermBinding.class, "summary_term"},
            {databinding.Recipe.class, "event_team_detail"},
            {binding.ChallengeItemBinding.class, "challenge_item"},
            {binding.RankNextMonthCardBinding.class, "rank_next_month_card"},
            {binding.RiskGaugeViewBinding.class, "risk_gauge_view"},
            {b8.OrgPointCouponBinding.class, "org_point_coupon"},
            {b8.OrgPointPointBinding.class, "org_point_point"},
            {b8.RecordSleepActivityBinding.class, "record_sleep_activity"},
            {b8.RecordSleepInputDialogBinding.class, "record_sleep_input_dialog"}
    };

    /**
     * One test covers the whole table; a binding that fails is recorded, and the loop goes on to
     * the next entry.
     */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        // The application context wrapped in AppTheme, so attributes the layouts take from the
        // theme resolve during inflation; every binding except the drawer's is inflated with it.
        Context plain = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The hub's drawer: its menu view takes its host for the hub (OrganizationTopActivity).
        Context hub = Robolectric.buildActivity(OrganizationTopActivity.class).get();
        // Gathers one message per problem, so a single binding can add several, for example one
        // for each null field.
        List<String> failures = new ArrayList<>();
        for (Object[] entry : BINDINGS) {
            // Each row holds the binding class at index 0 and the layout name at index 1; the name
            // is cast to String only when it is passed to inflate.
            Class<?> type = (Class<?>) entry[0];
            // Only OrgDrawerBinding gets the OrganizationTopActivity, which is built but not set
            // up; every other row, CircleBinding for example, uses the themed application context.
            Context context = type == OrgDrawerBinding.class ? hub : plain;
            // The inflater comes from the same context that inflate uses to build the parent
            // FrameLayout, so the views and their parent resolve resources and theme alike.
            LayoutInflater inflater = LayoutInflater.from(context);
            // Every message starts with the fully qualified name, which keeps rows from the
            // databinding, binding and b8 packages apart from those of app.binding.
            String className = type.getName();
            try {
                // Exceptions thrown through the reflected calls land in the catches below. The
                // assertion on a missing layout id inside inflate throws an AssertionError, which
                // neither catch takes, so an unknown layout name ends the test at once.
                ViewBinding binding = inflate(type, inflater, context, (String) entry[1]);
                // A binding whose getRoot returns null is reported, but its fields are still
                // checked.
                if (binding.getRoot() == null) {
                    failures.add(className + ": no root");
                }
                // getFields lists public fields, inherited ones included, which is where bindings
                // expose their views; non-public state stays out of the check.
                for (Field field : binding.getClass().getFields()) {
                    // Static fields are skipped because they do not belong to this inflation; a
                    // null instance field is counted as a view the inflated layout did not supply.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(className + ": " + field.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                // Method.invoke wraps whatever the binding's own inflate or bind throws, so the
                // message reports that cause, for example an inflation error, rather than the
                // wrapper.
                failures.add(className + ": " + e.getCause());
            } catch (Exception | LinkageError e) {
                // Catches the rest: a NoSuchMethodException when a class has neither inflate form
                // nor bind, and a ClassCastException when the result is no ViewBinding. It also
                // catches LinkageError, such as a NoClassDefFoundError while the binding class
                // loads, which a plain Exception catch would let through.
                failures.add(className + ": " + e);
            }
        }
        // The message counts the failures against the table's size and lists them one per line; it
        // is shown only when the list is not empty.
        assertTrue(failures.size() + " of " + BINDINGS.length + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Returns the binding through the first of four forms the class offers, tried in a fixed
     * order. layout is read only in the last form, so for a class with any inflate method the
     * table's layout name is never looked up.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, Context context, String layout)
            throws Exception {
        // A fresh parent for each binding: with attachToRoot false it only supplies layout params
        // for the root and does not keep it.
        ViewGroup parent = new FrameLayout(context);
        // The generated form inflate(LayoutInflater, ViewGroup, boolean) is tried first, with
        // false, so the root stays detached from the parent.
        try {
            // invoke with a null receiver works because inflate is static. A missing method raises
            // NoSuchMethodException, which only moves on to the next form, while anything the call
            // itself throws leaves this method.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException notThisOne) {
            // next form
        }
        // The two-argument form is the one a binding of a merge layout has; it must take the
        // parent because a merge layout has no root of its own.
        try {
            // A <merge> layout: its views go straight into the parent.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
        } catch (NoSuchMethodException notThisOne) {
            // next form
        }
        // Third form: an inflate that takes no parent at all.
        try {
            // The result is cast like the others, so a method with this name that returns
            // something else ends in a ClassCastException, which the caller records.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException bindOnly) {
            // Reached only when the class has no inflate. getIdentifier resolves the table's
            // layout name in the app's package and returns 0 when no layout has that name.
            int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            // Stops with the layout name before id 0 reaches the inflater, which would reject it
            // with a resource-not-found error that does not name the row.
            assertTrue("no layout " + layout, id != 0);
            // Inflated into the same kind of detached parent as the first form, so the root gets
            // layout params as it would on screen.
            View root = inflater.inflate(id, parent, false);
            // bind(View) looks up the binding's views on the given root; a class without bind
            // throws NoSuchMethodException here, and the caller records it.
            return (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
        }
    }
}
