/*
 * Binds an already inflated ConstraintLayout tree that holds 32 required child views: text fields,
 * rows, buttons, an image, a card, a guideline and a divider. bind looks each id up in one fixed
 * order through nested null checks, and each level records the id it is about to search. The
 * binding is built from all 32 views only when every lookup succeeds. If any lookup returns null,
 * the nesting unwinds to one shared throw that names the recorded id. getRoot returns the same
 * root that was passed in.
 */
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

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class DetailPanelBinding2 implements ViewBinding {

    /**
     * The view passed to bind, kept as the root returned by getRoot; the cast in bind requires it
     * to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so the lookup for divider_2 accepts any view class; it is the one child
     * fetched without a cast.
     */
    public final View divider;
    /**
     * Public like every child field, so callers read the views directly; being final, each field
     * is fixed once the constructor runs.
     */
    public final Guideline guideline;
    /**
     * A FrameLayout under frame_3, third in the lookup order after divider and guideline.
     */
    public final FrameLayout frame;
    /**
     * The TextView fields hold 20 of the 32 children; each is found by its own id and cast to
     * TextView in bind.
     */
    public final TextView amountText;
    public final TextView extraText;
    public final TextView footnote;
    /**
     * Held as GradationButton, so the view under action_button_2 must be that class or a subclass
     * of it.
     */
    public final GradationButton actionButton;
    /**
     * Found under the id photo; views of ImageView subclasses also pass the cast.
     */
    public final ImageView photo;
    public final TextView hintText;
    public final TextView valueText;
    public final TextView detailValue;
    public final TextView titleText;
    public final TextView footerValue;
    /**
     * row1 through row5 are LinearLayouts looked up by their own ids; bind checks them at
     * positions 14, 17, 23, 27 and 29 of the 32 lookups.
     */
    public final LinearLayout row1;
    public final TextView statusText;
    public final TextView dateText;
    public final LinearLayout row2;
    /**
     * Held as the framework Button, which also admits any Button subclass found under
     * confirm_button_2.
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
     * A CardView from androidx; the cast in bind fails for a view of another class carrying
     * info_card.
     */
    public final CardView infoCard;
    public final LinearLayout row5;
    public final TextView hintValue;
    public final TextView priceText;
    public final TextView noteText;

    /**
     * Takes the root first and then the 32 children in exactly the order bind finds them. Swapping
     * two arguments of the same type, such as two TextViews, still compiles but assigns each field
     * the other's view.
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
     * Each findChildViewById call searches the root's children and their subtrees from scratch, so
     * this method runs up to 32 separate tree searches. The root itself is never matched, because
     * only its descendants are searched.
     */
    public static DetailPanelBinding2 bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.divider_2;
        // First lookup: if divider_2 is absent, id still holds its initial value, and the shared
        // throw reports divider_2 without any other id being searched.
        View divider = ViewBindings.findChildViewById(view, R.id.divider_2);
        if (divider != null) {
            // Each level sets id before searching, so after this line a failure reports
            // guideline_2 even though divider was found.
            id = R.id.guideline_2;
            // The cast succeeds only for a Guideline, or a subclass of it, placed under
            // guideline_2 in this tree.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_2);
            if (guideline != null) {
                id = R.id.frame_3;
                // The cast runs before the null check, so a view of another class under frame_3
                // throws ClassCastException rather than the missing-view NullPointerException.
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_3);
                if (frame != null) {
                    id = R.id.amount_text;
                    // amountText is the fourth lookup; when it returns null, the three earlier
                    // views are discarded and only amount_text appears in the message.
                    TextView amountText = (TextView) ViewBindings.findChildViewById(view, R.id.amount_text);
                    if (amountText != null) {
                        id = R.id.extra_text_2;
                        // extraText is fifth in order, so the message for an absent extra_text_2
                        // can only be produced after amount_text has been found.
                        TextView extraText = (TextView) ViewBindings.findChildViewById(view, R.id.extra_text_2);
                        if (extraText != null) {
                            id = R.id.footnote;
                            // footnote is sixth. With divider through extraText present and
                            // footnote absent, the message names footnote, not any later id.
                            TextView footnote = (TextView) ViewBindings.findChildViewById(view, R.id.footnote);
                            if (footnote != null) {
                                id = R.id.action_button_2;
                                // The cast requires GradationButton or a subclass; a view of any
                                // other class under action_button_2 fails here.
                                GradationButton actionButton = (GradationButton) ViewBindings.findChildViewById(view,
                                    R.id.action_button_2);
                                if (actionButton != null) {
                                    id = R.id.photo;
                                    // photo is the eighth lookup and the only ImageView among the
                                    // children. When it is absent, the seven views found before it
                                    // are dropped and photo is reported.
                                    ImageView photo = (ImageView) ViewBindings.findChildViewById(view, R.id.photo);
                                    if (photo != null) {
                                        id = R.id.hint_text_2;
                                        // hintText under hint_text_2 and hintValue under
                                        // hint_value are distinct views; hintText is checked ninth
                                        // and hintValue thirtieth.
                                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.hint_text_2);
                                        if (hintText != null) {
                                            id = R.id.value_text_2;
                                            // Only presence and type are checked for valueText and
                                            // detailValue; their text is never read here.
                                            TextView valueText = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.value_text_2);
                                            if (valueText != null) {
                                                id = R.id.detail_value;
                                                TextView detailValue = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.detail_value);
                                                if (detailValue != null) {
                                                    // titleText is at position 12. A tree missing both
                                                    // title_text_5 and footer_value reports only
                                                    // title_text_5, since the search stops at the first
                                                    // null.
                                                    id = R.id.title_text_5;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.title_text_5);
                                                    if (titleText != null) {
                                                        id = R.id.footer_value;
                                                        // footerValue, thirteenth, closes the run of text,
                                                        // button and image lookups before the first row
                                                        // container.
                                                        TextView footerValue = (TextView) ViewBindings.findChildViewById(
                                                            view, R.id.footer_value);
                                                        if (footerValue != null) {
                                                            id = R.id.row1_2;
                                                            // row1 is the first of the five LinearLayout
                                                            // children; its lookup checks presence and type
                                                            // only, not whether it has children.
                                                            LinearLayout row1 = (LinearLayout) ViewBindings
                                                                .findChildViewById(view, R.id.row1_2);
                                                            if (row1 != null) {
                                                                id = R.id.status_text_2;
                                                                // statusText and dateText come right after row1, at
                                                                // positions 15 and 16.
                                                                TextView statusText = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.status_text_2);
                                                                if (statusText != null) {
                                                                    // By this point fifteen views have been found; they
                                                                    // are held only in local variables until the
                                                                    // constructor runs.
                                                                    id = R.id.date_text_2;
                                                                    TextView dateText = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.date_text_2);
                                                                    if (dateText != null) {
                                                                        id = R.id.row2_2;
                                                                        // row2, the seventeenth lookup, is the second
                                                                        // LinearLayout child.
                                                                        LinearLayout row2 = (LinearLayout) ViewBindings
                                                                            .findChildViewById(view, R.id.row2_2);
                                                                        if (row2 != null) {
                                                                            id = R.id.confirm_button_2;
                                                                            // confirmButton is the eighteenth lookup and the
                                                                            // only child typed as the framework Button.
                                                                            Button confirmButton = (Button) ViewBindings
                                                                                .findChildViewById(view, R.id.confirm_button_2);
                                                                            if (confirmButton != null) {
                                                                                id = R.id.detail_text;
                                                                                // detailText, footerText, nameText and summaryText
                                                                                // follow in that order; when several are absent, the
                                                                                // earliest in this sequence is the one named.
                                                                                TextView detailText = (TextView) ViewBindings
                                                                                    .findChildViewById(view, R.id.detail_text);
                                                                                if (detailText != null) {
                                                                                    id = R.id.footer_text_2;
                                                                                    TextView footerText = (TextView) ViewBindings
                                                                                        .findChildViewById(view, R.id.footer_text_2);
                                                                                    if (footerText != null) {
                                                                                        id = R.id.name_text_2;
                                                                                        TextView nameText = (TextView) ViewBindings
                                                                                            .findChildViewById(view, R.id.name_text_2);
                                                                                        if (nameText != null) {
                                                                                            id = R.id.summary_text_2;
                                                                                            TextView summaryText = (TextView) ViewBindings
                                                                                                .findChildViewById(view, R.id.summary_text_2);
                                                                                            if (summaryText != null) {
                                                                                                id = R.id.row3_2;
                                                                                                // row3 at position 23 sits between summaryText and
                                                                                                // valueLabel in the lookup order, matching its place
                                                                                                // in the constructor argument list.
                                                                                                LinearLayout row3 = (LinearLayout) ViewBindings
                                                                                                    .findChildViewById(view, R.id.row3_2);
                                                                                                if (row3 != null) {
                                                                                                    id = R.id.value_label;
                                                                                                    // valueLabel is at position 24; when valueLabel and
                                                                                                    // summaryValue are both absent, only value_label is
                                                                                                    // named.
                                                                                                    TextView valueLabel = (TextView) ViewBindings
                                                                                                        .findChildViewById(view, R.id.value_label);
                                                                                                    if (valueLabel != null) {
                                                                                                        id = R.id.summary_value;
                                                                                                        // summaryValue and summaryText use different ids,
                                                                                                        // summary_value and summary_text_2, and each is
                                                                                                        // required on its own.
                                                                                                        TextView summaryValue = (TextView) ViewBindings
                                                                                                            .findChildViewById(view, R.id.summary_value);
                                                                                                        if (summaryValue != null) {
                                                                                                            id = R.id.subtitle_2;
                                                                                                            // subtitle is the twenty-sixth lookup, under
                                                                                                            // subtitle_2.
                                                                                                            TextView subtitle = (TextView) ViewBindings
                                                                                                                .findChildViewById(view, R.id.subtitle_2);
                                                                                                            if (subtitle != null) {
                                                                                                                id = R.id.row4_2;
                                                                                                                LinearLayout row4 = (LinearLayout) ViewBindings
                                                                                                                    .findChildViewById(view, R.id.row4_2);
                                                                                                                if (row4 != null) {
                                                                                                                    id = R.id.info_card;
                                                                                                                    // infoCard, the twenty-eighth lookup, is the only
                                                                                                                    // CardView; a tree without info_card fails here
                                                                                                                    // after 27 successful searches.
                                                                                                                    CardView infoCard = (CardView) ViewBindings
                                                                                                                        .findChildViewById(view, R.id.info_card);
                                                                                                                    if (infoCard != null) {
                                                                                                                        id = R.id.row5;
                                                                                                                        LinearLayout row5 = (LinearLayout) ViewBindings
                                                                                                                            .findChildViewById(view, R.id.row5);
                                                                                                                        if (row5 != null) {
                                                                                                                            id = R.id.hint_value;
                                                                                                                            // hintValue, thirtieth, is the last child before
                                                                                                                            // priceText and noteText.
                                                                                                                            TextView hintValue = (TextView) ViewBindings
                                                                                                                                .findChildViewById(view, R.id.hint_value);
                                                                                                                            if (hintValue != null) {
                                                                                                                                // priceText and noteText are the last two lookups.
                                                                                                                                // If only note_text_2 is absent, 31 views have been
                                                                                                                                // found and are dropped before the throw.
                                                                                                                                id = R.id.price_text_2;
                                                                                                                                TextView priceText = (TextView) ViewBindings
                                                                                                                                    .findChildViewById(view, R.id.price_text_2);
                                                                                                                                if (priceText != null) {
                                                                                                                                    id = R.id.note_text_2;
                                                                                                                                    TextView noteText = (TextView) ViewBindings
                                                                                                                                        .findChildViewById(view, R.id.note_text_2);
                                                                                                                                    if (noteText != null) {
                                                                                                                                        // Reached only when all 32 lookups returned
                                                                                                                                        // non-null. The root cast to ConstraintLayout
                                                                                                                                        // happens here, after every child search, so a wrong
                                                                                                                                        // root type surfaces only once all children are
                                                                                                                                        // found.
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
        // Every failed check falls through the closing braces to this point. id holds the last
        // value assigned, which is the id of the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name from getResourceName,
        // which includes the package and type of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance that bind received, not a copy.
        return rootView;
    }
}
