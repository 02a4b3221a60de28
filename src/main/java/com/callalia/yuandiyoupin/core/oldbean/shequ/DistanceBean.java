/*
 * One distance value, held as an unparsed string that is null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.shequ;

/**
 * 距离
 */
public class DistanceBean {

    private String distance;

    public String getDistance() {
        return distance;
    }
}
