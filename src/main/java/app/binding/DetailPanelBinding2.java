package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * Holds the 32 required views of one ConstraintLayout-rooted layout. It offers no inflate method,
 * so callers inflate the layout themselves and pass its root to bind.
 */
public final class DetailPanelBinding2 implements ViewBinding {

    /**
     * Always the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so the layout may use any view class for this id without breaking the
     * cast-free lookup.
     */
    public final View divider;
    /**
     * A Guideline is a ConstraintLayout helper, so this id must stay a Guideline in the layout or
     * the cast fails.
     */
    public final Guideline guideline;
    public final FrameLayout frame;
    public final TextView amountText;
    public final TextView extraText;
    public final TextView footnote;
    /**
     * GradationButton is a custom class; the layout must declare that exact class, or a subclass,
     * for this id.
     */
    public final GradationButton actionButton;
    public final ImageView photo;
    public final TextView hintText;
    public final TextView valueText;
    public final TextView detailValue;
    public final TextView titleText;
    public final TextView footerValue;
    /**
     * row1 to row5 are LinearLayouts; changing any of them to another container type breaks its
     * cast.
     */
    public final LinearLayout row1;
    public final TextView statusText;
    public final TextView dateText;
    public final LinearLayout row2;
    /**
     * The only plain Button here. Because GradationButton is cast separately, the two ids must not
     * be swapped in the layout.
     */
    public final Button confirmButton;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView nameText;
    public final TextView summaryText;
    public final LinearLayout row3;
    public final TextView valueLabel;
    public final TextView summaryValue;
    public final TextView subtitle;
    public final LinearLayout row4;
    /**
     * A CardView; changing this id to another container type makes bind fail with
     * ClassCastException.
     */
    public final CardView infoCard;
    public final LinearLayout row5;
    public final TextView hintValue;
    public final TextView priceText;
    public final TextView noteText;

    /**
     * Parameter order must match the argument order in bind; with this many same-typed TextViews a
     * swap still compiles but wires the wrong views.
     */
    private DetailPanelBinding2(ConstraintLayout rootView, View divider, Guideline guideline, FrameLayout frame,
        TextView amountText, TextView extraText, TextView footnote, GradationButton actionButton, ImageView photo,
        TextView hintText, TextView valueText, TextView detailValue, TextView titleText, TextView footerValue,
        LinearLayout row1, TextView statusText, TextView dateText, LinearLayout row2, Button confirmButton,
        TextView detailText, TextView footerText, TextView nameText, TextView summaryText, LinearLayout row3,
        TextView valueLabel, TextView summaryValue, TextView subtitle, LinearLayout row4, CardView infoCard,
        LinearLayout row5, TextView hintValue, TextView priceText, TextView noteText) {
        this.rootView = rootView;
        this.divider = divider;
        this.guideline = guideline;
        this.frame = frame;
        this.amountText = amountText;
        this.extraText = extraText;
        this.footnote = footnote;
        this.actionButton = actionButton;
        this.photo = photo;
        this.hintText = hintText;
        this.valueText = valueText;
        this.detailValue = detailValue;
        this.titleText = titleText;
        this.footerValue = footerValue;
        this.row1 = row1;
        this.statusText = statusText;
        this.dateText = dateText;
        this.row2 = row2;
        this.confirmButton = confirmButton;
        this.detailText = detailText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.summaryText = summaryText;
        this.row3 = row3;
        this.valueLabel = valueLabel;
        this.summaryValue = summaryValue;
        this.subtitle = subtitle;
        this.row4 = row4;
        this.infoCard = infoCard;
        this.row5 = row5;
        this.hintValue = hintValue;
        this.priceText = priceText;
        this.noteText = noteText;
    }

