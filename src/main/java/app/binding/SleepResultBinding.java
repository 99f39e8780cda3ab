/*
 * Binds the sleep_result_layout layout: a ConstraintLayout root with a title, two ImageViews, and
 * five custom result views for diary, noise, rhythm, score and turn. inflate creates the tree and
 * hands its root to bind, which checks the eight required children in order and throws a
 * NullPointerException naming the first one absent. One more TextView, startTimeText, is not part
 * of that check. Instead, the constructor fetches it with findViewById after the checked views are
 * assigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultDiaryView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultNoiseView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultRhythmView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultScoreView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultTurnView;

/**
 * 睡眠結果レイアウトBinding
 */
public final class SleepResultBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    /**
     * Filled from the sleep_result_layout_first_image id; the Prev and Next fields pair with the
     * first and second image ids through the constructor's argument order.
     */
    public final ImageView sleepResultDetailTermsPrev;

    public final ImageView sleepResultDetailTermsNext;

    public final SleepResultDiaryView sleepResultDiaryView;

    public final SleepResultNoiseView sleepResultNoiseView;

    public final SleepResultRhythmView sleepResultRhythmView;

    public final SleepResultScoreView sleepResultScoreView;

    public final SleepResultTurnView sleepResultTurnView;

    /**
     * Unlike the other fields, nothing in bind confirms this view exists before construction.
     */
    @androidx.annotation.NonNull
    public final TextView startTimeText;

    private SleepResultBinding(ConstraintLayout rootView, TextView titleText,
            ImageView firstImage, ImageView secondImage,
            SleepResultDiaryView diaryView, SleepResultNoiseView noiseView,
            SleepResultRhythmView rhythmView, SleepResultScoreView scoreView,
            SleepResultTurnView turnView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.sleepResultDetailTermsPrev = firstImage;
        this.sleepResultDetailTermsNext = secondImage;
        this.sleepResultDiaryView = diaryView;
        this.sleepResultNoiseView = noiseView;
        this.sleepResultRhythmView = rhythmView;
        this.sleepResultScoreView = scoreView;
        this.sleepResultTurnView = turnView;
        // findViewById searches the root and its descendants and returns null when nothing
        // matches. So this field holds null on a layout without start_time_text, and construction
        // does not fail in that case.
        this.startTimeText = rootView.findViewById(R.id.start_time_text);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SleepResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the inflater build the root's layout params from it; a
        // true attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.sleep_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SleepResultBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.sleep_result_layout_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_first_image;
            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_second_image;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_diary_view;
            // Each of the five result views is cast to its own custom class. A view of any other
            // class under the id throws ClassCastException rather than the missing-view error.
            SleepResultDiaryView diaryView = (SleepResultDiaryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (diaryView == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_noise_view;
            SleepResultNoiseView noiseView = (SleepResultNoiseView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noiseView == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_rhythm_view;
            SleepResultRhythmView rhythmView = (SleepResultRhythmView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rhythmView == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_score_view;
            SleepResultScoreView scoreView = (SleepResultScoreView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            id = R.id.sleep_result_layout_turn_view;
            SleepResultTurnView turnView = (SleepResultTurnView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (turnView == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the constructor then performs the
            // ninth, unchecked lookup.
            return new SleepResultBinding((ConstraintLayout) rootView, titleText, firstImage,
                    secondImage, diaryView, noiseView, rhythmView, scoreView, turnView);
        }
        // id names the failed lookup, so a missing noise view yields a message ending with the
        // full resource name of sleep_result_layout_noise_view. A missing start_time_text never
        // reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
