package com.elrivia.ysb.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Drives the app in Robolectric as a user would: starts it from its launcher (or a named screen),
 * types into fields and taps views found by id name or by text, lets the main looper and the
 * background calls to the gateway stand-in run until the app is quiet, and follows the screens the
 * app opens. Used by the start command (StartApp) and the job tests.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every screen this driver started, oldest first, finished ones included (none of them is destroyed while a job runs). */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Drivers whose screens are not closed yet (a test that does not close its own leaves them to the next). */
    private static final List<AppDriver> OPEN = new ArrayList<>();
    private final List<String> toasts = new ArrayList<>();
    private final Consumer<String> log;
    private int toastsSeen;

    public AppDriver(Consumer<String> log) {
        this.log = log;
        inForeground(RuntimeEnvironment.getApplication());
        synchronized (OPEN) {
            OPEN.add(this);
        }
    }

    public AppDriver() {
        this(line -> { });
    }

    /**
     * Tells the host, as a device's activity manager would, that the app's process runs in the
     * foreground while the user works in it (the app shows its toasts only then).
     */
    private static void inForeground(Context context) {
        Application app = RuntimeEnvironment.getApplication();
        // a device names the app's process after its package unless the manifest says otherwise
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        if (context.getApplicationInfo().processName == null) context.getApplicationInfo().processName = app.getPackageName();
        String process = app.getApplicationInfo().processName;
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(process, android.os.Process.myPid(), null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // each context has its own activity manager
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Collections.singletonList(info));
    }

    /** Whether a class is in this build (the compile set grows part by part). */
    public static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** A saved preference (the app keeps them in the file "FILE"), set before the launch. */
    public AppDriver pref(String key, Object value) {
        android.content.SharedPreferences.Editor e = app().getSharedPreferences("FILE", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else e.putString(key, String.valueOf(value));
        e.commit();
        return this;
    }

    /** The launcher activity's class name, from the manifest. */
    public static String launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        return found.get(0).activityInfo.name;
    }

    /** Starts the app from its launcher, as a tap on its icon does. */
    public AppDriver launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), launcher()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(main);
    }

    /** Opens one screen directly (a class name, or one starting with "." under the app's package). */
    public AppDriver open(String activity) throws Exception {
        String name = activity.startsWith(".") ? app().getPackageName() + activity : activity;
        return start(new Intent().setClassName(app(), name));
    }

    private AppDriver start(Intent intent) throws Exception {
        log.accept("== start: " + intent.getComponent().getClassName());
        startActivity(intent);
        settle(2000);
        return this;
    }

    public AppDriver type(String id, String text) throws Exception {
        View v = find(id);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + id + " on " + topName());
        v.requestFocus();
        ((TextView) v).setText(text);
        settle(500);
        return this;
    }

    /** Taps the view with this id name, or, for "\"TEXT\"", the view showing TEXT. */
    public AppDriver tap(String idOrText) throws Exception {
        View v = find(idOrText);
        if (v == null) throw new AssertionError("nothing to tap named " + idOrText + " on " + topName());
        if (!v.isEnabled()) throw new AssertionError(idOrText + " can't be tapped: it is disabled");
        // a ToggleButton / Switch / CheckBox toggles itself in performClick, listener or not
        v.performClick();
        settle(2000);
        return this;
    }

    public AppDriver back() throws Exception {
        Activity a = top();
        if (a != null) a.onBackPressed();
        settle(1000);
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public String topName() {
        Activity a = top();
        return a == null ? "(no screen)" : a.getClass().getName();
    }

    /** Every toast shown so far, oldest first. */
    public List<String> toasts() {
        return toasts;
    }

    /** The texts the top screen shows, in order (a dialog on top included). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        Activity a = top();
        if (a != null) texts(a.getWindow().getDecorView(), out);
        View d = dialogView();
        if (d != null) texts(d, out);
        PopupWindow p = popup();
        if (p != null) texts(p.getContentView(), out);
        return out;
    }

    public View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView() : null;
    }

    public PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView() != null ? p : null;
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        started.add(c);
        inForeground(c.get());
        c.setup();
    }

    /**
     * The screen below a finished one comes back to the front, as on a device: it is paused and
     * stopped (late: the driver leaves a covered screen running) and then restarted and resumed,
     * so its onResume runs again (the app refreshes a screen it returns to).
     */
    private void resumeTop() {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        Activity a = c.get();
        if (a.isFinishing() || a.isDestroyed()) return;
        log.accept("<- " + a.getClass().getName());
        c.pause().stop().restart().resume().postResume();
    }

    /**
     * Ends the job as a user leaving the app does: the calls still under way come back to their
     * screens, then every screen this driver started is destroyed, newest first (so their onDestroy
     * unregisters receivers and listeners, stops timers and clears what they keep in statics).
     */
    public void close() {
        synchronized (OPEN) {
            OPEN.remove(this);
        }
        try {
            settle(300);
        } catch (Throwable e) {
            log.accept("close: " + e);
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            Activity a = c.get();
            if (a.isDestroyed()) continue;
            // each step on its own: a screen whose start failed half way still gets the others
            // (the driver pauses no screen it covers, so most are still resumed)
            step(a, "pause", c::pause);
            step(a, "stop", c::stop);
            step(a, "destroy", c::destroy);
        }
        started.clear();
        stack.clear();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable e) {
            log.accept("close: " + e);
        }
    }

    private void step(Activity a, String what, Runnable step) {
        try {
            step.run();
        } catch (Throwable e) {
            log.accept("close: " + what + " " + a.getClass().getName() + ": " + e);
        }
    }

    /** Closes the screens of every driver an earlier test left open (see close). */
    public static void closeAllOpen() {
        List<AppDriver> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN);
        }
        for (int i = open.size() - 1; i >= 0; i--) open.get(i).close();
    }

    /** Runs the main looper and lets background work come back, until nothing changes for quietMs. */
    public void settle(long quietMs) throws Exception {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + Math.max(quietMs * 5, 15_000);
        while (System.currentTimeMillis() < deadline) {
            boolean changed = false;
            // the app's clock moves on too, so its animations, delayed posts and timers run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    log.accept("-> outside the app: " + next);
                    continue;
                }
                log.accept("-> " + next.getComponent().getClassName());
                startActivity(next);
                changed = true;
            }
            boolean topGone = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    if (i == stack.size() - 1) topGone = true;
                    stack.remove(i);
                    changed = true;
                }
            }
            if (topGone && !stack.isEmpty()) resumeTop();
            int shown = ShadowToast.shownToastCount();
            if (shown > toastsSeen) {
                toastsSeen = shown;
                String toast = toastText(ShadowToast.getLatestToast());
                toasts.add(toast);
                log.accept("toast: " + toast);
                changed = true;
            }
            // a call to the gateway still under way on a background thread keeps the app busy
            if (backgroundCallRunning()) changed = true;
            if (changed) quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince >= quietMs) break;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether a background call of the app is under way: the app's remote calls run on RxJava's io
     * workers (OkHttp's own threads for its queued calls), which wait parked while idle and run
     * (a socket read included) while a call is on.
     */
    private static boolean backgroundCallRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            if ((n.startsWith("RxCachedThreadScheduler") || n.startsWith("OkHttp")) && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** A toast's text: set by makeText, or shown by its own view (the app's toasts have one). */
    private static String toastText(android.widget.Toast toast) {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = new ArrayList<>();
        if (toast != null && toast.getView() != null) texts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    /** The view with this id name (or, for "\"TEXT\"", showing this text): a dialog or popup on top first, then the screen. */
    public View find(String name) {
        List<View> roots = new ArrayList<>();
        View d = dialogView();
        if (d != null) roots.add(d);
        PopupWindow p = popup();
        if (p != null) roots.add(p.getContentView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        boolean byText = name.length() > 1 && name.startsWith("\"") && name.endsWith("\"");
        for (View root : roots) {
            View v;
            if (byText) {
                v = findText(root, name.substring(1, name.length() - 1));
            } else {
                int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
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

    static void texts(View v, List<String> out) {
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

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
