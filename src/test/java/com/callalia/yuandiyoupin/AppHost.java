/*
 * Runs the whole app as one scripted session, ending when the steps do. The stub server's address
 * goes in through a system property before any screen opens, and the finally block stops the
 * server whatever a step throws. Each step line becomes a verb and an argument handed to the
 * Phone, and its outcome and the screen text go to standard output.
 */
package com.callalia.yuandiyoupin;

import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.callalia.yuandiyoupin.core.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host: starts the stand-in backend, points the app at it, launches MainActivity and plays the
 * steps file given as -Dsteps=FILE (click TEXT-or-id, type id TEXT, enter id, scroll [id], back, wait, shot NAME),
 * printing the screen and any new toast after each step. It allows every permission the manifest asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start();
        // Set before the first screen opens, so the address is in place from the start.
        System.setProperty("yuandiyoupin.base_url", server.baseUrl());
        try {
            // a person allows what the app asks for
            Application app = RuntimeEnvironment.getApplication();
            // requestedPermissions holds the permissions the manifest declares, so every
            // permission check the app makes passes.
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            Phone phone = new Phone();
            phone.open(MainActivity.class);
            System.out.print("== start -> " + phone.screen());
            // Without -Dsteps the run ends after the start screen; the finally block still stops
            // the server.
            String steps = System.getProperty("steps");
            if (steps == null) {
                return;
            }
            // Kept so that after each step only a toast that step showed is printed; the check
            // compares instances, not texts.
            Toast toast = ShadowToast.getLatestToast();
            for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped as comments.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Splits only at the first space, so the argument keeps its own spaces: "type
                // et_phone 138 000" gives verb "type" and argument "et_phone 138 000".
                String[] parts = line.split(" ", 2);
                String arg = parts.length > 1 ? parts[1] : "";
                // Steps that cannot fail (back, wait, shot) keep done true; failed holds the
                // message printed for the others.
                boolean done = true;
                String failed = "not found or unknown";
                switch (parts[0]) {
                    case "click":
                        done = phone.click(arg);
                        // Click also fails on a missing view, so a view that find still sees means
                        // it was disabled.
                        if (!done && phone.find(arg) != null) {
                            failed = "disabled, so not tapped";
                        }
                        break;
                    case "type":
                        // Splits again into id and text; "type et_phone" alone types the empty
                        // string.
                        String[] idText = arg.split(" ", 2);
                        done = phone.type(idText[0], idText.length > 1 ? idText[1] : "");
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "enter":
                        done = phone.enter(arg);
                        break;
                    case "scroll":
                        done = phone.scroll(arg);
                        break;
                    case "wait":
                        phone.waitSecond();
                        break;
                    case "shot":
                        System.out.println("   shot " + phone.shot(arg).getPath());
                        break;
                    default:
                        // An unknown verb is reported with the default message.
                        done = false;
                }
                // Lines starting with == succeeded; !! marks a failure and its reason.
                System.out.print((done ? "== " : "!! " + failed + ": ") + line + " -> " + phone.screen());
                if (ShadowToast.getLatestToast() != toast) {
                    toast = ShadowToast.getLatestToast();
                    System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        } finally {
            // Runs even when a step throws or the steps file cannot be read.
            server.stop();
        }
    }
}