    /**
     * Looks up all 32 ids in a fixed order, nesting one check per view. The first null stops the
     * chain, and id still holds that lookup's id, so the message names exactly that view. Views
     * after it are never searched.
     */
    public static DetailPanelBinding2 bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131296636;
        // No cast is applied, so any view type with this id satisfies the check.
        View divider = ViewBindings.findChildViewById(view, 2131296636);
        if (divider != null) {
            id = 2131296641;
            // The first cast in the chain; a wrong type throws ClassCastException here, not the
            // missing-view NullPointerException.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131296641);
            if (guideline != null) {
                id = 2131296769;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131296769);
                if (frame != null) {
                    id = 2131296770;
                    TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131296770);
                    if (amountText != null) {
                        id = 2131296773;
                        TextView extraText = (TextView) ViewBindings.findChildViewById(view, 2131296773);
                        if (extraText != null) {
                            id = 2131296774;
                            TextView footnote = (TextView) ViewBindings.findChildViewById(view, 2131296774);
                            if (footnote != null) {
                                id = 2131296775;
                                // Fails with ClassCastException if the layout uses a plain Button
                                // or another class for this id.
                                GradationButton actionButton = (GradationButton) ViewBindings.findChildViewById(view,
                                    2131296775);
                                if (actionButton != null) {
                                    id = 2131296776;
                                    ImageView photo = (ImageView) ViewBindings.findChildViewById(view, 2131296776);
                                    if (photo != null) {
                                        id = 2131297021;
                                        // From here, many checks are same-typed TextView lookups.
                                        // The only guard against mixing them up is the distinct id
                                        // passed to each lookup.
                                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, 2131297021);
                                        if (hintText != null) {
                                            id = 2131297022;
                                            TextView valueText = (TextView) ViewBindings.findChildViewById(view,
                                                2131297022);
                                            if (valueText != null) {
                                                id = 2131297023;
                                                TextView detailValue = (TextView) ViewBindings.findChildViewById(view,
                                                    2131297023);
                                                if (detailValue != null) {
                                                    id = 2131297024;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                        2131297024);
                                                    if (titleText != null) {
                                                        id = 2131297025;
                                                        TextView footerValue = (TextView) ViewBindings.findChildViewById(
                                                            view, 2131297025);
                                                        if (footerValue != null) {
                                                            id = 2131297026;
                                                            // row1 is required even if the layout hides it; a
                                                            // layout variant lacking this id makes bind throw.
                                                            LinearLayout row1 = (LinearLayout) ViewBindings
                                                                .findChildViewById(view, 2131297026);
                                                            if (row1 != null) {
                                                                id = 2131297028;
                                                                TextView statusText = (TextView) ViewBindings
                                                                    .findChildViewById(view, 2131297028);
                                                                if (statusText != null) {
                                                                    id = 2131297030;
                                                                    TextView dateText = (TextView) ViewBindings
                                                                        .findChildViewById(view, 2131297030);
                                                                    if (dateText != null) {
                                                                        id = 2131297434;
                                                                        LinearLayout row2 = (LinearLayout) ViewBindings
                                                                            .findChildViewById(view, 2131297434);
                                                                        if (row2 != null) {
                                                                            id = 2131297456;
                                                                            // A GradationButton would also pass this cast only
                                                                            // if it extends Button; the check depends only on
                                                                            // the view class in the layout.
                                                                            Button confirmButton = (Button) ViewBindings
                                                                                .findChildViewById(view, 2131297456);
                                                                            if (confirmButton != null) {
                                                                                id = 2131297799;
                                                                                TextView detailText = (TextView) ViewBindings
                                                                                    .findChildViewById(view, 2131297799);
                                                                                if (detailText != null) {
                                                                                    id = 2131297800;
                                                                                    TextView footerText = (TextView) ViewBindings
                                                                                        .findChildViewById(view, 2131297800);
                                                                                    if (footerText != null) {
                                                                                        id = 2131297801;
                                                                                        TextView nameText = (TextView) ViewBindings
                                                                                            .findChildViewById(view, 2131297801);
                                                                                        if (nameText != null) {
                                                                                            id = 2131297802;
                                                                                            TextView summaryText = (TextView) ViewBindings
                                                                                                .findChildViewById(view, 2131297802);
                                                                                            if (summaryText != null) {
                                                                                                id = 2131297803;
                                                                                                LinearLayout row3 = (LinearLayout) ViewBindings
                                                                                                    .findChildViewById(view, 2131297803);
                                                                                                if (row3 != null) {
                                                                                                    id = 2131297804;
                                                                                                    TextView valueLabel = (TextView) ViewBindings
                                                                                                        .findChildViewById(view, 2131297804);
                                                                                                    if (valueLabel != null) {
                                                                                                        id = 2131297805;
                                                                                                        TextView summaryValue = (TextView) ViewBindings
                                                                                                            .findChildViewById(view, 2131297805);
                                                                                                        if (summaryValue != null) {
                                                                                                            id = 2131298262;
                                                                                                            TextView subtitle = (TextView) ViewBindings
                                                                                                                .findChildViewById(view, 2131298262);
                                                                                                            if (subtitle != null) {
                                                                                                                id = 2131298263;
                                                                                                                LinearLayout row4 = (LinearLayout) ViewBindings
                                                                                                                    .findChildViewById(view, 2131298263);
                                                                                                                if (row4 != null) {
                                                                                                                    id = 2131298722;
                                                                                                                    // The CardView cast needs the androidx cardview
                                                                                                                    // library class to be the one declared in the
                                                                                                                    // layout.
                                                                                                                    CardView infoCard = (CardView) ViewBindings
                                                                                                                        .findChildViewById(view, 2131298722);
                                                                                                                    if (infoCard != null) {
                                                                                                                        id = 2131298723;
                                                                                                                        LinearLayout row5 = (LinearLayout) ViewBindings
                                                                                                                            .findChildViewById(view, 2131298723);
                                                                                                                        if (row5 != null) {
                                                                                                                            id = 2131298724;
                                                                                                                            TextView hintValue = (TextView) ViewBindings
                                                                                                                                .findChildViewById(view, 2131298724);
                                                                                                                            if (hintValue != null) {
                                                                                                                                id = 2131298726;
                                                                                                                                TextView priceText = (TextView) ViewBindings
                                                                                                                                    .findChildViewById(view, 2131298726);
                                                                                                                                if (priceText != null) {
                                                                                                                                    id = 2131298728;
                                                                                                                                    // The last lookup; reaching it means every earlier
                                                                                                                                    // view was found and had the right type.
                                                                                                                                    TextView noteText = (TextView) ViewBindings
                                                                                                                                        .findChildViewById(view, 2131298728);
                                                                                                                                    if (noteText != null) {
                                                                                                                                        // Argument order must follow the constructor's
                                                                                                                                        // parameter list one for one. The root cast throws
                                                                                                                                        // ClassCastException if the layout root is not a
                                                                                                                                        // ConstraintLayout.
                                                                                                                                        return new DetailPanelBinding2(
                                                                                                                                            (ConstraintLayout) view, divider,
                                                                                                                                            guideline, frame, amountText,
                                                                                                                                            extraText, footnote, actionButton,
                                                                                                                                            photo, hintText, valueText,
                                                                                                                                            detailValue, titleText, footerValue,
                                                                                                                                            row1, statusText, dateText, row2,
                                                                                                                                            confirmButton, detailText,
                                                                                                                                            footerText, nameText, summaryText,
                                                                                                                                            row3, valueLabel, summaryValue,
                                                                                                                                            subtitle, row4, infoCard, row5,
                                                                                                                                            hintValue, priceText, noteText);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
