package com.callalia.yuandiyoupin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does with the phone: the screens in the order they were opened, taps, typing, back and shots.
 * Used by AppHost and the tests.
 */
public class Phone {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Pictures pictures = new Pictures();

    /** Glide's threads, counting the loads not yet done. */
    private static class Pictures extends ThreadPoolExecutor {
        private int pending;

        Pictures() {
            super(2, 2, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
                Thread t = new Thread(runnable, "pictures");
                t.setDaemon(true);
                return t;
            });
        }

        @Override
        public synchronized void execute(Runnable task) {
            pending++;
            super.execute(task);
        }

        @Override
        protected synchronized void afterExecute(Runnable task, Throwable failure) {
            pending--;
            notifyAll();
        }

        /** Waits until every load has ended; true when there were any. */
        synchronized boolean awaitDone() {
            boolean any = pending > 0;
            long end = System.currentTimeMillis() + 60000;
            while (pending > 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new IllegalStateException("pictures still loading after a minute");
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return any;
                }
            }
            return any;
        }
    }

    /** How far ahead settle runs what the app has posted. */
    private static final long NEAR_MS = 700;
    private static final long FRAME_MS = 16;

    /** What the screen showed last. */
    private Bitmap frame;

    public Phone() {
        // the app's requests go out on the io scheduler and background tasks (the permission checks) on
        // AsyncTask's: here both run at once on the calling thread; pictures load on Glide's own threads, which
        // settle waits for
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
            wrap.setAccessible(true);
            GlideExecutor glide = wrap.newInstance(pictures);
            Glide.tearDown();
            Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder()
                    .setSourceExecutor(glide).setDiskCacheExecutor(glide).setAnimationExecutor(glide));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.push(controller);
        settle();
        return controller.get();
    }

    public <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    public Activity current() {
        return screens.peek().get();
    }

    /**
     * Runs the app until it has nothing left to do now or in the near future (the steps of an animation, a smooth
     * scroll), following started and finished screens. The app's requests and background tasks run on the calling
     * thread (see the constructor), so each reply is on the main looper when its request returns.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + NEAR_MS;
        boolean moved = true;
        while (moved) {
            looper.idle();
            moved = pictures.awaitDone();
            if (!screens.isEmpty()) {
                drawFrame();
            }
            long due = looper.getNextScheduledTaskTime().toMillis();
            if (due > 0 && due <= end) {
                // the clock runs on by at least a frame
                looper.idleFor(Duration.ofMillis(Math.max(FRAME_MS, due - SystemClock.uptimeMillis())));
                moved = true;
            }
            if (!screens.isEmpty()) {
                Intent next = shadowOf(current()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    screens.peek().pause().stop();
                    screens.push(Robolectric.buildActivity(activityClass(next), next).setup());
                    moved = true;
                } else if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
                    pickPhoto(next);
                    moved = true;
                }
                while (screens.size() > 1 && current().isFinishing()) {
                    ActivityController<? extends Activity> done = screens.pop();
                    done.pause().stop().destroy();
                    giveResult(done.get());
                    screens.peek().restart().resume();
                    moved = true;
                }
            }
        }
    }

    /** Lets a second pass, on the wall clock (the app's tap guards) and on the main looper's (timers). */
    public void waitSecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Answers a request for a picture as a person picks one: a small image file. */
    private void pickPhoto(Intent request) {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Hands a finished screen's result to the screen that started it for one. */
    private void giveResult(Activity done) {
        Activity caller = current();
        try {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without startActivityForResult: nothing waits for it
        }
    }

    /** Closes every screen, so that nothing listens on after a test. */
    public void closeAll() {
        pictures.shutdown();
        while (!screens.isEmpty()) {
            ActivityController<? extends Activity> c = screens.pop();
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view found by id name or shown text; false when there is none or it is disabled, which a phone ignores.
     * A row of a list is chosen as a person's tap chooses it, a row out of sight is scrolled to first, and a pager
     * without an id of its own (a banner) gets the tap on its current page.
     */
    public boolean click(String key) {
        View view = reach(key);
        if (view == null) {
            return false;
        }
        ViewPager pager = view.isClickable() ? null : first(view, ViewPager.class);
        if (pager != null) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (onPage(pager, pager.getChildAt(i))) {
                    view = pager.getChildAt(i);
                }
            }
        }
        View v = view;
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return true;
            }
            v = (View) v.getParent();
        }
        View target = v.isClickable() ? v : view;
        if (!target.isEnabled()) {
            return false;
        }
        target.performClick();
        settle();
        return true;
    }

    /** A shown view by id name or text; a shown list that holds it out of sight is scrolled until it shows. */
    private View reach(String key) {
        View view = find(key);
        if (view != null) {
            return view;
        }
        for (View list : shown()) {
            if (!(list instanceof AbsListView) && !(list instanceof RecyclerView)) {
                continue;
            }
            for (int dir = 1; dir >= -1; dir -= 2) {
                for (int i = 0; i < 100 && list.canScrollVertically(dir); i++) {
                    int step = dir * Math.max(1, list.getHeight() / 2);
                    if (list instanceof AbsListView) {
                        ((AbsListView) list).scrollListBy(step);
                    } else {
                        list.scrollBy(0, step);
                    }
                    settle();
                    view = find(key);
                    if (view != null) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    public boolean type(String id, String text) {
        View field = find(id);
        if (!(field instanceof EditText)) {
            return false;
        }
        ((EditText) field).setText(text);
        settle();
        return true;
    }

    /** Presses the keyboard's enter (search) key in a field. */
    public boolean enter(String id) {
        View field = find(id);
        if (!(field instanceof EditText)) {
            return false;
        }
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        return true;
    }

    /** Scrolls a list (by id, else the first shown one) to its end and pulls up, which loads its next page. */
    public boolean scroll(String key) {
        View view = key.isEmpty() ? null : find(key);
        View list = view == null ? first(root(), RecyclerView.class) : view;
        if (list == null) {
            return false;
        }
        list.scrollBy(0, 100000);
        for (View v = list; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof SmartRefreshLayout) {
                ((SmartRefreshLayout) v).autoLoadMore();
            }
        }
        settle();
        return true;
    }

    /** The first shown view of a type in a tree. */
    private static <T extends View> T first(View tree, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(tree, views);
        for (View v : views) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        return null;
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    private View root() {
        return current().getWindow().getDecorView();
    }

    /** What is shown, topmost first: an open popup, an open dialog, then the screen. */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.add(dialog.getWindow().getDecorView());
        }
        out.add(root());
        return out;
    }

    /** A shown view by id name, else the first shown view whose text (or, while empty, hint) is the given text. */
    public View find(String key) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        List<View> shown = shown();
        for (View v : shown) {
            if (id != 0 && v.getId() == id) {
                return v;
            }
        }
        for (View v : shown) {
            if (!(v instanceof TextView)) {
                continue;
            }
            TextView tv = (TextView) v;
            CharSequence text = tv.length() == 0 && tv.getHint() != null ? tv.getHint() : tv.getText();
            if (key.equals(text.toString().trim())) {
                return v;
            }
        }
        return null;
    }

    private List<View> shown() {
        List<View> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /** A pager shows only the page it has turned to. */
    private static boolean onPage(View pager, View page) {
        return page.getLeft() == pager.getScrollX();
    }

    private static void collect(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(group instanceof ViewPager) || onPage(group, group.getChildAt(i))) {
                    collect(group.getChildAt(i), out);
                }
            }
        }
    }

    /** The texts on screen in order, hints in brackets, checked states after the text. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shown()) {
            if (!(v instanceof TextView)) {
                continue;
            }
            TextView tv = (TextView) v;
            String text = tv.getText().toString().trim().replace('\n', ' ');
            String hint = tv.getHint() == null ? "" : tv.getHint().toString().trim();
            if (text.isEmpty() && hint.isEmpty()) {
                continue;
            }
            String line = text.isEmpty() ? "[" + hint + "]" : text;
            if (v instanceof Checkable) {
                line += ((Checkable) v).isChecked() ? " (checked)" : " (unchecked)";
            }
            out.add(line);
        }
        return out;
    }

    public String screen() {
        StringBuilder sb = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        for (String text : texts()) {
            sb.append("  ").append(text).append('\n');
        }
        return sb.toString();
    }

    public File shot(String name) throws IOException {
        drawFrame();
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Draws the screen, as the phone does each frame: a view that scrolls moves on as it draws. */
    private void drawFrame() {
        View view = root();
        if (frame == null || frame.getWidth() != view.getWidth() || frame.getHeight() != view.getHeight()) {
            frame = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        }
        frame.eraseColor(Color.TRANSPARENT);
        view.draw(new Canvas(frame));
    }
}
