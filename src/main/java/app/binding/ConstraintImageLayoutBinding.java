/*
 * Binds an already inflated view tree whose root is a ConstraintLayout, exposing its image, a
 * linear and a constraint content container, and the course and calorie icon and text views as
 * typed fields. There is no inflate method here, so callers inflate the layout themselves and pass
 * the root to bind. bind looks up each required child in order and constructs the binding only
 * when all seven are present. The first missing id produces a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class ConstraintImageLayoutBinding implements ViewBinding {

    /**
     * Outer container of the bound tree. bind obtains it by casting the view passed in, so that
     * view itself must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final ConstraintLayout constraintContent;
    @NonNull
    public final ImageView courseIcon;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView calorieIcon;
    @NonNull
    public final TextView calorieText;

    private ConstraintImageLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView image,
        @NonNull LinearLayout linearContent,
        @NonNull ConstraintLayout constraintContent,
        @NonNull ImageView courseIcon, @NonNull TextView courseName,
        @NonNull ImageView calorieIcon, @NonNull TextView calorieText
    ) {
        this.rootView = rootView;
        this.image = image;
        this.linearContent = linearContent;
        this.constraintContent = constraintContent;
        this.courseIcon = courseIcon;
        this.courseName = courseName;
        this.calorieIcon = calorieIcon;
        this.calorieText = calorieText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only way to create this binding. The private constructor is reached solely from here,
     * after every lookup has returned a non-null view.
     */
    @NonNull
    public static ConstraintImageLayoutBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup records its id and breaks out of this block to the shared error code
        // below. The block ends in a return, so that code runs only after a miss.
        missingId: {
            ImageView image;
            // Checked first: if image_2 is missing, id becomes image_2 and the remaining six views
            // are not looked up at all.
            image = ViewBindings.findChildViewById(rootView, R.id.image_2);
            if (image == null) {
                id = R.id.image_2;
                break missingId;
            }
            LinearLayout linearContent;
            linearContent = ViewBindings.findChildViewById(rootView, R.id.linear_content);
            if (linearContent == null) {
                id = R.id.linear_content;
                break missingId;
            }
            ConstraintLayout constraintContent;
            constraintContent = ViewBindings.findChildViewById(rootView, R.id.constraint_content);
            if (constraintContent == null) {
                id = R.id.constraint_content;
                break missingId;
            }
            ImageView courseIcon = ViewBindings.findChildViewById(rootView, R.id.course_icon);
            if (courseIcon == null) {
                id = R.id.course_icon;
                break missingId;
            }
            TextView courseName = ViewBindings.findChildViewById(rootView, R.id.course_name);
            if (courseName == null) {
                id = R.id.course_name;
                break missingId;
            }
            ImageView calorieIcon = ViewBindings.findChildViewById(rootView, R.id.calorie_icon);
            if (calorieIcon == null) {
                id = R.id.calorie_icon;
                break missingId;
            }
            TextView calorieText = ViewBindings.findChildViewById(rootView, R.id.calorie_text);
            if (calorieText == null) {
                id = R.id.calorie_text;
                break missingId;
            }
            // The root is cast only after all seven children are found, so a root of another type
            // surfaces as a ClassCastException rather than a missing-view error.
            return new ConstraintImageLayoutBinding(
                (ConstraintLayout) rootView,
                image,
                linearContent,
                constraintContent,
                courseIcon, courseName, calorieIcon, calorieText
            );
        }
        // Converts the stored id into its resource name, of the form package:id/entry, so the
        // error message identifies the absent view by name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
