/*
 * Stands in for the address pickers of AndroidPicker (cn.addapp.pickers), which no registry
 * serves: a small replacement with only the members this app calls.
 */
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/** Told the picked province, city and county (null where that level has no entries). */
public interface OnLinkageListener {
    void onAddressPicked(Province province, City city, County county);
}
