/*
 * Stands in for the barrage view com.orient.tea.barragephoto, which no registry serves: a small
 * replacement with only the members this app calls.
 */
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Items handed in by the adapter run across from right to left, each in the next of the lines
 * from the top, at the Options' speed plus or minus its random part.
 */
public class BarrageView extends FrameLayout {
    private static final int STEP = 40;
    private int lines = 1, next;
    private Options options = new Options();
    private BarrageAdapter adapter;
    private final Random random = new Random();
    private final Map<View, Integer> speeds = new HashMap<>();

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrageLines(int lines) {
        this.lines = Math.max(1, lines);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public void setAdapter(BarrageAdapter adapter) {
        this.adapter = adapter;
        adapter.setBarrageView(this);
    }

    /** Sends one item view across. */
    public void addBarrageItem(View view) {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (next++ % lines) * getHeight() / lines;
        view.setTranslationX(getWidth());
        addView(view, lp);
        speeds.put(view, Math.max(1, options.speed + (options.speedWave > 0
                ? random.nextInt(2 * options.speedWave + 1) - options.speedWave : 0)));
        if (speeds.size() == 1) {
            postDelayed(move, STEP);
        }
    }

    /** Moves every item one step left (by handler steps, not animators) and drops those gone by. */
    private final Runnable move = new Runnable() {
        @Override
        public void run() {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View view = getChildAt(i);
                view.setTranslationX(view.getTranslationX() - speeds.get(view) * STEP / 1000f);
                if (view.getTranslationX() < -view.getMeasuredWidth()) {
                    speeds.remove(view);
                    removeViewAt(i);
                }
            }
            if (!speeds.isEmpty()) {
                postDelayed(this, STEP);
            }
        }
    };

    /** Stops sending items and clears the view. */
    public void destroy() {
        if (adapter != null) {
            adapter.destroy();
        }
        removeCallbacks(move);
        speeds.clear();
        removeAllViews();
    }

    /**
     * How items are sent. This stand-in has one way (lines from the top, one item per interval, no
     * taps), the one the app's gravity, model and click values ask for, so those are not kept.
     */
    public static class Options {
        int speed = 200, speedWave, repeat = 1;
        long interval = 300;

        public Options setGravity(int gravity) {
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Options setSpeed(int speed, int wave) {
            this.speed = speed;
            this.speedWave = wave;
            return this;
        }

        public Options setModel(int model) {
            return this;
        }

        /** How often the list is sent; -1 for ever. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            return this;
        }

        public long getInterval() {
            return interval;
        }

        public int getRepeat() {
            return repeat;
        }
    }
}
