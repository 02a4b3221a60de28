/*
 * Stands in for the barrage view com.orient.tea.barragephoto, which no registry serves: a small
 * replacement with only the members this app calls.
 */
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

/** Holds the items and hands one view to the BarrageView each interval. */
public abstract class BarrageAdapter<T> {
    private final List<T> items = new ArrayList<>();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BarrageView barrageView;
    private int index, passes;
    private boolean running;

    /** Would be told of taps on items; this stand-in sends none (the app passes null). */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.context = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View view, int viewType);

    public abstract int getItemLayout(T t);

    public void setBarrageView(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    public void addList(List<T> list) {
        items.addAll(list);
        if (!running) {
            running = true;
            handler.post(send);
        }
    }

    public void destroy() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private final Runnable send = new Runnable() {
        @Override
        public void run() {
            BarrageView.Options options = barrageView.getOptions();
            if (index == items.size()) {
                index = 0;
                passes++;
            }
            if (items.isEmpty() || (options.getRepeat() >= 0 && passes >= Math.max(1, options.getRepeat()))) {
                running = false;
                return;
            }
            T item = items.get(index++);
            BarrageViewHolder<T> holder = onCreateViewHolder(
                    LayoutInflater.from(context).inflate(getItemLayout(item), barrageView, false), 0);
            holder.onBind(item);
            barrageView.addBarrageItem(holder.itemView);
            handler.postDelayed(this, options.getInterval());
        }
    };

    /** Finds the views of one item and fills them. */
    public abstract static class BarrageViewHolder<T> {
        public final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        protected abstract void onBind(T data);
    }
}
