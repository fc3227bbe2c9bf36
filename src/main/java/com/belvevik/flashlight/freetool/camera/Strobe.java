/*
 * Alternates the light on a worker thread. The thread field names the one thread allowed to run;
 * any other thread exits at its next check. start and stop swap that field under the lock, and the
 * run loop checks it under the same lock before each switch, which is why a stopped strobe never
 * calls the light again.
 */
package com.belvevik.flashlight.freetool.camera;

/**
 * Strobe: turns the light on and off alternately, once every delay, on its own thread.
 */
public class Strobe implements Runnable {
    private final FlashLight light;
    private volatile long delay;
    /**
     * volatile so that setDelay can read it without taking the lock.
     */
    private volatile Thread thread;

    public Strobe(long delay, FlashLight light) {
        this.delay = delay;
        this.light = light;
    }

    /**
     * Starts the strobe, or restarts it when it runs.
     */
    public synchronized void start() {
        // Stopping first retires the previous thread, so only one thread is ever current.
        stop();
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Stops the strobe. Once it returns, the old thread calls the light no more.
     */
    public synchronized void stop() {
        Thread old = thread;
        thread = null;
        if (old != null) {
            // The interrupt only cuts the sleep short; what ends the old thread is the changed
            // field it sees at its next check.
            old.interrupt();
        }
    }

    /**
     * Changes the delay. The current phase starts over with the new delay.
     */
    public void setDelay(long delay) {
        this.delay = delay;
        // Read once into a local, so a stop that sets the field to null between the check and the
        // interrupt cannot cause a null dereference.
        Thread current = thread;
        if (current != null) {
            current.interrupt();
        }
    }

    @Override
    public void run() {
        // The first pass flips this to true, so a strobe always starts by turning the light on.
        boolean on = false;
        boolean toggle = true;
        while (true) {
            synchronized (this) {
                if (thread != Thread.currentThread()) {
                    return;
                }
                // After an interrupt toggle is false, so the loop checks ownership again without
                // switching and then sleeps a full new delay. With a delay of 1000 changed to 40
                // mid-sleep, the light keeps its state and switches 40 ms later.
                if (toggle) {
                    on = !on;
                    if (on) {
                        light.lightOn();
                    } else {
                        light.lightOff();
                    }
                }
            }
            try {
                Thread.sleep(delay);
                toggle = true;
            } catch (InterruptedException e) {
                toggle = false;
            }
        }
    }
}
