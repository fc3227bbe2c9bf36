/*
 * All calls go through EventBus.getDefault(), so every post reaches each subscriber registered
 * through register.
 */
package com.android.reward.util;

import com.android.reward.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers on the default EventBus and posts MessageEvent events to them.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // The check makes a repeated register harmless; EventBus throws when a subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int code) {
        EventBus.getDefault().post(new MessageEvent(code));
    }

    public static void post(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent(code, data));
    }
}
