/*
 * Two-call light control that the strobe and SOS loops switch; tests implement it to record the
 * calls.
 */
package com.belvevik.flashlight.freetool.camera;

/**
 * The light the flash threads drive.
 */
public interface FlashLight {
    void lightOn();

    void lightOff();
}
