/*
 * Binds the time_picker layout, a LinearLayout root holding a TimePicker and two TextViews. The
 * one-argument inflate delegates with no parent. The three-argument form inflates detached,
 * optionally attaches, and calls bind, which requires all three children and otherwise throws
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * time_pickerのバインディングクラス。<br />
 */
public final class TimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private TimePickerBinding(@NonNull LinearLayout rootView, @NonNull TimePicker timePicker,
                              @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.timePicker = timePicker;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout params on the root's XML element are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the return value the new LinearLayout; attaching through the
        // inflater would return parent instead.
        View root = inflater.inflate(R.layout.time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimePickerBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.timePicker;
        // Searched first: if the TimePicker is absent, the text views are never looked up and the
        // message names R.id.timePicker.
        TimePicker timePicker = ViewBindings.findChildViewById(rootView, R.id.timePicker);
        if (timePicker != null) {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
            if (firstText != null) {
                id = R.id.secondText;
                TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
                if (secondText != null) {
                    // The LinearLayout cast follows the three lookups, so another root class
                    // throws ClassCastException here.
                    return new TimePickerBinding((LinearLayout) rootView, timePicker, firstText, secondText);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
