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

    private AttributeIds() {
    }
}
