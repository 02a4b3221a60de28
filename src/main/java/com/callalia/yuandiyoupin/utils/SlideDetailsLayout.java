package com.callalia.yuandiyoupin.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Goods page over its details: the first child fills the layout and the second lies below it.
 * Pulling up at the end of the first slides the second in; pulling down at the top of the second
 * slides back. A pull shorter than a fifth of the height springs back.
 */
public class SlideDetailsLayout extends ViewGroup {

    private final int touchSlop;
    private boolean open;
    private float downX, downY;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        }
        scrollTo(0, open ? b - t : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(ev.getX() - downX)) {
                    return false;
                }
                // Only a pull past the end of the page that is shown.
                return open ? dy > 0 && !canScroll(getChildAt(1), -1) : dy < 0 && !canScroll(getChildAt(0), 1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int h = getHeight();
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return getChildCount() > 1;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, (int) Math.max(0, Math.min(h, (open ? h : 0) - dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (open ? dy > h / 5f : dy < -h / 5f) {
                    open = !open;
                }
                ValueAnimator anim = ValueAnimator.ofInt(getScrollY(), open ? h : 0);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scrollTo(0, (Integer) animation.getAnimatedValue());
                    }
                });
                anim.start();
                return true;
        }
        return false;
    }

    /**
     * Whether the view, or a view inside it, can still scroll that way.
     */
    private static boolean canScroll(View v, int direction) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
