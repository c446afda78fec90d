package com.elrivia.ysb.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
 *   tap:ID             tap the view with id name ID (or tap:"TEXT", the view showing TEXT;
 *                      also the buttons of a dialog on top)
 *   back               press BACK
 *   wait:MS            let the app run MS milliseconds more
 *   show               print the screen now too
 *
 * Not a test: surefire's default includes leave it out; bin/start runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final StringBuilder out = new StringBuilder();
    private String lastToast;

    @Test
    public void start() throws Exception {
        List<String> steps = steps(System.getProperty("start.steps", ""));
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        GatewayStandIn.start();
        int seen = 0;

        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor prefs = app.getSharedPreferences("FILE", Context.MODE_PRIVATE).edit();
        String open = null;
        for (String step : steps) {
            if (step.startsWith("pref:")) {
                String[] kv = step.substring(5).split("=", 2);
                String v = kv.length > 1 ? kv[1] : "";
                if ("true".equals(v) || "false".equals(v)) prefs.putBoolean(kv[0], Boolean.parseBoolean(v));
                else prefs.putString(kv[0], v);
            } else if (step.startsWith("open:")) {
                open = step.substring(5);
            }
        }
        prefs.commit();

        Intent launch;
        if (open != null) {
            String name = open.startsWith(".") ? app.getPackageName() + open : open;
            launch = new Intent(app, Class.forName(name));
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
            launch = main.setClassName(app, found.get(0).activityInfo.name);
        }
        say("== start: " + launch.getComponent().getClassName());
        try {
            Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            say("!! " + launch.getComponent().getClassName() + " is not in this build yet (build/left-out.txt lists what the build leaves out)");
            Files.write(new File(dir, "screen.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        startActivity(launch);
        settle(3000);
        seen = logRequests(seen);

        for (String step : steps) {
            if (step.startsWith("pref:") || step.startsWith("open:")) continue;
            say("== " + step);
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                View v = find(kv[0]);
                if (!(v instanceof TextView)) throw new IllegalArgumentException("no text field " + kv[0] + " on " + top().getClass().getName());
                v.requestFocus();
                ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("tap:")) {
                View v = find(step.substring(4));
                if (v == null) throw new IllegalArgumentException("nothing to tap named " + step.substring(4) + " on " + top().getClass().getName());
                if (!v.performClick() && v instanceof CompoundButton) ((CompoundButton) v).toggle();
            } else if ("back".equals(step)) {
                Activity a = top();
                if (a != null) a.onBackPressed();
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring(5)));
            } else if ("show".equals(step)) {
                show(dir, null);
                continue;
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            settle(3000);
            seen = logRequests(seen);
        }
        show(dir, new File(dir, "screen.png"));
        Files.write(new File(dir, "screen.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> steps(String raw) {
        List<String> steps = new ArrayList<>();
        for (String s : raw.split("\n| ;; ")) {
            if (!s.trim().isEmpty()) steps.add(s.trim());
        }
        return steps;
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        try {
            c.setup();
        } catch (RuntimeException e) {
            say("!! " + cls.getSimpleName() + " failed to start: " + e);
            throw e;
        }
    }

    /** Runs the main looper and lets background work (gateway calls) come back, until nothing changes for a while. */
    private void settle(long quietMs) throws Exception {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + Math.max(quietMs * 5, 15_000);
        while (System.currentTimeMillis() < deadline) {
            boolean changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    say("-> outside the app: " + next);
                    continue;
                }
                say("-> " + next.getComponent().getClassName());
                startActivity(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    stack.remove(i);
                    changed = true;
                }
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                say("toast: " + toast);
                changed = true;
            }
            if (changed) quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince >= quietMs) break;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int logRequests(int seen) {
        try {
            List<com.google.gson.JsonObject> all = GatewayStandIn.requests();
            for (int i = seen; i < all.size(); i++) {
                com.google.gson.JsonObject r = all.get(i);
                say("   gateway: " + r.get("apiType").getAsString() + " " + r.get("criteria")
                        + " -> " + (r.get("operFlag").getAsBoolean() ? "ok, " + r.get("rows") + " rows" : r.get("errCode").getAsString() + " " + r.get("message").getAsString())
                        + (r.has("standIn") ? " (" + r.get("standIn").getAsString() + ")" : ""));
            }
            return all.size();
        } catch (IOException e) {
            say("   gateway: can't read its log: " + e);
            return seen;
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The view with this id name (or, for "TEXT", showing this text): a dialog on top first, then the screen. */
    private View find(String name) {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing() && p.getContentView() != null) roots.add(p.getContentView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        boolean byText = name.startsWith("\"") && name.endsWith("\"") && name.length() > 1;
        for (View root : roots) {
            View v;
            if (byText) {
                v = findText(root, name.substring(1, name.length() - 1));
            } else {
                int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
                v = id == 0 ? null : root.findViewById(id);
            }
            if (v != null) return v;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // a clickable parent takes the tap when the text itself takes none
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void show(File dir, File png) throws IOException {
        Activity a = top();
        if (a == null) {
            say("== the app has no screen open");
            return;
        }
        say("== screen: " + a.getClass().getName());
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts);
        for (String t : texts) say("  " + t);
        Dialog d = ShadowDialog.getLatestDialog();
        View dialogView = null;
        if (d != null && d.isShowing() && d.getWindow() != null) {
            dialogView = d.getWindow().getDecorView();
            say("== dialog on top: " + d.getClass().getName());
            List<String> dt = new ArrayList<>();
            texts(dialogView, dt);
            for (String t : dt) say("  " + t);
        }
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing() && p.getContentView() != null) {
            say("== popup on top");
            List<String> pt = new ArrayList<>();
            texts(p.getContentView(), pt);
            for (String t : pt) say("  " + t);
        }
        if (png == null) return;
        String arch = System.getProperty("os.arch", "");
        if (!"NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode", ""))) {
            say("== no picture: Robolectric draws a screen only in graphics mode NATIVE, which needs an x86_64 machine (this one: " + arch + ")");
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

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim().replace('\n', ' ') + (v instanceof EditText ? "  [field " + idName(v) + "]" : ""));
            } else if (t.getHint() != null && t.getHint().length() > 0) {
                out.add("‹" + t.getHint() + "›  [field " + idName(v) + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void say(String line) {
        System.out.println(line);
        out.append(line).append('\n');
    }
}
