/*
 * Holds the image_pair layout: a LinearLayout root with the two ImageViews found under image_start
 * and image_end. inflate creates the view tree and passes it to bind. bind also works on an
 * existing tree, and either returns a binding with both images or throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final ImageView imageEnd;

    private ImagePairBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStart,
            @NonNull ImageView imageEnd) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false applies parent's layout params without adding the view.
        // The add is done below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.image_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_start;
            // The lookup searches the root's descendants, and the assignment casts the result to
            // ImageView. A view of another class under this id therefore fails with
            // ClassCastException rather than the missing-view message.
            ImageView imageStart = ViewBindings.findChildViewById(rootView, R.id.image_start);
            if (imageStart == null) {
                break missingId;
            }
            id = R.id.image_end;
            ImageView imageEnd = ViewBindings.findChildViewById(rootView, R.id.image_end);
            if (imageEnd == null) {
                break missingId;
            }
            return new ImagePairBinding((LinearLayout) rootView, imageStart, imageEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
