package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One step of a horizontal progress line: a dot on the line and the step's text under it. The
 * line runs left of the dot unless it is the first step and right of it unless it is the last;
 * done parts are red, the rest grey. Steps share the screen's width equally.
 */
public class AuditProgressView extends View {

    private static final int DONE = Color.parseColor("#E8382F");
    private static final int UNDONE = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";

    public AuditProgressView(Context context) {
        super(context);
        dp = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(stepCount, 1);
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The steps fill a full-width row.
        setMeasuredDimension(getResources().getDisplayMetrics().widthPixels / stepCount, (int) (44 * dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = 10 * dp;
        paint.setStrokeWidth(2 * dp);
        if (!isFirstStep) {
            paint.setColor(isCurrentComplete ? DONE : UNDONE);
            canvas.drawLine(0, cy, cx, cy, paint);
        }
        if (!isLastStep) {
            paint.setColor(isNextComplete ? DONE : UNDONE);
            canvas.drawLine(cx, cy, getWidth(), cy, paint);
        }
        paint.setColor(isCurrentComplete ? DONE : UNDONE);
        canvas.drawCircle(cx, cy, 5 * dp, paint);
        paint.setColor(Color.parseColor("#666666"));
        canvas.drawText(text, cx, 34 * dp, paint);
    }
}
