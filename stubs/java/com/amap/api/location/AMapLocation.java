/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: no device
 * location here. A small replacement with only the members this app calls; it reports one place,
 * set by the System property "stub.location" as "lat,lng,city[,province[,district]]".
 */
package com.amap.api.location;

import android.location.Location;

/** A fix with the region it lies in; error code 0 means a good fix. */
public class AMapLocation extends Location {
    private String province, city, district, country = "中国";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return 0;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    /** Reads "lat,lng,city[,province[,district]]"; province defaults to the city, district to "". */
    static AMapLocation parse(String setting) {
        String[] p = setting.split(",");
        AMapLocation location = new AMapLocation("stub");
        location.setLatitude(Double.parseDouble(p[0].trim()));
        location.setLongitude(Double.parseDouble(p[1].trim()));
        location.city = p[2].trim();
        location.province = p.length > 3 ? p[3].trim() : location.city;
        location.district = p.length > 4 ? p[4].trim() : "";
        return location;
    }
}
