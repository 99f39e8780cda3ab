/*
 * Binds the risk_check_form layout. It exposes a FrameLayout container, seventeen question views
 * of distinct types, a nested DividerItemBinding for the header, a title, a ScrollView and the
 * root LinearLayout. bind checks each child in a fixed order, starting with container and then the
 * questions in numeric order, and throws naming the first one missing. The header is found as a
 * plain View and then passed to DividerItemBinding.bind, which builds the nested binding from it.
 * rootLayout is not a separate child but the root itself, and both inflate overloads only create
 * the tree and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ01Age;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ02;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ03;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ04;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ05;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ06;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ07;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ08;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ09BloodPressure;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ10Cholesterol;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ11;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ12DrinkFrequency;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ13Alcohol;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ14;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ15Sports;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ16;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ17;

/**
 * file_name：RiskCheckFormBinding.java
 * <br>description：View bind class.</br>
 */
public final class RiskCheckFormBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also stored in rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by id container, the first view bind checks.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Each layoutQuestionNN field holds the view with id questionNN. The types differ per
     * question, so each lookup is typed to match its layout element.
     */
    @NonNull
    public final RiskCheckQ01Age layoutQuestion01;

    @NonNull
    public final RiskCheckQ02 layoutQuestion02;

    @NonNull
    public final RiskCheckQ03 layoutQuestion03;

    @NonNull
    public final RiskCheckQ04 layoutQuestion04;

    @NonNull
    public final RiskCheckQ05 layoutQuestion05;

    @NonNull
    public final RiskCheckQ06 layoutQuestion06;

    @NonNull
    public final RiskCheckQ07 layoutQuestion07;

    @NonNull
    public final RiskCheckQ08 layoutQuestion08;

    /**
     * The ninth question, typed as the blood pressure question view; the constructor receives it
     * as bloodPressureQuestion.
     */
    @NonNull
    public final RiskCheckQ09BloodPressure layoutQuestion09;

    @NonNull
    public final RiskCheckQ10Cholesterol layoutQuestion10;

    @NonNull
    public final RiskCheckQ11 layoutQuestion11;

    @NonNull
    public final RiskCheckQ12DrinkFrequency layoutQuestion12;

    @NonNull
    public final RiskCheckQ13Alcohol layoutQuestion13;

    @NonNull
    public final RiskCheckQ14 layoutQuestion14;

    @NonNull
    public final RiskCheckQ15Sports layoutQuestion15;

    @NonNull
    public final RiskCheckQ16 layoutQuestion16;

    @NonNull
    public final RiskCheckQ17 layoutQuestion17;

    /**
     * A nested binding rather than a view: bind finds the header element and wraps it with
     * DividerItemBinding.bind, so the header's own children are reached through this object.
     */
    @NonNull
    public final DividerItemBinding header;

    @NonNull
    public final TextView titleText;

    /**
     * The same object as the root view, assigned by casting rather than by id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Arguments are stored in order, so the constructor call in bind must list the seventeen
     * questions from 01 to 17 before header, title, rootLayout and scrollView.
     */
    private RiskCheckFormBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull RiskCheckQ01Age question01, @NonNull RiskCheckQ02 question02,
            @NonNull RiskCheckQ03 question03, @NonNull RiskCheckQ04 question04,
            @NonNull RiskCheckQ05 question05, @NonNull RiskCheckQ06 question06,
            @NonNull RiskCheckQ07 question07, @NonNull RiskCheckQ08 question08,
            @NonNull RiskCheckQ09BloodPressure bloodPressureQuestion,
            @NonNull RiskCheckQ10Cholesterol cholesterolQuestion, @NonNull RiskCheckQ11 question11,
            @NonNull RiskCheckQ12DrinkFrequency drinkFrequencyQuestion,
            @NonNull RiskCheckQ13Alcohol alcoholQuestion, @NonNull RiskCheckQ14 question14,
            @NonNull RiskCheckQ15Sports sportsQuestion, @NonNull RiskCheckQ16 question16,
            @NonNull RiskCheckQ17 question17, @NonNull DividerItemBinding header,
            @NonNull TextView titleText, @NonNull LinearLayout rootLayout,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.container = container;
        this.layoutQuestion01 = question01;
        this.layoutQuestion02 = question02;
        this.layoutQuestion03 = question03;
        this.layoutQuestion04 = question04;
        this.layoutQuestion05 = question05;
        this.layoutQuestion06 = question06;
        this.layoutQuestion07 = question07;
        this.layoutQuestion08 = question08;
        this.layoutQuestion09 = bloodPressureQuestion;
        this.layoutQuestion10 = cholesterolQuestion;
        this.layoutQuestion11 = question11;
        this.layoutQuestion12 = drinkFrequencyQuestion;
        this.layoutQuestion13 = alcoholQuestion;
        this.layoutQuestion14 = question14;
        this.layoutQuestion15 = sportsQuestion;
        this.layoutQuestion16 = question16;
        this.layoutQuestion17 = question17;
        this.header = header;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskCheckFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no container layout
        // parameters and the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskCheckFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach false so it can still supply layout parameters. addView
        // runs only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.risk_check_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskCheckFormBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // Each lookup updates id before searching, so a break leaves id at the view not found. If
        // container and question01 through question08 exist but question09 does not, the exception
        // names question09, and nothing after it is searched, including header and scrollView.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.question01;
            RiskCheckQ01Age question01 = ViewBindings.findChildViewById(rootView, id);
            if (question01 == null) {
                break missingId;
            }

            id = R.id.question02;
            RiskCheckQ02 question02 = ViewBindings.findChildViewById(rootView, id);
            if (question02 == null) {
                break missingId;
            }

            id = R.id.question03;
            RiskCheckQ03 question03 = ViewBindings.findChildViewById(rootView, id);
            if (question03 == null) {
                break missingId;
            }

            id = R.id.question04;
            RiskCheckQ04 question04 = ViewBindings.findChildViewById(rootView, id);
            if (question04 == null) {
                break missingId;
            }

            id = R.id.question05;
            RiskCheckQ05 question05 = ViewBindings.findChildViewById(rootView, id);
            if (question05 == null) {
                break missingId;
            }

            id = R.id.question06;
            RiskCheckQ06 question06 = ViewBindings.findChildViewById(rootView, id);
            if (question06 == null) {
                break missingId;
            }

            id = R.id.question07;
            RiskCheckQ07 question07 = ViewBindings.findChildViewById(rootView, id);
            if (question07 == null) {
                break missingId;
            }

            id = R.id.question08;
            RiskCheckQ08 question08 = ViewBindings.findChildViewById(rootView, id);
            if (question08 == null) {
                break missingId;
            }

            id = R.id.question09;
            // The variable names differ from the ids for questions 09, 10, 12, 13 and 15, but the
            // ids still follow the questionNN pattern.
            RiskCheckQ09BloodPressure bloodPressureQuestion = ViewBindings.findChildViewById(rootView, id);
            if (bloodPressureQuestion == null) {
                break missingId;
            }

            id = R.id.question10;
            RiskCheckQ10Cholesterol cholesterolQuestion = ViewBindings.findChildViewById(rootView, id);
            if (cholesterolQuestion == null) {
                break missingId;
            }

            id = R.id.question11;
            RiskCheckQ11 question11 = ViewBindings.findChildViewById(rootView, id);
            if (question11 == null) {
                break missingId;
            }

            id = R.id.question12;
            RiskCheckQ12DrinkFrequency drinkFrequencyQuestion = ViewBindings.findChildViewById(rootView, id);
            if (drinkFrequencyQuestion == null) {
                break missingId;
            }

            id = R.id.question13;
            RiskCheckQ13Alcohol alcoholQuestion = ViewBindings.findChildViewById(rootView, id);
            if (alcoholQuestion == null) {
                break missingId;
            }

            id = R.id.question14;
            RiskCheckQ14 question14 = ViewBindings.findChildViewById(rootView, id);
            if (question14 == null) {
                break missingId;
            }

            id = R.id.question15;
            RiskCheckQ15Sports sportsQuestion = ViewBindings.findChildViewById(rootView, id);
            if (sportsQuestion == null) {
                break missingId;
            }

            id = R.id.question16;
            RiskCheckQ16 question16 = ViewBindings.findChildViewById(rootView, id);
            if (question16 == null) {
                break missingId;
            }

            id = R.id.question17;
            RiskCheckQ17 question17 = ViewBindings.findChildViewById(rootView, id);
            if (question17 == null) {
                break missingId;
            }

            id = R.id.header;
            // Found as a plain View because the header element is bound through DividerItemBinding
            // just below.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Builds the nested header binding from the found view, only after header has been
            // confirmed non-null.
            DividerItemBinding binding_header = DividerItemBinding.bind(header);

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A cast of the root itself, placed between lookups. A root that is not a LinearLayout
            // fails here with ClassCastException after the earlier lookups have succeeded.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // scrollView is the last view checked, so reaching this constructor call means all
            // twenty-one lookups succeeded.
            return new RiskCheckFormBinding((LinearLayout) rootView, container, question01,
                    question02, question03, question04, question05, question06, question07,
                    question08, bloodPressureQuestion, cholesterolQuestion, question11,
                    drinkFrequencyQuestion, alcoholQuestion, question14, sportsQuestion, question16,
                    question17, binding_header, titleText, rootLayout, scrollView);
        }
        // getResourceName gives the package:type/entry name that completes the
        // NullPointerException message, such as one ending in id/question09.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
