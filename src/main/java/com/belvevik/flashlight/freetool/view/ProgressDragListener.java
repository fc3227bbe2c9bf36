/*
 * Callback for the end of a ring drag; ProgressBarView always passes true as the second argument.
 */
package com.belvevik.flashlight.freetool.view;

/**
 * Told by the battery ring when a drag ends, with the progress it was dragged to.
 */
public interface ProgressDragListener {
    void onDragEnd(float progress, boolean value);
}
