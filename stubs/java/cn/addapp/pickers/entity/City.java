/*
 * Stands in for the address pickers of AndroidPicker (cn.addapp.pickers), which no registry
 * serves: a small replacement with only the members this app calls.
 */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
