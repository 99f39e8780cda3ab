package app.attrs;

import jp.co.lorlenix.kenkoappli.R;

/**
 * The attribute arrays that the custom views read through obtainStyledAttributes. Each array's positions are the
 * indexes the view reads (res/values/attrs_start.xml declares the attributes in that order).
 */
public final class AttributeIds {
    /** GradationButton: visible, style, title, icon type. */
    public static final int[] gradationButtonAttrs = R.styleable.GradationButton;
    /** NavBar: title, title size, type, left image. */
    public static final int[] navBar = R.styleable.NavBar;
    /** BodyGramNavBar: left label, style, left visibility, centre label. */
    public static final int[] bodyGramNavBarAttrs = R.styleable.BodyGramNavBar;
    /** BodyMenuButton: link icon, title, icon, link, sub text, hint. */
    public static final int[] bodyMenuButton = R.styleable.BodyMenuButton;
    /** RecentBodyInfoButton: show value, gradient, eye button, title, prefix. */
    public static final int[] recentBodyInfoButton = R.styleable.RecentBodyInfoButton;

    /** DeviceRadioButton: label, height, width, style, icon. */
    public static final int[] deviceRadioButtonAttrs = R.styleable.DeviceRadioButton;
    /** IndicatorCircleView: colour, width, back colour, radius, progress colour, start, sweep, inner width. */
    public static final int[] indicatorCircleView = R.styleable.IndicatorCircleView;
    /** CommonCircleView: twelve attributes in the order the view reads them (colours, angles, sizes, texts). */
    public static final int[] commonCircleView = R.styleable.CommonCircleView;

    /** OrgHabitChallengeArrowView: points right. */
    public static final int[] orgHabitChallengeArrowView = R.styleable.OrgHabitChallengeArrowView;
    /** RankDetailRankHistoryRankContentView: label, rank. */
    public static final int[] rankHistoryRankContent = R.styleable.RankHistoryRankContent;

    /** EventInformationQAView: label, label as HTML, value. */
    public static final int[] eventInformationQAView = R.styleable.EventInformationQAView;
    /** OikenRecipeHeaderView: label. */
    public static final int[] oikenRecipeHeaderView = R.styleable.OikenRecipeHeaderView;
    /** OikenRecipeDetailLabelValueUnitView: label, unit. */
    public static final int[] oikenRecipeDetailLabelValueUnitView = R.styleable.OikenRecipeDetailLabelValueUnitView;
    /** OikenRecipeDetailTitleView: title. */
    public static final int[] oikenRecipeDetailTitleView = R.styleable.OikenRecipeDetailTitleView;
    /** ConvenienceRadiusFrameLayout: corner radius. */
    public static final int[] convenienceRadiusFrameLayout = R.styleable.ConvenienceRadiusFrameLayout;
    /** ActivityReportWeekViewItem: icon, label, title, unit. */
    public static final int[] activityReportWeekViewItem = R.styleable.ActivityReportWeekViewItem;
    /** CheckupAdviceResultView: title highlighted, title visible, value colour, title colour, title. */
    public static final int[] checkupAdviceResultView = R.styleable.CheckupAdviceResultView;
    /** BodyGramDataInputItemView: first text, second text, input type. */
    public static final int[] bodyGramDataInputItemView = R.styleable.BodyGramDataInputItemView;
    /** RiskCheckQ10Cholesterol: unit. */
    public static final int[] cholesterolAttrs = R.styleable.RiskCheckQ10Cholesterol;
    /** RiskCheckQ09BloodPressure: unit. */
    public static final int[] bloodPressureAttrs = R.styleable.RiskCheckQ09BloodPressure;
    /** RiskCheckOptionView: the three option texts. */
    public static final int[] riskCheckOptionAttrs = R.styleable.RiskCheckOptionView;
    /** RiskCheckInputView: title. */
    public static final int[] riskCheckInputView = R.styleable.RiskCheckInputView;
    /** CustomSeparatorView: divider visible, bottom colour, bar colour, top colour. */
    public static final int[] customSeparatorViewAttrs = R.styleable.CustomSeparatorView;

    private AttributeIds() {
    }
}
