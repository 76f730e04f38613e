// Stand-in for ExoMedia's VideoView: Android's own VideoView does the playing.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

public class VideoView extends android.widget.VideoView {
    private boolean measureBasedOnAspectRatio = true;
    private ScaleType scaleType;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
        requestLayout();
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    /** Fills the size its layout gives it when aspect-ratio measuring is off and FIT_XY is set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any scale type but FIT_XY keeps Android's aspect-based measure here, whereas ExoMedia
        // resizes its video surface for each scale type.
        if (measureBasedOnAspectRatio || scaleType != ScaleType.FIT_XY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
