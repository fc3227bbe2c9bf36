package com.bytedance.bdtracker;

/**
 * Told by the battery ring when a drag ends, with the progress it was dragged to.
 */
public interface Ze {
    void a(float progress, boolean value);
}
