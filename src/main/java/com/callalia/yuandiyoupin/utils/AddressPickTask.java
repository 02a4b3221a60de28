/*
 * Builds the province, city and district lists from a bundled JSON asset and shows an address
 * picker over them. start reads the file, nests each district under its city and each city under
 * its province, then gives the lists to the picker with the callback as its linkage listener. A
 * failure while reading or parsing reports onAddressInitFailed and shows no picker.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * Loads the regions from assets/pca.json ({province: {city: [district, ...]}}) and shows the
 * province, city and district picker over them.
 */
public class AddressPickTask {

    /**
     * Extends the linkage listener so one object receives both the picked address and the load
     * failure.
     */
    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }

    private final Activity activity;
    private final Callback callback;

    /**
     * Package-private, so only code in this package, such as AddressSelUtils, creates and starts
     * it.
     */
    AddressPickTask(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    void start() {
        List<Province> provinces = new ArrayList<>();
        try {
            InputStream in = activity.getAssets().open("pca.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Loops until read returns 0 or -1, copying only the n bytes filled on each pass.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            // Bytes are decoded as UTF-8 only after the whole file is read, so multibyte
            // characters split across buffers stay intact.
            JSONObject data = new JSONObject(out.toString("UTF-8"));
            for (Iterator<String> ps = data.keys(); ps.hasNext(); ) {
                Province province = new Province();
                province.setAreaName(ps.next());
                // Each province name is the key of an object that maps city names to arrays of
                // district names.
                JSONObject cities = data.getJSONObject(province.getAreaName());
                for (Iterator<String> cs = cities.keys(); cs.hasNext(); ) {
                    City city = new City();
                    city.setAreaName(cs.next());
                    JSONArray counties = cities.getJSONArray(city.getAreaName());
                    for (int i = 0; i < counties.length(); i++) {
                        County county = new County();
                        county.setAreaName(counties.getString(i));
                        city.getCounties().add(county);
                    }
                    province.getCities().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            // Any IO or JSON error, such as a missing asset or a value of the wrong shape, ends
            // here before the picker is built.
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, provinces);
        picker.setOnLinkageListener(callback);
        picker.show();
    }
}
