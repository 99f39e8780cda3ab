/*
 * Holds the spinner_card layout: a LinearLayout root with four ImageViews, a FrameLayout, a
 * TextView, a CardView and a Spinner. inflate builds the view tree and passes it to bind. bind
 * looks each child up by id in a fixed order and either returns a binding with all eight or
 * throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SpinnerCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view found under icon_first; the constructor receives it through the parameter
     * imageEnd.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    /**
     * Holds the FrameLayout found under the fragment_container id, not under an id matching this
     * field's name.
     */
    @NonNull
    public final FrameLayout layInputMeasure;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final CardView spItemTop0;

    @NonNull
    public final Spinner spinner;

    /**
     * Parameter names do not match the fields or ids: imageEnd and imageStart become iconFirst and
     * iconSecond, pickEnd and pickStart become imageFirst and imageSecond, labIntakeCal becomes
     * label, and spMeasure becomes spinner. Argument order is therefore what ties each view to its
     * field.
     */
    private SpinnerCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEnd,
            @NonNull ImageView imageStart, @NonNull FrameLayout layInputMeasure,
            @NonNull TextView labIntakeCal, @NonNull ImageView pickEnd,
            @NonNull ImageView pickStart, @NonNull CardView spItemTop0,
            @NonNull Spinner spMeasure) {
        this.rootView = rootView;
        this.iconFirst = imageEnd;
        this.iconSecond = imageStart;
        this.layInputMeasure = layInputMeasure;
        this.label = labIntakeCal;
        this.imageFirst = pickEnd;
        this.imageSecond = pickStart;
        this.spItemTop0 = spItemTop0;
        this.spinner = spMeasure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root receives no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so layout params come from parent. The root is
        // added below only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.spinner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so when spinner is the only view absent, all
            // seven earlier lookups succeed and the message names spinner.
            id = R.id.icon_first;
            ImageView imageEnd = ViewBindings.findChildViewById(rootView, R.id.icon_first);
            if (imageEnd == null) {
                break missingId;
            }
            id = R.id.icon_second;
            ImageView imageStart = ViewBindings.findChildViewById(rootView, R.id.icon_second);
            if (imageStart == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout layInputMeasure = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (layInputMeasure == null) {
                break missingId;
            }
            id = R.id.label;
            TextView labIntakeCal = ViewBindings.findChildViewById(rootView, R.id.label);
            if (labIntakeCal == null) {
                break missingId;
            }
            id = R.id.image_first;
            ImageView pickEnd = ViewBindings.findChildViewById(rootView, R.id.image_first);
            if (pickEnd == null) {
                break missingId;
            }
            id = R.id.image_second;
            ImageView pickStart = ViewBindings.findChildViewById(rootView, R.id.image_second);
            if (pickStart == null) {
                break missingId;
            }
            id = R.id.sp_item_top0;
            CardView spItemTop0 = ViewBindings.findChildViewById(rootView, R.id.sp_item_top0);
            if (spItemTop0 == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spMeasure = ViewBindings.findChildViewById(rootView, R.id.spinner);
            if (spMeasure == null) {
                break missingId;
            }
            return new SpinnerCardBinding((LinearLayout) rootView, imageEnd, imageStart, layInputMeasure, labIntakeCal, pickEnd, pickStart, spItemTop0, spMeasure);
        }
        // Reached only by a break; getResourceName turns the recorded id into a package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
