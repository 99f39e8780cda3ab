/*
 * Wraps a FrameLayout root with no child lookups: bind casts the given view and exposes that same
 * object both as the root and as cover.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout cover;

    private RootFrameBinding(FrameLayout rootView, FrameLayout frame) {
        this.rootView = rootView;
        this.cover = frame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RootFrameBinding bind(View rootView) {
        // A null view is rejected with a NullPointerException naming rootView before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout frame = (FrameLayout) rootView;

        return new RootFrameBinding((FrameLayout) rootView, frame);
    }
}
