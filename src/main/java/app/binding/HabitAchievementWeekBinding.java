/*
 * Binds the view_org_habit_achievement layout and exposes seven OrgHabitAchievementDayView
 * children, one per weekday. bind looks them up by the ids day1 through day7 in order and stops at
 * the first one absent, raising an exception that names it. Otherwise it passes all seven to the
 * private constructor, which stores them under Sunday-to-Saturday field names. inflate only
 * creates the view tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitAchievementDayView;

/**
 * file_name：HabitAchievementWeekBinding.java
 * <br>description：View bind class.</br>
 */
public final class HabitAchievementWeekBinding implements ViewBinding {
    /**
     * The root is private and is returned only by getRoot(). bind casts it to ConstraintLayout, so the
     * layout root must keep that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id day1; the constructor maps day1 to Sunday and so on, ending with day7
     * as Saturday.
     */
    @NonNull
    public final OrgHabitAchievementDayView habitAchievementSunday;

    @NonNull
    public final OrgHabitAchievementDayView habitAchievementMonday;

    @NonNull
    public final OrgHabitAchievementDayView habitAchievementTuesday;

    @NonNull
    public final OrgHabitAchievementDayView habitAchievementWednesday;

    @NonNull
    public final OrgHabitAchievementDayView habitAchievementThursday;

    @NonNull
    public final OrgHabitAchievementDayView habitAchievementFriday;

    @NonNull
    public final OrgHabitAchievementDayView habitAchievementSaturday;

    /**
     * Parameter order matters: day1 to day7 are assigned in sequence to Sunday through Saturday,
     * so reordering the arguments in bind would shift every weekday.
     */
    private HabitAchievementWeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull OrgHabitAchievementDayView day1, @NonNull OrgHabitAchievementDayView day2,
            @NonNull OrgHabitAchievementDayView day3, @NonNull OrgHabitAchievementDayView day4,
            @NonNull OrgHabitAchievementDayView day5, @NonNull OrgHabitAchievementDayView day6,
            @NonNull OrgHabitAchievementDayView day7) {
        this.rootView = rootView;
        this.habitAchievementSunday = day1;
        this.habitAchievementMonday = day2;
        this.habitAchievementTuesday = day3;
        this.habitAchievementWednesday = day4;
        this.habitAchievementThursday = day5;
        this.habitAchievementFriday = day6;
        this.habitAchievementSaturday = day7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HabitAchievementWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent with attach false, so the root receives parent's layout
        // parameters. addView attaches it only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_org_habit_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HabitAchievementWeekBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // id is set before each lookup, so a break leaves it at the missing view's id. If day1 and
        // day2 exist but day3 does not, the exception names day3, and day4 to day7 are not
        // searched.
        missingId: {
            id = R.id.day1;
            OrgHabitAchievementDayView day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day2;
            OrgHabitAchievementDayView day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day3;
            OrgHabitAchievementDayView day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day4;
            OrgHabitAchievementDayView day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.day5;
            OrgHabitAchievementDayView day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day6;
            OrgHabitAchievementDayView day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }

            id = R.id.day7;
            OrgHabitAchievementDayView day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all seven children are found.
            return new HabitAchievementWeekBinding((ConstraintLayout) rootView, day1, day2, day3,
                    day4, day5, day6, day7);
        }
        // getResourceName returns the full package:type/entry name used in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
