/*
 * Checks tab switching on MainActivity, each test with a fresh stub server. The current tab is
 * read as the class of the visible fragment. One test switches by tapping a tab label, the other
 * by posting code and text pairs on the RxBus.
 */
package com.callalia.yuandiyoupin;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.home.HomeFragment;
import com.callalia.yuandiyoupin.core.ui.near.NearFragment;
import com.callalia.yuandiyoupin.rx.RxBus;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: MainActivity hosts the tabs and switches them on taps and on the bus. */
public class MainActivityTest extends AppTestCase {

    /**
     * The first visible fragment's class, or null when none is visible; this relies on only the
     * chosen tab's fragment being visible.
     */
    private Class<?> shownTab() {
        for (Fragment f : ((AppCompatActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        phone.open(MainActivity.class);
        assertTrue(phone.texts().containsAll(java.util.Arrays.asList("首页", "活动", "附近", "好产品", "我的")));
        assertEquals(HomeFragment.class, shownTab());
        phone.click("附近");
        assertEquals(NearFragment.class, shownTab());
    }

    @Test
    public void busSwitchesToNearbyAndBackHome() {
        phone.open(MainActivity.class);
        // The assertions expect this pair to switch to the nearby tab; settle lets the app act on
        // the post before the check.
        RxBus.getDefault().post(15, "map");
        phone.settle();
        assertEquals(NearFragment.class, shownTab());
        // Another pair returns to the home tab.
        RxBus.getDefault().post(26, "main");
        phone.settle();
        assertEquals(HomeFragment.class, shownTab());
    }
}
