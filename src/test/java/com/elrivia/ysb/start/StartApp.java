package com.elrivia.ysb.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (bin/start): runs the app in Robolectric from its launcher with the gateway
 * stand-in answering, walks the steps given in -Dstart.steps (one per line or separated by " ;; "),
 * and shows the screen: its texts in order (target/start/screen.txt) and a PNG of it
 * (target/start/screen.png) where the machine draws one (GraphicsMode NATIVE, x86_64).
 *
 * Steps:
 *   pref:KEY=VALUE     a saved preference before the launch (true/false are booleans)
 *   open:CLASS         open this activity instead of the launcher (a class name, or .ysb.ui...)
 *   type:ID=TEXT       type TEXT into the view with id name ID
 *   sms:ID=MOBILE      type into ID the SMS code the stand-in "sent" to MOBILE (as read off the phone)
 *   tap:ID             tap the view with id name ID (or tap:"TEXT", the view showing TEXT;
 *                      also the buttons of a dialog on top); as a finger's, the tap goes to its
 *                      nearest clickable view (itself or a parent), or nowhere
 *   hold:ID            a long press on the view (or hold:"TEXT")
 *   key:ID             the keyboard's action key on a field (search/send/done, as its imeOptions name)
 *                      ID in tap/type/hold/key may be ID#N: the N-th visible view with that id
 *   allow / deny       grant / refuse what the permission prompt asks (after the app's own popup's OK)
 *   pull:ID / more:ID  pull the refresh layout ID down (refresh) / up at its end (load more)
 *   go:CLASS           open a screen from the screen on top, in the running app (after a login);
 *                      go:CLASS?KEY=VALUE&KEY=VALUE hands it those values as its caller's goForward does
 *   receive:FROM=TEXT  a text message from IM account FROM; receive:FROM={JSON} a custom message
 *                      with that JSON attached (as the server pushes notices)
 *   join:UID           another account (RTC uid: its numeric IM account) joins the room's audio/video channel
 *   share:UID / unshare:UID  that account (joined) starts / stops sharing its screen in the room
 *   scan:TEXT          the QR scanner on top sees a code with TEXT
 *   shake              shake the phone (its accelerometer reads a swing, then rest)
 *   drag:ID#N=M        a finger moves the drag handle ID#N (in a list) to the M-th one's place and lifts
 *   pick:VALUE         pick VALUE on the date/option wheels on top and confirm: an option's text,
 *                      or a date's parts, each on the first wheel left that holds it
 *                      (pick:2026/12/14, pick:"2027/01/05 10:30"); on the phone's photo grid, a picture
 *                      of that file name is put in the gallery and picked (cropped as asked): pick:cover.jpg
 *   back               press BACK
 *   wait:MS            let the app run MS milliseconds more
 *   show               print the screen now too
 *
 * The app's services are hosted as a phone hosts them (a screen that binds one gets its binder;
 * one the app starts runs until it is stopped).
 *
 * Not a test: surefire's default includes leave it out; bin/start runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi", shadows = {ShadowParcelledStart.class, ShadowMicrophone.class, ShadowSpeaker.class, ShadowPageLoads.class})
public class StartApp {
    private final StringBuilder out = new StringBuilder();
    private final AppDriver app = new AppDriver(this::say);
    private int seen;

