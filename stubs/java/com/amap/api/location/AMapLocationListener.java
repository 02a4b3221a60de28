/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: no device
 * location here. A small replacement with only the members this app calls; it reports one place,
 * set by the System property "stub.location" as "lat,lng,city[,province[,district]]".
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
