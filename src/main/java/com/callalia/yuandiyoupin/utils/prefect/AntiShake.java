package com.callalia.yuandiyoupin.utils.prefect;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells a repeated tap from a new one, per target (usually a view id).
 */
public class AntiShake {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static final Map<Object, Long> LAST = new HashMap<>();

    /**
     * True when the same target was accepted less than a second ago; the caller then ignores it.
     */
    public static boolean check(Object id) {
        long now = System.currentTimeMillis();
        Long last = LAST.get(id);
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        LAST.put(id, now);
        return false;
    }
}