    @Test
    public void start() throws Exception {
        List<String> steps = steps(System.getProperty("start.steps", ""));
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        try {
            run(steps, dir);
        } finally {
            Files.write(new File(dir, "screen.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void run(List<String> steps, File dir) throws Exception {
        GatewayStandIn.start();
        String open = null;
        for (String step : steps) {
            if (step.startsWith("pref:")) {
                String[] kv = step.substring(5).split("=", 2);
                String v = kv.length > 1 ? kv[1] : "";
                app.pref(kv[0], "true".equals(v) || "false".equals(v) ? (Object) Boolean.valueOf(v) : v);
            } else if (step.startsWith("open:")) {
                open = step.substring(5);
            }
        }
        String first = open != null ? (open.startsWith(".") ? "com.elrivia.ysb" + open : open) : AppDriver.launcher();
        if (!AppDriver.inBuild(first)) {
            say("!! " + first + " is not in this build yet (build/left-out.txt lists what the build leaves out)");
            return;
        }
        if (open != null) app.open(open); else app.launch();
        logRequests();

        for (String step : steps) {
            if (step.startsWith("pref:") || step.startsWith("open:")) continue;
            say("== " + step);
            try {
                if (!step(step)) break;
            } catch (AssertionError e) {
                // the screen the step stopped on, then the failure
                say("!! " + e.getMessage());
                logRequests();
                show(new File(dir, "screen.png"));
                throw e;
            }
        }
        show(new File(dir, "screen.png"));
    }

    /** Runs one step; false when the run ends here. */
    private boolean step(String step) throws Exception {
        if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            app.type(kv[0], kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("sms:")) {
            String[] kv = step.substring(4).split("=", 2);
            app.type(kv[0], JobTest.smsCodeSentTo(kv.length > 1 ? kv[1] : ""));
        } else if (step.startsWith("tap:")) {
            app.tap(step.substring(4));
        } else if (step.startsWith("hold:")) {
            app.hold(step.substring(5));
        } else if (step.startsWith("key:")) {
            app.key(step.substring(4));
        } else if ("allow".equals(step)) {
            app.allow();
        } else if ("deny".equals(step)) {
            app.deny();
        } else if (step.startsWith("pull:")) {
            app.pull(step.substring(5));
        } else if (step.startsWith("more:")) {
            app.more(step.substring(5));
        } else if (step.startsWith("go:")) {
            String screen = step.substring(3).split("\\?", 2)[0];
            if (!AppDriver.inBuild(screen.startsWith(".") ? "com.elrivia.ysb" + screen : screen)) {
                say("!! " + screen + " is not in this build yet (build/left-out.txt lists what the build leaves out)");
                return false;
            }
            app.go(step.substring(3));
        } else if (step.startsWith("receive:")) {
            String[] kv = step.substring(8).split("=", 2);
            app.receive(kv[0], kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("join:")) {
            app.join(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("share:") || step.startsWith("unshare:")) {
            app.share(Long.parseLong(step.substring(step.indexOf(':') + 1)), step.startsWith("share:"));
        } else if (step.startsWith("drag:")) {
            String[] kv = step.substring(5).split("=", 2);
            app.dragTo(kv[0], Integer.parseInt(kv.length > 1 ? kv[1] : "1"));
        } else if ("shake".equals(step)) {
            app.shake();
        } else if (step.startsWith("scan:")) {
            app.scan(step.substring(5));
        } else if (step.startsWith("pick:")) {
            String v = step.substring(5);
            app.pick(v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v);
        } else if ("back".equals(step)) {
            app.back();
        } else if (step.startsWith("wait:")) {
            app.settle(Long.parseLong(step.substring(5)));
        } else if ("show".equals(step)) {
            show(null);
            return true;
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        logRequests();
        return true;
    }

    private static List<String> steps(String raw) {
        List<String> steps = new ArrayList<>();
        for (String s : raw.split("\n| ;; ")) {
            if (!s.trim().isEmpty()) steps.add(s.trim());
        }
        return steps;
    }

    private void logRequests() {
        try {
            List<JsonObject> all = GatewayStandIn.requests();
            for (int i = seen; i < all.size(); i++) {
                JsonObject r = all.get(i);
                say("   gateway: " + r.get("apiType").getAsString() + " " + r.get("criteria")
                        + " -> " + (r.get("operFlag").getAsBoolean() ? "ok, " + r.get("rows") + " rows" : r.get("errCode").getAsString() + " " + r.get("message").getAsString())
                        + (r.has("standIn") ? " (" + r.get("standIn").getAsString() + ")" : ""));
            }
            seen = all.size();
        } catch (IOException e) {
            say("   gateway: can't read its log: " + e);
        }
    }

    private void show(File png) throws IOException {
        Activity a = app.top();
        if (a == null) {
            say("== the app has no screen open");
            return;
        }
        say("== screen: " + a.getClass().getName());
        List<String> texts = new ArrayList<>();
        AppDriver.texts(a.getWindow().getDecorView(), texts);
        for (String t : texts) say("  " + t);
        View dialogView = app.dialogView();
        if (dialogView != null) {
            say("== dialog on top");
            List<String> dt = new ArrayList<>();
            AppDriver.texts(dialogView, dt);
            for (String t : dt) say("  " + t);
        }
        PopupWindow p = app.popup();
        if (p != null) {
            say("== popup on top");
            List<String> pt = new ArrayList<>();
            AppDriver.texts(p.getContentView(), pt);
            for (String t : pt) say("  " + t);
        }
        if (png == null) return;
        if (!"NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode", ""))) {
            say("== no picture: Robolectric draws a screen only in graphics mode NATIVE, which needs an x86_64 machine (this one: " + System.getProperty("os.arch", "") + ")");
            return;
        }
        View decor = a.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : a.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getHeight() > 0 ? decor.getHeight() : a.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialogView != null && dialogView.getWidth() > 0) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - dialogView.getWidth()) / 2f, (h - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        try (OutputStream o = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        say("== picture: " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
    }

    private void say(String line) {
        System.out.println(line);
        out.append(line).append('\n');
    }
}
