/*
 * Passes the fragments through unchanged and wraps the title array in a fixed-size list, the form
 * MyFragmentPagerAdapter takes.
 */
package com.callalia.yuandiyoupin.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of fragments, titled from an array.
 */
public class ItemTitlePagerAdapter extends MyFragmentPagerAdapter {

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, Arrays.asList(titles));
    }
}
