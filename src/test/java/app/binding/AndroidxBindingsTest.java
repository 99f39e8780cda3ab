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

import org.junit.Test;
import org.junit.runner.RunWith;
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
    private static final String[] BINDINGS = {
            "app.binding.ActionBarBinding:action_bar",
            "app.binding.ActionButtonsBinding:action_buttons",
            "app.binding.ActivityReportWeekBinding:activity_report_week",
            "app.binding.AdviceInputBinding:advice_input",
            "app.binding.AdvicePagerBinding2:advice_pager",
            "app.binding.AdvicePagerBinding3:advice_pager3",
            "app.binding.AdvicePagerBinding:advice_pager_b",
            "app.binding.AdvicePagerContainerBinding:advice_pager_container",
            "app.binding.AdviceViewBinding:advice_view",
            "app.binding.AdviceViewPagerBinding:advice_view_pager",
            "app.binding.BiometricAuthBinding:biometric_auth",
            "app.binding.BodyFatInputScreenBinding:body_fat_input_screen",
            "app.binding.BodyGramInputBinding:body_gram_input",
            "app.binding.BodyInfoBinding:body_info",
            "app.binding.BrainTrainerBinding:brain_trainer",
            "app.binding.ButtonContainerBinding:button_container",
            "app.binding.ButtonRowBinding:button_row",
            "app.binding.CalendarBinding:calendar",
            "app.binding.CardImageBinding2:card_image",
            "app.binding.CardInfoBinding:card_info",
            "app.binding.CardItemBinding4:card_item4",
            "app.binding.CardItemBinding5:card_item",
            "app.binding.CardListBinding2:card_list",
            "app.binding.CardListItemBinding:card_list_item",
            "app.binding.CardSummaryBinding:card_summary",
            "app.binding.CardTitleBinding:card_title",
            "app.binding.CategoryBasicInformationBinding:category_basic_information",
            "app.binding.CellGridBinding:cell_grid",
            "app.binding.CheckRadioBinding:check_radio",
            "app.binding.CheckableItemBinding:checkable_item",
            "app.binding.CheckupAdviceBinding:checkup_advice",
            "app.binding.CircleBinding:circle",
            "app.binding.ColumnDetailBinding:activity_column_detail",
            "app.binding.CommonPullDownBinding:common_pull_down",
            "app.binding.ConstraintImageButtonsBinding:constraint_image_buttons",
            "app.binding.ConstraintImageLayoutBinding:constraint_image_layout",
            "app.binding.ConstraintLayoutSixTextBinding:constraint_layout_six_text",
            "app.binding.ConstraintPickerBinding:constraint_picker",
            "app.binding.ContainerBinding:container",
            "app.binding.ContentPanelBinding:content_panel",
            "app.binding.ConvenienceDetailBinding:convenience_detail",
            "app.binding.CouponDetailBinding:coupon_detail",
            "app.binding.CouponListBinding:coupon_list",
            "app.binding.DatePickerViewBinding:date_picker_view",
            "app.binding.DetailBinding:detail",
            "app.binding.DetailPanelBinding2:detail_panel2",
            "app.binding.DetailPanelBinding:detail_panel",
            "app.binding.DetailRowBinding:detail_row",
            "app.binding.DeviceRadioBinding:device_radio",
            "app.binding.DividerItemBinding:divider_item",
            "app.binding.DualButtonBinding:dual_button",
            "app.binding.EditFormBinding:edit_form",
            "app.binding.ErrorInputBinding:error_input",
            "app.binding.ErrorMessageFormBinding:error_message_form",
            "app.binding.EventTeamRankingBinding:event_team_ranking",
            "app.binding.ExerciseBinding:exercise",
            "app.binding.FormScreenBinding2:form_screen2",
            "app.binding.FormScreenBinding3:form_screen3",
            "app.binding.FrameImageButtonBinding:frame_image_button",
            "app.binding.FrameTextBinding:frame_text",
            "app.binding.GoalPreviewBinding:goal_preview",
            "app.binding.GoogleLoginBinding2:google_login",
            "app.binding.GoogleLoginBinding:google_login_step",
            "app.binding.GoogleLoginFooterBinding:google_login_footer",
            "app.binding.GoogleLoginHeaderBinding:google_login_header",
            "app.binding.GradationActionBinding:gradation_action",
            "app.binding.GradationButtonBinding2:gradation_button",
            "app.binding.GradationButtonBinding3:gradation_button3",
            "app.binding.GradationFrameBinding:gradation_frame",
            "app.binding.GradationScrollBinding:gradation_scroll",
            "app.binding.GraphCardBinding:graph_card",
            "app.binding.HabitChallengeBinding:habit_challenge",
            "app.binding.HabitChallengeRankBinding:habit_challenge_rank",
            "app.binding.HealthyPointExchangeBinding:healthy_point_exchange",
            "app.binding.HealthyWebViewBinding:healthy_web_view",
            "app.binding.HeightFloatInputBinding:height_float_input",
            "app.binding.HomeMenuBinding:home_menu",
            "app.binding.HomeSectionsBinding:home_sections",
            "app.binding.IconButtonCardBinding:icon_button_card",
            "app.binding.IconGridBinding:icon_grid",
            "app.binding.IconRowBinding:icon_row",
            "app.binding.IconTextBinding2:icon_text",
            "app.binding.IconTextItemBinding2:icon_text_item",
            "app.binding.IconTextItemBinding:icon_text_item_b",
            "app.binding.ImageBinding:image",
            "app.binding.ImageButtonFrameBinding:image_button_frame",
            "app.binding.ImageButtonRowBinding2:image_button_row2",
            "app.binding.ImageButtonRowBinding:image_button_row",
            "app.binding.ImageButtonsBinding:image_buttons",
            "app.binding.ImageCardBinding:image_card",
            "app.binding.ImageGradationPanelBinding:image_gradation_panel",
            "app.binding.ImageOverlayBinding:image_overlay",
            "app.binding.ImagePairBinding:image_pair",
            "app.binding.ImageTextBinding:image_text",
            "app.binding.ImageTextItemBinding2:image_text_item2",
            "app.binding.ImageTextItemBinding:image_text_item",
            "app.binding.ImagesTextBinding:images_text",
            "app.binding.IncludedCardBinding:included_card",
            "app.binding.InfoCardBinding:info_card",
            "app.binding.InfoRowBinding:info_row",
            "app.binding.InitialErrorFormBinding:initial_error_form",
            "app.binding.InitialFormBinding:initial_form",
            "app.binding.InitialNavigatorIntroBinding:initial_navigator_intro",
            "app.binding.InputFieldBinding2:input_field2",
            "app.binding.InputFieldBinding3:input_field3",
            "app.binding.InputNavBinding:input_nav",
            "app.binding.InputTextBinding:input_text",
            "app.binding.ItemConstraintBinding:item_constraint",
            "app.binding.ItemGradationBinding:item_gradation",
            "app.binding.ItemIconTextBinding:item_icon_text",
            "app.binding.ItemRowBinding:item_row",
            "app.binding.ItemTextBinding:item_text",
            "app.binding.KibunConditionBinding:kibun_condition",
            "app.binding.LabelBinding:label",
            "app.binding.LineGraphBinding:line_graph",
            "app.binding.LinearEditTextFormBinding:linear_edit_text_form",
            "app.binding.LinearNavBarBinding:linear_nav_bar",
            "app.binding.ListItemBinding:list_item",
            "app.binding.ListItemsBinding:list_items",
            "app.binding.ListWithTitleBinding:list_with_title",
            "app.binding.LoginFormBinding2:login_form",
            "app.binding.LotteryCouponBinding:lottery_coupon",
            "app.binding.LotteryCouponCardBinding:lottery_coupon_card",
            "app.binding.MainListBinding:main_list",
            "app.binding.MedicalCheckupBinding:medical_checkup",
            "app.binding.MedicalResultFragmentBinding:medical_result_fragment",
            "app.binding.MessageTextBinding:message_text",
            "app.binding.NavScreenBinding:nav_screen",
            "app.binding.NavScrollBinding:nav_scroll",
            "app.binding.NavSpinnerRadioBinding:nav_spinner_radio",
            "app.binding.NumberPickerBinding:number_picker_b",
            "app.binding.NutritionRowBinding:nutrition_row",
            "app.binding.OikenRecipeDetailTitleBinding:oiken_recipe_detail_title",
            "app.binding.OrgDrawerBinding:org_drawer",
            "app.binding.PagerScreenBinding:pager_screen",
            "app.binding.PetitgiftWebBinding:petitgift_web",
            "app.binding.PickerDialogBinding:picker_dialog",
            "app.binding.PointAreaBinding:point_area",
            "app.binding.PointCouponAreaBinding:point_coupon_area",
            "app.binding.PointLotteryAreaBinding:point_lottery_area",
            "app.binding.PointTabBinding:point_tab",
            "app.binding.QuestionnaireBinding:questionnaire",
            "app.binding.RadioGridBinding:radio_grid",
            "app.binding.RadioGroupBinding:radio_group",
            "app.binding.RadioGroupsBinding:radio_groups",
            "app.binding.RankHistoryBinding:rank_history",
            "app.binding.RecentBodyInfoButtonBinding:recent_body_info_button",
            "app.binding.RecordInputBinding2:record_input2",
            "app.binding.RecordInputBinding4:record_input",
            "app.binding.RelativeImageTextBinding:relative_image_text",
            "app.binding.RelativeIncludeButtonBinding:relative_include_button",
            "app.binding.RelativeItemBinding:relative_item",
            "app.binding.RelativeLayoutBinding:relative_layout",
            "app.binding.ResizeTextBinding2:resize_text2",
            "app.binding.RiskCheckBinding:risk_check",
            "app.binding.RiskCheckFooterBinding:risk_check_footer",
            "app.binding.RiskGaugeBinding:risk_gauge",
            "app.binding.RootFrameBinding:root_frame",
            "app.binding.ScoreDetailBinding:score_detail",
            "app.binding.ScrollableTextBinding:scrollable_text",
            "app.binding.SearchFormBinding:search_form",
            "app.binding.SecondaryAdvicePagerBinding:secondary_advice_pager",
            "app.binding.SectionBinding:section",
            "app.binding.SectionTwoBinding:section_two",
            "app.binding.SimpleTextBinding:simple_text",
            "app.binding.SingleImageBinding:single_image",
            "app.binding.SingleTextFrameBinding:single_text_frame",
            "app.binding.SleepCardBinding:sleep_card",
            "app.binding.SleepDetailBinding:sleep_detail",
            "app.binding.SleepGraphBinding:sleep_graph",
            "app.binding.SleepRecordItemBinding:sleep_record_item",
            "app.binding.SleepResultBinding2:sleep_result2",
            "app.binding.SleepResultBinding3:sleep_result_modal_snooze",
            "app.binding.SleepResultBinding4:sleep_result_4",
            "app.binding.SleepResultBinding5:sleep_result",
            "app.binding.SleepResultBinding6:sleep_result",
            "app.binding.SleepResultBinding8:sleep_result8",
            "app.binding.SleepResultDiaryBinding:sleep_result_diary",
            "app.binding.SleepResultNoiseBinding:content_sleep_result_noise",
            "app.binding.SleepResultSubItemsBinding:sleep_result_sub_items",
            "app.binding.SleepRhythmItemBinding:sleep_rhythm_item",
            "app.binding.SleepSettingBinding2:sleep_setting",
            "app.binding.SleepSettingBinding:activity_sleep_setting",
            "app.binding.SpaceImageBinding:space_image",
            "app.binding.SpinnerCardBinding:spinner_card",
            "app.binding.SpinnerListBinding:spinner_list",
            "app.binding.StatisticsRowBinding:statistics_row",
            "app.binding.SummaryBinding2:summary",
            "app.binding.SummaryBinding:summary_b",
            "app.binding.SummaryGridBinding:summary_grid",
            "app.binding.SwipeButtonScreenBinding:swipe_button_screen",
            "app.binding.TabListBinding:tab_list",
            "app.binding.TabbedScreenBinding:tabbed_screen",
            "app.binding.TemperatureBinding:temperature",
            "app.binding.TextBinding:text",
            "app.binding.TextIconRowBinding:text_icon_row",
            "app.binding.TextImageItemBinding:text_image_item",
            "app.binding.TextItemBinding:text_item",
            "app.binding.TextOnlyBinding:text_only",
            "app.binding.TextRowBinding:text_row",
            "app.binding.TextRowsBinding:text_rows",
            "app.binding.TextValuesBinding:text_values",
            "app.binding.TextsBinding:texts",
            "app.binding.TimePickerBinding:time_picker",
            "app.binding.ToolbarLayoutBinding:toolbar_layout",
            "app.binding.TwoTextItemBinding2:two_text_item2",
            "app.binding.TwoTextItemBinding3:two_text_item",
            "app.binding.TwoTextRowBinding:two_text_row",
            "app.binding.WebNavBinding2:web_nav2",
            "app.binding.WebViewBinding:web_view",
            "app.binding.WeightRecordBinding:weight_record",
            "app.binding.ZoomImageBinding:zoom_image",
            "databinding.ConvenienceRecipeMealTypeDescriptionBinding:convenience_recipe_meal_type_description",
            "databinding.CourseContentBinding:course_content",
            "databinding.GoogleButtonBinding:google_button",
            "databinding.MenuCommonContentBinding:menu_common_content",
            "databinding.PullDownDialogBinding:pull_down_dialog",
            "databinding.SummaryTermBinding:summary_term"
    };

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String entry : BINDINGS) {
            String className = entry.substring(0, entry.indexOf(':'));
            String layout = entry.substring(entry.indexOf(':') + 1);
            try {
                ViewBinding binding = inflate(Class.forName(className), inflater, context, layout);
                if (binding.getRoot() == null) {
                    failures.add(className + ": no root");
                }
                for (Field field : binding.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(className + ": " + field.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(className + ": " + e.getCause());
            } catch (Exception | LinkageError e) {
                failures.add(className + ": " + e);
            }
        }
        assertTrue(failures.size() + " of " + BINDINGS.length + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, Context context, String layout)
            throws Exception {
        ViewGroup parent = new FrameLayout(context);
        try {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException notThisOne) {
            // next form
        }
        try {
            // A <merge> layout: its views go straight into the parent.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
        } catch (NoSuchMethodException notThisOne) {
            // next form
        }
        try {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException bindOnly) {
            int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            assertTrue("no layout " + layout, id != 0);
            View root = inflater.inflate(id, parent, false);
            return (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
        }
    }
}
