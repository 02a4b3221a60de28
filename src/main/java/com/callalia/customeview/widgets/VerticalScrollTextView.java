/*
 * Shows a list of items one line at a time, sliding each new line up from below as the old one
 * leaves through the top. setDataSource copies the list and resets to the start. startPlay shows
 * item 0 and, when there are two or more items, posts the shared next Runnable. That Runnable
 * advances index modulo the size and reposts itself every INTERVAL ms. setDataSource, startPlay
 * and onDetachedFromWindow each remove pending callbacks first, so at most one loop is queued.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One line that rolls up to the next item every three seconds, round and round. An item is
 * shown as its title (getTitle()), or as its toString() when it has none.
 */
public class VerticalScrollTextView<T> extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long INTERVAL = 3000;
    private final List<T> data = new ArrayList<>();
    /**
     * Position of the item on screen; setDataSource resets it to 0.
     */
    private int index = 0;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with 3 items the index runs 0, 1, 2, 0. This runs only after startPlay
            // saw more than one item, and setDataSource removes it before clearing, so size is not
            // 0 here.
            index = (index + 1) % data.size();
            setText(text(data.get(index)));
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory has to be in place before any text is set, so the switcher has its two
        // TextViews to alternate.
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Moves vertically by fractions of the view's own height over 300 ms; (1, 0) enters from one
     * height below, and (0, -1) leaves one height upward.
     */
    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(300);
        return a;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    public void setDataSource(List<T> list) {
        // Stops any running loop; nothing scrolls again until startPlay is called.
        removeCallbacks(next);
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        index = 0;
    }

    /**
     * Shows the first item, and rolls on when there are more.
     */
    public void startPlay() {
        removeCallbacks(next);
        if (data.isEmpty()) {
            return;
        }
        // setCurrentText swaps the text without the slide animations, unlike setText in the loop.
        setCurrentText(text(data.get(0)));
        if (data.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    private static String text(Object item) {
        try {
            // Any public no-argument getTitle() on the item's class is used, converted with
            // String.valueOf. If the method is missing or throws, or the item is null, the catch
            // falls back to String.valueOf of the item.
            return String.valueOf(item.getClass().getMethod("getTitle").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the self-reposting Runnable first stops the loop once the view leaves the
        // window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
