/*
 * An immutable event carried by EventBusUtil.post; subscribers switch on the integer code, for
 * example 20 after login or 34 after the coins change.
 */
package com.android.reward.bean;

/**
 * The reward module's event on EventBus: its code and its payload (may be null).
 */
public class MessageEvent {
    private final int code;
    private final Object data;

    public MessageEvent(int code) {
        this(code, null);
    }

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
