package com.bytedance.bdtracker;

/**
 * Strobe: turns the light on and off alternately, once every delay, on its own thread.
 */
public class We implements Runnable {
    private final Xe light;
    private volatile long delay;
    private volatile Thread thread;

    public We(long delay, Xe light) {
        this.delay = delay;
        this.light = light;
    }

    /**
     * Starts the strobe, or restarts it when it runs.
     */
    public synchronized void b() {
        c();
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Stops the strobe. Once it returns, the old thread calls the light no more.
     */
    public synchronized void c() {
        Thread old = thread;
        thread = null;
        if (old != null) {
            old.interrupt();
        }
    }

    /**
     * Changes the delay. The current phase starts over with the new delay.
     */
    public void a(long delay) {
        this.delay = delay;
        Thread current = thread;
        if (current != null) {
            current.interrupt();
        }
    }

    @Override
    public void run() {
        boolean on = false;
        boolean toggle = true;
        while (true) {
            synchronized (this) {
                if (thread != Thread.currentThread()) {
                    return;
                }
                if (toggle) {
                    on = !on;
                    if (on) {
                        light.a();
                    } else {
                        light.b();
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
