/*
 * Runs the SOS pattern on its own thread by walking two parallel arrays: step i keeps the light on
 * for ON[i] ms and then off for OFF[i] ms. Every light call goes through a synchronized check of
 * the active flag, so deactivate and a pending switch never interleave.
 */
package com.belvevik.flashlight.freetool.camera;

/**
 * SOS: flashes · · · — — — · · · through the light, round after round, while active.
 */
public class SosThread extends Thread {
    private static final long DOT = 200;
    private static final long DASH = 600;
    private static final long GAP = 200;
    private static final long LETTER_GAP = 600;
    private static final long ROUND_PAUSE = 1400;
    private static final long[] ON = {DOT, DOT, DOT, DASH, DASH, DASH, DOT, DOT, DOT};
    private static final long[] OFF = {GAP, GAP, LETTER_GAP, GAP, GAP, LETTER_GAP, GAP, GAP, ROUND_PAUSE};

    private final FlashLight light;
    /**
     * Guarded by this object's lock. It starts false, so activate must be called before start, or
     * run exits at once.
     */
    private boolean active;

    public SosThread(FlashLight light) {
        this.light = light;
    }

    public synchronized void activate() {
        active = true;
    }

    /**
     * Stops the flashing. Once it returns, the thread calls the light no more, and it ends when it
     * wakes.
     */
    public synchronized void deactivate() {
        active = false;
    }

    /**
     * The switch and the report happen under one lock, so a false return means the light was not
     * touched.
     */
    private synchronized boolean flash(boolean on) {
        if (active) {
            if (on) {
                light.lightOn();
            } else {
                light.lightOff();
            }
        }
        return active;
    }

    @Override
    public void run() {
        // An interrupt ends the loop without touching the light.
        try {
            // i wraps modulo 9, so after the last dot's 1400 ms pause the pattern starts again at
            // index 0.
            for (int i = 0; flash(true); i = (i + 1) % ON.length) {
                sleep(ON[i]);
                if (!flash(false)) {
                    break;
                }
                sleep(OFF[i]);
            }
        } catch (InterruptedException ignored) {
        }
    }
}
