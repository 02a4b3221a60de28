package com.callalia.yuandiyoupin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does with the phone: the screens in the order they were opened, taps, typing, back and shots.
 * Used by AppHost and the tests.
 */
public class Phone {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final StubServer server;

    public Phone(StubServer server) {
        this.server = server;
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

    /** Runs the main looper until the server is quiet, following started and finished screens. */
    public void settle() {
        long end = System.currentTimeMillis() + 8000;
        int steady = 0;
        while (steady < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            steady++;
            if (!server.quiet(60)) {
                steady = 0;
            }
            if (!screens.isEmpty()) {
                Intent next = shadowOf(current()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    screens.peek().pause().stop();
                    screens.push(Robolectric.buildActivity(activityClass(next), next).setup());
                    steady = 0;
                }
                while (screens.size() > 1 && current().isFinishing()) {
                    ActivityController<? extends Activity> done = screens.pop();
                    done.pause().stop().destroy();
                    giveResult(done.get());
                    screens.peek().restart().resume();
                    steady = 0;
                }
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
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

    /** Taps a view found by id name or shown text; false when there is none. */
    public boolean click(String key) {
        View view = find(key);
        if (view == null) {
            return false;
        }
        View v = view;
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        (v != null && v.isClickable() ? v : view).performClick();
        settle();
        return true;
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

    /** A shown view by id name, else the first shown view whose text is the given text. */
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
            if (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim())) {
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

    private static void collect(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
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
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
