/*
 * Binds the device_radio layout, a LinearLayout root, to typed fields: an ImageView, a
 * DeviceRadioButton, four TextViews and an ImageButton. Only bind is offered, so the caller
 * supplies a view tree it has already inflated. bind looks up the seven children in order and
 * passes them to the private constructor, which is the only place the final fields are set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

/**
 * device_radioのバインディングクラス。<br />
 */
public final class DeviceRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the ImageView found under R.id.image.
     */
    @NonNull
    public final ImageView healthConnectGuideButton;

    /**
     * Holds the DeviceRadioButton with R.id.deviceRadio.
     */
    @NonNull
    public final DeviceRadioButton healthConnectRadioButton;

    /**
     * Holds the TextView with R.id.firstText, passed in as constructor parameter firstText.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Holds the TextView with R.id.secondText, passed in as constructor parameter secondText.
     */
    @NonNull
    public final TextView healthConnectLinkedLabel;

    @NonNull
    public final TextView healthConnectOpenAppLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton helpButton;

    /**
     * Parameters arrive in bind's lookup order. firstText, secondText, openAppLabel and titleText
     * are all TextView, so swapping two of them at the call compiles and binds the wrong views to
     * the fields.
     */
    private DeviceRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                               @NonNull DeviceRadioButton deviceRadio, @NonNull TextView firstText,
                               @NonNull TextView secondText, @NonNull TextView openAppLabel,
                               @NonNull TextView titleText, @NonNull ImageButton helpButton) {
        this.rootView = rootView;
        this.healthConnectGuideButton = image;
        this.healthConnectRadioButton = deviceRadio;
        this.descriptionText = firstText;
        this.healthConnectLinkedLabel = secondText;
        this.healthConnectOpenAppLabel = openAppLabel;
        this.titleText = titleText;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks image, deviceRadio, firstText, secondText, the open-app label, the title and the help
     * button in that order. The first one not found
     * ends the search and is named in the exception.
     */
    @NonNull
    public static DeviceRadioBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.image;
        // A missing view stops bind here by going to the throw below. A view with this ID of
        // another class fails the implicit cast with ClassCastException instead.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            id = R.id.deviceRadio;
            DeviceRadioButton deviceRadio = ViewBindings.findChildViewById(rootView, R.id.deviceRadio);
            if (deviceRadio != null) {
                id = R.id.firstText;
                TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
                if (firstText != null) {
                    id = R.id.secondText;
                    TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
                    if (secondText != null) {
                        // From here the lookup passes the id variable itself, which holds the
                        // value just set, so the searched ID and the reported ID cannot drift
                        // apart.
                        id = R.id.health_connect_open_app_label;
                        TextView openAppLabel = ViewBindings.findChildViewById(rootView, id);
                        if (openAppLabel != null) {
                            id = R.id.title_text;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.help_button;
                                ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
                                if (helpButton != null) {
                                    // The LinearLayout cast runs only after all seven children were
                                    // found. A root of another type throws ClassCastException here.
                                    return new DeviceRadioBinding((LinearLayout) rootView, image,
                                            deviceRadio, firstText, secondText, openAppLabel, titleText,
                                            helpButton);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
