/*
 * Binds the radio_groups layout: a LinearLayout root, a nested panel wrapped in its own
 * RelativeBinding, nine RadioButtons and three RadioGroups. inflate builds the tree and hands it
 * to bind, which resolves each child in a fixed order and stops at the first one missing by
 * throwing with its resource name. The root appears twice in the result, as the private root
 * returned by getRoot and as the public contentLayout field, so both refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class RadioGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; bind sets it from the root rather than looking it up by its own id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Binding for the subtree found under included_panel, built by RelativeBinding.bind before any
     * of the radio lookups run.
     */
    @NonNull
    public final RelativeBinding includedPanel;

    @NonNull
    public final RadioButton option1;

    @NonNull
    public final RadioButton option2;

    @NonNull
    public final RadioButton option3;

    @NonNull
    public final RadioButton option4;

    @NonNull
    public final RadioButton option5;

    @NonNull
    public final RadioButton option6;

    @NonNull
    public final RadioButton option7;

    @NonNull
    public final RadioButton option8;

    @NonNull
    public final RadioButton option9;

    /**
     * The groups are looked up by id independently of the buttons; nothing here records which
     * button belongs to which group.
     */
    @NonNull
    public final RadioGroup groupOne;

    @NonNull
    public final RadioGroup groupTwo;

    @NonNull
    public final RadioGroup groupThree;

    /**
     * Arguments are positional. rootView and contentLayout receive the same view, and the
     * remaining arguments map in order onto includedPanel, option1 to option9 and groupOne to
     * groupThree.
     */
    private RadioGroupsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull RelativeBinding bottomBar, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
            @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
            @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7,
            @NonNull RadioButton radioButton8, @NonNull RadioButton radioButton9,
            @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
            @NonNull RadioGroup radioGroup3) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.includedPanel = bottomBar;
        this.option1 = radioButton1;
        this.option2 = radioButton2;
        this.option3 = radioButton3;
        this.option4 = radioButton4;
        this.option5 = radioButton5;
        this.option6 = radioButton6;
        this.option7 = radioButton7;
        this.option8 = radioButton8;
        this.option9 = radioButton9;
        this.groupOne = radioGroup1;
        this.groupTwo = radioGroup2;
        this.groupThree = radioGroup3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it.
        // Attaching is done next only when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.radio_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioGroupsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even if every child exists.
            LinearLayout rootView2 = (LinearLayout) rootView;
            id = R.id.included_panel;
            View bottomBar = ViewBindings.findChildViewById(rootView, R.id.included_panel);
            if (bottomBar == null) {
                break missingId;
            }
            // Any exception thrown by RelativeBinding.bind propagates from here, before the option
            // lookups run.
            RelativeBinding bottomBar2 = RelativeBinding.bind(bottomBar);
            // From here each step records the id it is about to seek. If, say, option1 to option4
            // are present and option5 is absent, the break leaves id set to option5 and the
            // message names it.
            id = R.id.option1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, R.id.option1);
            if (radioButton1 == null) {
                break missingId;
            }
            id = R.id.option2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, R.id.option2);
            if (radioButton2 == null) {
                break missingId;
            }
            id = R.id.option3;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, R.id.option3);
            if (radioButton3 == null) {
                break missingId;
            }
            id = R.id.option4;
            RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, R.id.option4);
            if (radioButton4 == null) {
                break missingId;
            }
            id = R.id.option5;
            RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, R.id.option5);
            if (radioButton5 == null) {
                break missingId;
            }
            id = R.id.option6;
            RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, R.id.option6);
            if (radioButton6 == null) {
                break missingId;
            }
            id = R.id.option7;
            RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, R.id.option7);
            if (radioButton7 == null) {
                break missingId;
            }
            id = R.id.option8;
            RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, R.id.option8);
            if (radioButton8 == null) {
                break missingId;
            }
            id = R.id.option9;
            RadioButton radioButton9 = ViewBindings.findChildViewById(rootView, R.id.option9);
            if (radioButton9 == null) {
                break missingId;
            }
            id = R.id.group_one;
            RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, R.id.group_one);
            if (radioGroup1 == null) {
                break missingId;
            }
            id = R.id.group_two;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, R.id.group_two);
            if (radioGroup2 == null) {
                break missingId;
            }
            id = R.id.group_three;
            RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, R.id.group_three);
            if (radioGroup3 == null) {
                break missingId;
            }
            return new RadioGroupsBinding(rootView2, rootView2, bottomBar2, radioButton1, radioButton2,
                    radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8,
                    radioButton9, radioGroup1, radioGroup2, radioGroup3);
        }
        // Reached only through a break; getResourceName turns the recorded id into a
        // package:type/name string appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
