package app.binding;

import android.view.View;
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
    /**
     * This class has no inflate method. Instances come only from bind on a view that is already
     * inflated and whose root is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView healthConnectGuideButton;

    @NonNull
    public final DeviceRadioButton healthConnectRadioButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView healthConnectLinkedLabel;

    private DeviceRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                               @NonNull DeviceRadioButton deviceRadio, @NonNull TextView firstText,
                               @NonNull TextView secondText) {
        this.rootView = rootView;
        this.healthConnectGuideButton = image;
        this.healthConnectRadioButton = deviceRadio;
        this.descriptionText = firstText;
        this.healthConnectLinkedLabel = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks image, deviceRadio, firstText and secondText in that order. The first one not found
     * ends the search and is named in the exception.
     */
    @NonNull
    public static DeviceRadioBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.image;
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
                        // The LinearLayout cast runs only after all four children were found. A
                        // root of another type throws ClassCastException at this point.
                        return new DeviceRadioBinding((LinearLayout) rootView, image, deviceRadio, firstText,
                                secondText);
                    }
                }
            }
        }

        // id is the ID of the view whose lookup just returned null. Resolving its name throws
        // Resources.NotFoundException if the ID is not in the resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
