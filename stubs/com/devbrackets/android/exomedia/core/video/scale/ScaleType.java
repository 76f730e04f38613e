// Stand-in for ExoMedia's ScaleType (the served ExoMedia needs media3, which is not served).
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    /**
     * Only FIT_XY exists here; ExoMedia's ScaleType also has CENTER, CENTER_CROP and others.
     */
    FIT_XY
}
