/*
 * Stands in for the address pickers of AndroidPicker (cn.addapp.pickers), which no registry
 * serves: a small replacement with only the members this app calls.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

/** Asks for a province, then one of its cities, then one of its counties, in three lists. */
public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private OnLinkageListener listener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    public void show() {
        choose(provinces, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (which < 0) {
                    return;
                }
                final Province province = provinces.get(which);
                choose(province.getCities(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which < 0) {
                            listener.onAddressPicked(province, null, null);
                            return;
                        }
                        final City city = province.getCities().get(which);
                        choose(city.getCounties(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                listener.onAddressPicked(province, city, which < 0 ? null : city.getCounties().get(which));
                            }
                        });
                    }
                });
            }
        });
    }

    /** Lists the names; an empty level is passed over (as which = -1). */
    private void choose(List<?> areas, DialogInterface.OnClickListener onPick) {
        if (areas.isEmpty()) {
            onPick.onClick(null, -1);
            return;
        }
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).toString();
        }
        new AlertDialog.Builder(activity).setItems(names, onPick).show();
    }
}
