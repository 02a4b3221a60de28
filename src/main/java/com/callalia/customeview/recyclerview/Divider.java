/*
 * Draws a solid band of one colour and height below every row of a RecyclerView, configured
 * through the nested Builder. getItemOffsets reserves that many pixels under each item, and onDraw
 * paints into exactly that gap, so both read the same height.
 */
package com.callalia.customeview.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of one colour under each row of a vertical list.
 */
public class Divider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    private Divider(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is reserved, so the first row gets no band above it and the last
        // row still gets one below it.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band starts after the child's bottom margin, inside the reserved offset; e.g. a
            // child ending at 200 with margin 8 and height 1 gets a band from 208 to 209.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }

    public static class Builder {
        private int color;
        /**
         * One pixel unless height() is called; colour stays the int 0 if color() is never called.
         */
        private int height = 1;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * In pixels.
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Divider build() {
            return new Divider(color, height);
        }
    }
}
