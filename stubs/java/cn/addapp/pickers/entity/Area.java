/*
 * Stands in for the address pickers of AndroidPicker (cn.addapp.pickers), which no registry
 * serves: a small replacement with only the members this app calls.
 */
package cn.addapp.pickers.entity;

/** One place of the address data: its id and name, as in the library's JSON. */
public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
