/*
 * Binds the kibun_condition layout: a LinearLayout root with two ImageButtons, a TextView, an
 * OikenRecipeListKibunConditionView and an EditText. inflate creates the tree detached, optionally
 * adds it to parent, then calls bind. bind looks up the five children in a fixed order and builds
 * the binding only when all are present; otherwise it throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListKibunConditionView;

/**
 * kibun_conditionのバインディングクラス。<br />
 */
public final class KibunConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the ImageButton with R.id.btnKibunConditionTitle.
     */
    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final TextView label;

    @NonNull
    public final OikenRecipeListKibunConditionView conditionView;

    /**
     * Holds the ImageButton with R.id.btnEditCondition. Both buttons share a type, so the
     * constructor's argument order is what tells them apart.
     */
    @NonNull
    public final ImageButton secondButton;

    /**
     * Holds the EditText with R.id.etEditConditionDialogMessage, which bind searches for last.
     */
    @NonNull
    public final EditText editText;

    private KibunConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton firstButton,
                                  @NonNull TextView label,
                                  @NonNull OikenRecipeListKibunConditionView conditionView,
                                  @NonNull ImageButton secondButton, @NonNull EditText editText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.label = label;
        this.conditionView = conditionView;
        this.secondButton = secondButton;
        this.editText = editText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KibunConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated without attaching so the return value is the layout's root, not parent. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.kibun_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KibunConditionBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.btnKibunConditionTitle;
        ImageButton firstButton = ViewBindings.findChildViewById(rootView, R.id.btnKibunConditionTitle);
        if (firstButton != null) {
            id = R.id.listViewLabelKibunConditionTitle;
            TextView label = ViewBindings.findChildViewById(rootView, R.id.listViewLabelKibunConditionTitle);
            if (label != null) {
                id = R.id.listViewKibunCondition;
                // The custom view type is enforced by the assignment: a view with this ID of
                // another class throws ClassCastException rather than the missing-view error.
                OikenRecipeListKibunConditionView conditionView = ViewBindings.findChildViewById(rootView, R.id.listViewKibunCondition);
                if (conditionView != null) {
                    id = R.id.btnEditCondition;
                    ImageButton secondButton = ViewBindings.findChildViewById(rootView, R.id.btnEditCondition);
                    if (secondButton != null) {
                        id = R.id.etEditConditionDialogMessage;
                        EditText editText = ViewBindings.findChildViewById(rootView, R.id.etEditConditionDialogMessage);
                        if (editText != null) {
                            return new KibunConditionBinding((LinearLayout) rootView, firstButton, label,
                                    conditionView, secondButton, editText);
                        }
                    }
                }
            }
        }

        // With btnEditCondition missing, for instance, id holds R.id.btnEditCondition and the
        // three views already found are dropped.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
