package com.callalia.yuandiyoupin.utils;

/**
 * Amount checks of the red packet top-up.
 */
public class CheckDivisibilityByNumber {

    public static boolean isDivisibleBy1000(int n) {
        return n % 1000 == 0;
    }
}
