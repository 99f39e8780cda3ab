package app.binding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge.KnowledgeCourseButton;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge.KnowledgeMenuCommonButton;

/** View binding for a knowledge menu layout with course buttons, a common menu button, icons and labels. */
public final class KnowledgeMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final KnowledgeCourseButton courseOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final KnowledgeMenuCommonButton menuButton;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final KnowledgeCourseButton courseTwo;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final KnowledgeCourseButton courseThree;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final KnowledgeCourseButton courseFour;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final Button checkIn;

    /**
     * The constructor is private so bind is the only way in. Every argument has passed a null
     * check there.
     */
    private KnowledgeMenuBinding(@NonNull LinearLayout root, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
            @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix,
            @NonNull TextView textOne, @NonNull KnowledgeCourseButton courseOne,
            @NonNull TextView textTwo, @NonNull KnowledgeMenuCommonButton menuButton,
            @NonNull TextView textThree, @NonNull KnowledgeCourseButton courseTwo,
            @NonNull TextView textFour, @NonNull KnowledgeCourseButton courseThree,
            @NonNull TextView textFive, @NonNull KnowledgeCourseButton courseFour,
            @NonNull TextView textSix, @NonNull ImageView iconSeven) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.textOne = textOne;
        this.courseOne = courseOne;
        this.textTwo = textTwo;
        this.menuButton = menuButton;
        this.textThree = textThree;
        this.courseTwo = courseTwo;
        this.textFour = textFour;
        this.courseThree = courseThree;
        this.textFive = textFive;
        this.courseFour = courseFour;
        this.textSix = textSix;
        this.iconSeven = iconSeven;
        this.checkIn = root.findViewById(R.id.check_in_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * There is no single-argument overload. parent may be null only while attachToParent is false,
     * otherwise addView throws NullPointerException.
     */
    @NonNull
    public static KnowledgeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the LinearLayout itself. Any attaching is
        // done by the explicit addView.
        View root = inflater.inflate(R.layout.layout_knowledge_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeMenuBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the throw below reports the first missing
        // view in this order.
        int id;
        missingId: {
            id = R.id.iconOne;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.iconTwo;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.iconThree;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.iconFour;
            ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.iconFive;
            ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = R.id.iconSix;
            ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            // textOne to textThree use knowledge-prefixed IDs, while textFour to textSix use plain
            // ones. The field names do not show this.
            id = R.id.knowledgeTextOne;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.courseOne;
            // A view of another class under this ID throws ClassCastException, not the
            // missing-view error.
            KnowledgeCourseButton courseOne = (KnowledgeCourseButton) ViewBindings.findChildViewById(rootView, id);
            if (courseOne == null) {
                break missingId;
            }

            id = R.id.knowledgeTextTwo;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.menuButton;
            KnowledgeMenuCommonButton menuButton = (KnowledgeMenuCommonButton) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.knowledgeTextThree;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.courseTwo;
            KnowledgeCourseButton courseTwo = (KnowledgeCourseButton) ViewBindings.findChildViewById(rootView, id);
            if (courseTwo == null) {
                break missingId;
            }

            id = R.id.textFour;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.courseThree;
            KnowledgeCourseButton courseThree = (KnowledgeCourseButton) ViewBindings.findChildViewById(rootView, id);
            if (courseThree == null) {
                break missingId;
            }

            id = R.id.textFive;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.courseFour;
            KnowledgeCourseButton courseFour = (KnowledgeCourseButton) ViewBindings.findChildViewById(rootView, id);
            if (courseFour == null) {
                break missingId;
            }

            id = R.id.textSix;
            TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.iconSeven;
            ImageView iconSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSeven == null) {
                break missingId;
            }

            // Seven ImageViews, six TextViews and four KnowledgeCourseButtons share types.
            // Swapping two of them still compiles but binds the wrong views.
            return new KnowledgeMenuBinding((LinearLayout) rootView, iconOne, iconTwo, iconThree,
                    iconFour, iconFive, iconSix, textOne, courseOne, textTwo, menuButton,
                    textThree, courseTwo, textFour, courseThree, textFive, courseFour, textSix,
                    iconSeven);
        }
        // The int ID is resolved to its resource name for the message. An ID unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
