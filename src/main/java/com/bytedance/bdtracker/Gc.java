package com.bytedance.bdtracker;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers on the default EventBus and posts Fc events to them.
 */
public class Gc {

    public static void a(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void a(int code) {
        EventBus.getDefault().post(new Fc(code));
    }

    public static void a(int code, Object data) {
        EventBus.getDefault().post(new Fc(code, data));
    }
}
