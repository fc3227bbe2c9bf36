package com.bytedance.bdtracker;

/**
 * The light the flash threads drive: a() turns it on, b() turns it off.
 */
public interface Xe {
    void a();

    void b();
}
