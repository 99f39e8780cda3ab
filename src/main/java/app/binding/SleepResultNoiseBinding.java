/*
 * Binds the sleep noise result content, whose layout is inflated straight into a caller-supplied
 * parent instead of being bound to a root of its own. inflate attaches the layout to parent and
 * then binds the parent itself, so getRoot returns that parent and the nine required views are
 * looked up among all of its descendants. bind can also be called on any View that already holds
 * these IDs, and it throws on the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSleepNoiseTripleView;

/**
 * 睡眠結果 睡眠中の騒音の結果Layout のViewBinding.
 */
public final class SleepResultNoiseBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view bind received, which is the parent in the
     * inflate path, so no cast is needed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View graphView;

    @NonNull
    public final SleepResultSleepNoiseTripleView noiseView;

    @NonNull
    public final TextView firstText;

    /**
     * Holds the TextView found under R.id.second_text; the constructor parameter for it is named
     * secondText.
     */
    @NonNull
    public final TextView sleepNoiseVolumeDiff;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    private SleepResultNoiseBinding(
        final @NonNull View rootView,
        final @NonNull TextView titleText,
        final @NonNull View divider,
        final @NonNull ImageView iconImage,
        final @NonNull View graphView,
        final @NonNull SleepResultSleepNoiseTripleView noiseView,
        final @NonNull TextView firstText,
        final @NonNull TextView secondText,
        final @NonNull TextView thirdText,
        final @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.graphView = graphView;
        this.noiseView = noiseView;
        this.firstText = firstText;
        this.sleepNoiseVolumeDiff = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag here: the layout is always added to parent, so a null parent
     * is rejected up front with a NullPointerException whose message is parent.
     */
    @NonNull
    public static SleepResultNoiseBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // 親に直接追加し、親をルートとしてバインドする
        inflater.inflate(R.layout.content_sleep_result_noise, parent);
        // Binding the parent means lookups span every child of parent in child order, so a view
        // already in parent with one of these IDs is found before the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static SleepResultNoiseBinding bind(final @NonNull View rootView) {
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.noise_title_text);
        if (titleText == null) {
            throw resNotFound(rootView, R.id.noise_title_text);
        }

        View divider = ViewBindings.findChildViewById(rootView, R.id.noise_divider);
        if (divider == null) {
            throw resNotFound(rootView, R.id.noise_divider);
        }

        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.noise_icon_image);
        if (iconImage == null) {
            throw resNotFound(rootView, R.id.noise_icon_image);
        }

        // graph_view is typed as plain View, so a view of any class under that ID passes this
        // check.
        View graphView = ViewBindings.findChildViewById(rootView, R.id.graph_view);
        if (graphView == null) {
            throw resNotFound(rootView, R.id.graph_view);
        }

        SleepResultSleepNoiseTripleView noiseView = ViewBindings.findChildViewById(rootView, R.id.noise_triple_view);
        if (noiseView == null) {
            throw resNotFound(rootView, R.id.noise_triple_view);
        }

        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
        if (firstText == null) {
            throw resNotFound(rootView, R.id.first_text);
        }

        TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
        if (secondText == null) {
            throw resNotFound(rootView, R.id.second_text);
        }

        TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.third_text);
        if (thirdText == null) {
            throw resNotFound(rootView, R.id.third_text);
        }

        TextView fourthText = ViewBindings.findChildViewById(rootView, R.id.fourth_text);
        if (fourthText == null) {
            throw resNotFound(rootView, R.id.fourth_text);
        }

        // rootView is passed through unchanged, so the binding's root is exactly the view given to
        // bind.
        return new SleepResultNoiseBinding(rootView,
            titleText,
            divider,
            iconImage,
            graphView,
            noiseView,
            firstText,
            secondText,
            thirdText,
            fourthText);
    }

    /**
     * The name comes from the root's Resources, which in the inflate path are the parent's.
     */
    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
