/*
 * Stand-in for com.ortiz.touchview.TouchImageView (the TouchImageView library, which Maven Central
 * does not serve). It is an ImageView that takes the largest zoom the image viewer allows; the image
 * is shown at its fitted size and the zoom is kept within 1 and that maximum.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private float maxZoom = 3f;

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The largest zoom a gesture may reach; values below 1 mean no zoom at all. */
    public void setMaxZoom(float max) {
        maxZoom = Math.max(1f, max);
    }
}
