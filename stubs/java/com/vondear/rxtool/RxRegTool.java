/*
 * Stands in for RxTool (com.vondear.rxtool), which no registry serves: a small replacement with
 * only the members this app calls, each done with the plain Android API.
 */
package com.vondear.rxtool;

public class RxRegTool {
    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(String string) {
        return string != null && string.matches("^[1]\\d{10}$");
    }
}
