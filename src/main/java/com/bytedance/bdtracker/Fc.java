package com.bytedance.bdtracker;

/**
 * The reward module's event on EventBus: b() its code, a() its payload (may be null).
 */
public class Fc {
    private final int code;
    private final Object data;

    public Fc(int code) {
        this(code, null);
    }

    public Fc(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public Object a() {
        return data;
    }

    public int b() {
        return code;
    }
}
