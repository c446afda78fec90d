package com.elrivia.ysb.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
    /** The app's services this driver created for their binders (see hostServices). */
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** The services the app started and has not stopped, by class name (see runServices). */
    private final java.util.Map<String, ServiceController<? extends Service>> running = new java.util.LinkedHashMap<>();
    private int startId;
    /** The permission prompts already answered by allow/deny. */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /** The screens started for a result: their caller and its request code. */
    private final java.util.Map<Activity, Object[]> forResult = new java.util.HashMap<>();
    private final Consumer<String> log;
    private int toastsSeen;

    public AppDriver(Consumer<String> log) {
        this.log = log;
        inForeground(RuntimeEnvironment.getApplication());
        hostServices();
        withAccelerometer();
        withPhoneContents();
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

    /**
     * The services the manifest declares, as a phone hosts them: a screen that binds one gets
     * the binder its onBind returns (the host hands none of its own). Each is created here for
     * that; one that gives no binder is dropped (the app only starts those, see runServices; it
     * was never started, so it is not stopped either).
     */
    private void hostServices() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo[] declared;
        try {
            declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        for (ServiceInfo s : declared == null ? new ServiceInfo[0] : declared) {
            if (!inBuild(s.name)) continue;
            try {
                Intent intent = new Intent().setClassName(app, s.name);
                ServiceController<? extends Service> c = Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class), intent).create();
                IBinder binder = c.get().onBind(intent);
                if (binder == null) continue;
                // for an intent naming the service (not the host's default answer to every bind)
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, s.name), binder);
                services.add(c);
            } catch (ReflectiveOperationException | RuntimeException e) {
                log.accept("service " + s.name + " can't be hosted: " + e);
            }
        }
    }

    /**
     * The services the app starts and stops, run as a phone runs them: a start of one the manifest
     * declares creates it (once; a bound one is the instance already hosted) and hands it the
     * intent (onStartCommand); a stop, or its own stopSelf, destroys it (a bound one stays).
     */
    private boolean runServices() {
        boolean changed = false;
        Intent i;
        while ((i = shadowOf(app()).getNextStartedService()) != null) {
            changed = true;
            String name = i.getComponent() == null ? null : i.getComponent().getClassName();
            try {
                if (name == null || app().getPackageManager().getServiceInfo(i.getComponent(), 0) == null) throw new PackageManager.NameNotFoundException();
            } catch (PackageManager.NameNotFoundException e) {
                log.accept("service not declared, not started: " + i);
                continue;
            }
            ServiceController<? extends Service> c = running.get(name);
            for (ServiceController<? extends Service> bound : services) if (c == null && bound.get().getClass().getName().equals(name)) c = bound;
            try {
                if (c == null) c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create();
                running.put(name, c);
                log.accept("service started: " + name);
                c.withIntent(i).startCommand(0, ++startId);
            } catch (ReflectiveOperationException | RuntimeException e) {
                log.accept("service " + name + " failed: " + e);
            }
        }
        while ((i = shadowOf(app()).getNextStoppedService()) != null) {
            if (i.getComponent() != null) changed |= stopService(i.getComponent().getClassName());
        }
        for (String name : new ArrayList<>(running.keySet())) {
            if (shadowOf(running.get(name).get()).isStoppedBySelf()) changed |= stopService(name);
        }
        return changed;
    }

    private boolean stopService(String name) {
        ServiceController<? extends Service> c = running.remove(name);
        if (c == null || services.contains(c)) return c != null;
        log.accept("service stopped: " + name);
        try {
            c.destroy();
        } catch (RuntimeException e) {
            log.accept("service " + name + " failed: " + e);
        }
        return true;
    }

    /** The host has a phone's accelerometer (Robolectric's has no sensors), read by the screens that watch for a shake. */
    private static void withAccelerometer() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        }
    }

    /**
     * What a phone holds before the app runs: a few pictures in its gallery, a few contacts in its
     * address book, and a disk that reports its size (64 GB, 20 GB free).
     */
    private static void withPhoneContents() {
        Gallery.pictures.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        String[] names = {"IMG_20261201_093000.jpg", "IMG_20261203_150500.jpg", "IMG_20261208_181200.jpg"};
        for (int i = 0; i < names.length; i++) {
            try {
                File f = picture(names[i], Color.rgb(0x8f, 0xbc, 0x8f));
                // taken days ago: a picture pick: takes is the newest
                f.setLastModified(System.currentTimeMillis() - 86_400_000L * (names.length - i));
                Gallery.pictures.add(0, f);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the phone's gallery can't be written", e);
            }
        }
        Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        long blocks = 64L * 1024 * 1024 * 1024 / 4096;
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) blocks, (int) (blocks * 5 / 16), (int) (blocks * 5 / 16));
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) blocks, (int) (blocks * 5 / 16), (int) (blocks * 5 / 16));
    }

    /**
     * A picture (one colour with a camera's grain, 375x210) taken into the phone's camera folder; the
     * grain gives it a photo's weight (a plain one is 1.2 KB, and the chat preview takes a file under
     * 1.5 KB for a download cut short).
     */
    private static File picture(String name, int color) throws java.io.IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File picture = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(375, 210, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 210; y++) {
            for (int x = 0; x < 375; x++) {
                int grain = (x * 7 + y * 13) % 16;
                b.setPixel(x, y, Color.rgb(Math.min(255, Color.red(color) + grain), Math.min(255, Color.green(color) + grain), Math.min(255, Color.blue(color) + grain)));
            }
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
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
        View v = awaited(id);
        // a phone's keyboard types into the field shown, not a hidden one of that id found first (a title bar's)
        View shown = v != null && !v.isShown() ? find(id + "#1") : null;
        if (shown != null) v = shown;
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + id + " on " + topName());
        v.requestFocus();
        ((TextView) v).setText(text);
        settle(500);
        return this;
    }

    /** Taps the view with this id name, or, for "\"TEXT\"", the view showing TEXT. */
    public AppDriver tap(String idOrText) throws Exception {
        View v = awaited(idOrText);
        if (v == null) throw new AssertionError("nothing to tap named " + idOrText + " on " + topName());
        v = reachable(idOrText, "tapped");
        // a finger's tap goes to the view under it when it takes taps, else to its nearest parent that does
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.isClickable()) {
            log.accept("tap: " + idOrText + " takes no tap, nor does a view around it");
            settle(2000);
            return this;
        }
        if (!v.isEnabled()) throw new AssertionError(idOrText + " can't be tapped: it is disabled");
        // a ToggleButton / Switch / CheckBox toggles itself in performClick, listener or not
        v.performClick();
        settle(2000);
        return this;
    }

    /** A long press on the view with this id name (or "\"TEXT\""), as on a list row. */
    public AppDriver hold(String idOrText) throws Exception {
        View v = awaited(idOrText);
        if (v == null) throw new AssertionError("nothing to hold named " + idOrText + " on " + topName());
        v = reachable(idOrText, "held");
        // a parent that listens for long presses takes the press when the text itself does not
        View c = v;
        while (shadowOf(c).getOnLongClickListener() == null && c.getParent() instanceof View) c = (View) c.getParent();
        if (shadowOf(c).getOnLongClickListener() != null) v = c;
        if (!v.isEnabled()) throw new AssertionError(idOrText + " can't be held: it is disabled");
        if (shadowOf(c).getOnLongClickListener() == null && shadowOf(v).getOnTouchListener() != null) {
            // a press-and-hold button (hold to speak): the finger goes down, stays two seconds, lifts
            long down = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
            settle(2000);
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
            settle(2000);
            return this;
        }
        v.performLongClick();
        settle(2000);
        return this;
    }

    /**
     * The view named so that a finger can reach, waited for as awaited waits: shown (isShown) and with a
     * size after layout; of several views with the id, the first such one. None: the run stops, saying why.
     */
    private View reachable(String name, String done) throws Exception {
        View v = reach(name);
        for (long until = System.currentTimeMillis() + 10_000; v == null && System.currentTimeMillis() < until; v = reach(name)) settle(500);
        if (v != null) return v;
        v = find(name);
        throw new AssertionError(name + " can't be " + done + ": " + (v == null ? "it is gone" : v.isShown() ? "it has no size" : "it is not shown"));
    }

    private View reach(String name) {
        int id = name.startsWith("\"") || name.matches(".+#\\d+") ? 0 : app().getResources().getIdentifier(name, "id", app().getPackageName());
        List<View> views = new ArrayList<>();
        if (id == 0) views.add(find(name));
        else for (View root : roots()) withId(root, id, views);
        for (View v : views) if (v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) return v;
        return null;
    }

    /**
     * The keyboard's action key (search, send, done, ...) on a field: the field gets the action
     * its imeOptions name, as the keyboard hands it (done when it names none), and goes on as a
     * phone's TextView does: its OnEditorActionListener first; an action that no listener takes
     * moves or closes (done, next, previous) or reaches the field as the keyboard's Enter.
     */
    public AppDriver key(String id) throws Exception {
        View v = awaited(id);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + id + " on " + topName());
        TextView field = (TextView) v;
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED) action = EditorInfo.IME_ACTION_DONE;
        v.requestFocus();
        TextView.OnEditorActionListener listener = editorListener(field);
        if (listener == null || !listener.onEditorAction(field, action, null)) {
            if (action == EditorInfo.IME_ACTION_DONE || action == EditorInfo.IME_ACTION_NEXT
                    || action == EditorInfo.IME_ACTION_PREVIOUS) {
                if (listener == null) field.onEditorAction(action);
            } else {
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        }
        settle(2000);
        return this;
    }

    /** The field's OnEditorActionListener (kept in its editor's input content type), or null. */
    private static TextView.OnEditorActionListener editorListener(TextView v) throws Exception {
        Object editor = field(TextView.class, "mEditor").get(v);
        Object type = editor == null ? null : field(editor.getClass(), "mInputContentType").get(editor);
        return type == null ? null : (TextView.OnEditorActionListener) field(type.getClass(), "onEditorActionListener").get(type);
    }

    private static java.lang.reflect.Field field(Class<?> c, String name) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Grants what the permission prompt on top asks for (the system prompt, after the app's own popup). */
    public AppDriver allow() throws Exception {
        return answerPermissions(true);
    }

    /** Refuses what the permission prompt on top asks for (a first refusal: the app may ask again). */
    public AppDriver deny() throws Exception {
        return answerPermissions(false);
    }

    /**
     * Answers the newest permission request of a screen not answered yet, as the phone's prompt
     * does: the permissions are granted or refused, then the asking screen gets the result.
     */
    private AppDriver answerPermissions(boolean grant) throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
            if (r == null || answered.contains(r)) continue;
            answered.add(r);
            String[] asked = r.requestedPermissions;
            int[] results = new int[asked.length];
            if (grant) {
                shadowOf(app()).grantPermissions(asked);
            } else {
                shadowOf(app()).denyPermissions(asked);
                // after a plain refusal (not "don't ask again") the phone lets the app explain and ask again
                for (String p : asked) shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
            }
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            log.accept((grant ? "allowed " : "denied ") + Arrays.toString(asked) + " to " + a.getClass().getName());
            a.onRequestPermissionsResult(r.requestCode, asked, results);
            settle(2000);
            return this;
        }
        throw new AssertionError("no permission prompt is open" + (popup() != null ? " (the app's own popup on top asks first: tap its OK)" : ""));
    }

    /**
     * Opens a screen inside the running app, started from the screen on top as the app starts
     * its screens (so it runs with the session of the steps before, a login included).
     * "CLASS?KEY=VALUE&KEY=VALUE" hands the screen those values as a caller's goForward does
     * (the state's post, extra "INTENT"), e.g. the chat a send-packet screen is for.
     */
    public AppDriver go(String activity) throws Exception {
        Activity from = top();
        String[] query = activity.split("\\?", 2);
        activity = query[0];
        if (from == null) return open(activity);
        String name = activity.startsWith(".") ? app().getPackageName() + activity : activity;
        Intent intent = new Intent().setClassName(from, name);
        if (query.length > 1) {
            java.util.HashMap<String, Object> post = new java.util.HashMap<>();
            for (String kv : query[1].split("&")) post.put(kv.split("=", 2)[0], kv.contains("=") ? kv.split("=", 2)[1] : "");
            intent.putExtra("INTENT", post);
        }
        from.startActivity(intent);
        settle(2000);
        return this;
    }

    /** Pulls the list in the refresh layout with this id down and lets go (a refresh). */
    public AppDriver pull(String id) throws Exception {
        return drag(id, 1);
    }

    /** Pulls the list in the refresh layout with this id up at its end and lets go (load more). */
    public AppDriver more(String id) throws Exception {
        return drag(id, -1);
    }

    private AppDriver drag(String id, int direction) throws Exception {
        // the first one shown (tabs keep the layouts of the others, hidden)
        View layout = find(id.matches(".+#\\d+") ? id : id + "#1");
        if (layout == null) throw new AssertionError("no refresh layout " + id + " on " + topName());
        if (direction < 0 && layout instanceof ViewGroup) toEnd((ViewGroup) layout);
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float distance = 400 * layout.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        touch(layout, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(layout, down, MotionEvent.ACTION_MOVE, x, y + direction * distance * i / 10);
        }
        touch(layout, down, MotionEvent.ACTION_UP, x, y + direction * distance);
        if (layout instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout
                && ((com.scwang.smartrefresh.layout.SmartRefreshLayout) layout).getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None) {
            log.accept("the list did not take the pull (" + (direction > 0 ? "refresh" : "load more") + " is off, or the list is not at its "
                    + (direction > 0 ? "top" : "end") + ")");
        }
        settle(2000);
        return this;
    }

    /**
     * A finger on the drag handle ID#FROM (the FROM-th visible view with that id, in a list) moves
     * it to where the TO-th handle is and lifts: the list reorders its rows as a drag does.
     */
    public AppDriver dragTo(String handle, int to) throws Exception {
        View from = find(handle);
        View target = find(handle.replaceAll("#\\d+$", "") + "#" + to);
        if (from == null || target == null) throw new AssertionError("no drag handle " + handle + " or #" + to + " on " + topName());
        View list = from;
        while (!(list instanceof android.support.v7.widget.RecyclerView) && list.getParent() instanceof View) list = (View) list.getParent();
        if (!(list instanceof android.support.v7.widget.RecyclerView)) throw new AssertionError(handle + " is in no list");
        int[] at = new int[2];
        int[] l = new int[2];
        list.getLocationInWindow(l);
        from.getLocationInWindow(at);
        float x = at[0] - l[0] + from.getWidth() / 2f;
        float y = at[1] - l[1] + from.getHeight() / 2f;
        target.getLocationInWindow(at);
        float y2 = at[1] - l[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 20; i++) touch(list, down, MotionEvent.ACTION_MOVE, x, y + (y2 - y) * i / 20);
        // then a little past the other's middle, so the row held passes it, and lifts there at once: a
        // finger held at the list's edge makes the list scroll on, frame after frame, as long as it stays
        float past = y2 + Math.signum(y2 - y) * 8 * list.getResources().getDisplayMetrics().density;
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, past, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(2000);
        return this;
    }

    /** Swipes the list in the layout to its end first, as a user does before pulling up for more. */
    private static void toEnd(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View list = layout.getChildAt(i);
            for (int n = 0; n < 200 && list.canScrollVertically(1); n++) {
                if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(list.getHeight());
                else list.scrollBy(0, list.getHeight());
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    private static void touch(View v, long downTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * A message from another IM account (FROM) arrives: a text, or, for TEXT in braces, a
     * custom message with that JSON as its attachment (as the server pushes its notices).
     */
    public AppDriver receive(String from, String text) throws Exception {
        boolean custom = text.startsWith("{");
        com.netease.nimlib.standin.LocalServer.get().receive(from,
                custom ? com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom : com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text,
                custom ? null : text, custom ? text : null);
        settle(2000);
        return this;
    }

    /**
     * The user shakes the phone: the accelerometer reads a swing sideways (25 m/s² on x, gravity on z),
     * then the phone at rest, and the screens and dialogs listening to it get the readings.
     */
    public AppDriver shake() throws Exception {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        android.hardware.Sensor accelerometer = sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
        for (float x : new float[] {25f, 0f}) {
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, 0f, 9.8f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle(2000);
        return this;
    }

    /** Another account (its RTC uid, the numeric IM account) joins the audio/video channel the app is in, as from a second phone. */
    public AppDriver join(long uid) throws Exception {
        int result = com.netease.lava.nertc.sdk.NERtcEx.getInstance().remoteUserJoins(uid);
        if (result != 0) throw new AssertionError("no audio/video channel to join on " + topName() + " (" + result + ")");
        settle(2000);
        return this;
    }

    /** Another account in the audio/video channel starts (on) or stops sharing its screen, as from its phone. */
    public AppDriver share(long uid, boolean on) throws Exception {
        int result = com.netease.lava.nertc.sdk.NERtcEx.getInstance().remoteUserSharesScreen(uid, on);
        if (result != 0) throw new AssertionError(uid + " is in no audio/video channel on " + topName() + " (" + result + ")");
        settle(2000);
        return this;
    }

    /** The QR scanner on top sees a code with this text (its camera must be on). */
    public AppDriver scan(String text) throws Exception {
        cn.bingoogolapple.qrcode.core.QRCodeView camera = null;
        if (top() != null) camera = first(top().getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class);
        if (camera == null) throw new AssertionError("no QR scanner on " + topName());
        if (!camera.spot(text)) throw new AssertionError("the scanner's camera is off (no camera permission?): it saw nothing");
        settle(2000);
        return this;
    }

    private static <T> T first(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static final String SCROLLER = "com.elrivia.ysb.view.bottommenu.ScrollerNumberPicker";

    /**
     * Picks VALUE on the wheels shown on top (a dialog's, a popup's or the screen's) and confirms:
     * an item showing VALUE on one wheel, else VALUE's parts (split at spaces, / - : and the date
     * words 年月日时分; a word that is some wheel's item as a whole stays whole) in turn, each on the first wheel not used yet (in the picker's order) that
     * holds it: the item it equals, that starts with it, or with the same number ("3" for "03月").
     * Then the picker's confirm button is tapped. On the phone's photo grid (no wheels on top),
     * VALUE is a picture's file name: see pickPicture.
     */
    public AppDriver pick(String value) throws Exception {
        View root = null;
        List<View> wheels = new ArrayList<>();
        for (View r : roots()) {
            wheels(r, wheels);
            if (!wheels.isEmpty()) {
                root = r;
                break;
            }
        }
        if (root == null && top() != null && byId(top().getWindow().getDecorView(), "rv_photo_recycler") != null) return pickPicture(value);
        if (root == null) throw new AssertionError("no date or option wheel on " + topName());
        boolean whole = false;
        for (View w : wheels) {
            if (items(w).contains(value)) {
                select(w, items(w).indexOf(value));
                whole = true;
                break;
            }
        }
        if (!whole) {
            // a word that is a wheel's whole item (a day "12月20日", "下午") stays whole
            List<String> parts = new ArrayList<>();
            for (String word : value.trim().split("\\s+")) {
                boolean item = false;
                for (View w : wheels) item |= items(w).contains(word);
                if (item) parts.add(word);
                else Arrays.stream(word.split("[/:年月日时分-]+")).filter(p -> !p.isEmpty()).forEach(parts::add);
            }
            boolean[] used = new boolean[wheels.size()];
            for (String part : parts) {
                // the first wheel left that holds the part, read as it is now (a wheel's items
                // change with the ones before it: the months of a year, the days of a month)
                int w = 0;
                int at = -1;
                for (; w < wheels.size(); w++) {
                    if (!used[w] && (at = match(items(wheels.get(w)), part)) >= 0) break;
                }
                if (at < 0) throw new AssertionError("no wheel left on top holds " + part + " (of " + value + ")");
                used[w] = true;
                select(wheels.get(w), at);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View ok = null;
        for (String name : new String[] {"tv_complete", "complete", "tv_confirm", "tv_sure", "\"确定\"", "\"完成\""}) {
            ok = name.startsWith("\"") ? findText(root, name.substring(1, name.length() - 1)) : byId(root, name);
            if (ok != null) break;
        }
        if (ok == null) throw new AssertionError("the wheels have no confirm button");
        ok.performClick();
        settle(2000);
        return this;
    }

    /**
     * The phone's photo grid on top (storage allowed): a picture NAME (one colour, 375x210)
     * is taken into the phone's gallery, the newest, so the grid lists it first; it is tapped (a grid that
     * picks several checks it and confirms with its Done); a picker that crops opens its crop screen, which is
     * confirmed as shown (each screen that then closes hands its result to the screen that asked for it, see
     * returnResult).
     */
    private AppDriver pickPicture(String name) throws Exception {
        Gallery.pictures.add(0, picture(name, Color.rgb(0x4a, 0x90, 0xe2)));
        app().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        settle(1000);
        View thumb = byId(top().getWindow().getDecorView(), "iv_photo_picture_thumb");
        if (thumb == null) throw new AssertionError("the photo grid on top lists no picture (is storage allowed?)");
        View check = byId((View) thumb.getParent(), "fl_photo_picture_checkView");
        View box = byId((View) thumb.getParent(), "cb_photo_picture_check");
        if (box != null && box.getVisibility() == View.VISIBLE) {
            // a grid that picks several: the picture is checked and the grid's Done confirms
            check.performClick();
            settle(500);
            byId(top().getWindow().getDecorView(), "btn_title_right").performClick();
        } else {
            thumb.performClick();
        }
        settle(1000);
        View ok = byId(top().getWindow().getDecorView(), "btn_title_right");
        if (top().getClass().getSimpleName().contains("Crop") && ok != null) ok.performClick();
        settle(2000);
        return this;
    }

    /** The phone's gallery (its media store): its pictures and those pick: took, newest first. */
    public static class Gallery extends ContentProvider {
        static final List<File> pictures = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.setNotificationUri(getContext().getContentResolver(), uri);
            if (!uri.toString().contains("images")) return c;
            for (File f : pictures) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String p = projection[k];
                    row[k] = p.equals(MediaStore.Images.Media.DATA) ? f.getPath()
                            : p.equals(MediaStore.Images.Media.DISPLAY_NAME) ? f.getName()
                            : p.equals(MediaStore.Images.Media.MIME_TYPE) ? "image/jpeg"
                            : p.equals(MediaStore.Images.Media.SIZE) ? f.length()
                            : p.equals(MediaStore.Images.Media.WIDTH) ? 375
                            : p.equals(MediaStore.Images.Media.HEIGHT) ? 210 : (Object) (f.lastModified() / 1000);
                }
                c.addRow(row);
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The phone's address book (its contacts provider): a few contacts with a mobile each, by name. */
    public static class Contacts extends ContentProvider {
        private static final String[][] PEOPLE = {{"1", "陈静", "13900000031"}, {"2", "钱涛", "139 0000 0022"}, {"3", "孙丽", "+86 139-0000-0021"}};

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().startsWith(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) return c;
            for (String[] p : PEOPLE) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String col = projection[k];
                    row[k] = col.equals(android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID) ? p[0]
                            : col.equals(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? p[1]
                            : col.equals(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER) ? p[2] : null;
                }
                c.addRow(row);
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static int match(List<String> items, String part) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).equals(part)) return i;
        for (int i = 0; i < items.size(); i++) if (items.get(i).startsWith(part) && !Character.isDigit(items.get(i).charAt(part.length()))) return i;
        if (part.matches("\\d+")) {
            for (int i = 0; i < items.size(); i++) {
                String digits = items.get(i).replaceAll("^(\\d+).*$", "$1");
                if (digits.matches("\\d+") && Long.parseLong(digits) == Long.parseLong(part)) return i;
            }
        }
        return -1;
    }

    private static void wheels(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof NumberPicker || v.getClass().getName().equals(SCROLLER)) {
            out.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> items(View wheel) throws ReflectiveOperationException {
        if (wheel instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) wheel;
            List<String> out = new ArrayList<>();
            String[] shown = p.getDisplayedValues();
            for (int v = p.getMinValue(); v <= p.getMaxValue(); v++) {
                out.add(shown != null && v - p.getMinValue() < shown.length ? shown[v - p.getMinValue()] : String.valueOf(v));
            }
            return out;
        }
        Field data = wheel.getClass().getDeclaredField("dataList");
        data.setAccessible(true);
        return new ArrayList<>((List<String>) data.get(wheel));
    }

    /** Turns the wheel to the item at index, as a finger does: its listeners hear of the change. */
    private static void select(View wheel, int index) throws ReflectiveOperationException {
        if (wheel instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) wheel;
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(p, p.getMinValue() + index, true);
            return;
        }
        Method row = wheel.getClass().getDeclaredMethod("itemHeight");
        row.setAccessible(true);
        float h = (Float) row.invoke(wheel);
        int selected = (Integer) wheel.getClass().getMethod("getSelected").invoke(wheel);
        long down = SystemClock.uptimeMillis();
        touch(wheel, down, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, h);
        touch(wheel, down, MotionEvent.ACTION_MOVE, wheel.getWidth() / 2f, h + (selected - index) * h);
        touch(wheel, down, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, h + (selected - index) * h);
    }

    /**
     * BACK as on a phone: the key goes to the window on top that takes keys, a dialog's or a focusable
     * popup's over the top screen (a cancelable dialog cancels, the popup closes, as their own key handling
     * does); only with none of them does the screen get it.
     */
    public AppDriver back() throws Exception {
        View w = keyWindow();
        if (w != null) {
            w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle(1000);
        return this;
    }

    /** The newest showing window of the top screen's dialogs and popup that takes keys (not FLAG_NOT_FOCUSABLE). */
    @SuppressWarnings("unchecked")
    private View keyWindow() throws ReflectiveOperationException {
        List<View> over = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && ownerOf(d.getContext()) == top()) over.add(d.getWindow().getDecorView());
        }
        PopupWindow p = popup();
        if (p != null && ownerOf(p.getContentView().getContext()) == top()) over.add(p.getContentView().getRootView());
        // the windows in the order they were added: the last one is on top
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> added = (List<View>) views.get(global);
        View on = null;
        for (View v : over) {
            boolean keys = !(v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)
                    || (((android.view.WindowManager.LayoutParams) v.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
            if (keys && (on == null || added.indexOf(v) >= added.indexOf(on))) on = v;
        }
        return on;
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
        Activity owner = d == null ? null : ownerOf(d.getContext());
        // a dialog of a screen that has closed goes with its window, as on a phone
        if (d == null || !d.isShowing() || owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            // a loading dialog shown over a sheet and closed again: the newest dialog of this screen still showing
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            d = null;
            for (int i = shown.size() - 1; i >= 0 && d == null; i--) {
                if (shown.get(i).isShowing() && ownerOf(shown.get(i).getContext()) == top()) d = shown.get(i);
            }
        }
        return d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView() : null;
    }

    private static Activity ownerOf(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView() != null ? p : null;
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        Object[] caller = ShadowParcelledStart.startedFor(intent);
        if (caller != null) forResult.put(c.get(), caller);
        stack.add(c);
        started.add(c);
        inForeground(c.get());
        c.setup();
    }

    /**
     * A finished screen that was started for a result hands it to its caller (onActivityResult), as
     * on a phone: the code and data it set, or RESULT_CANCELED with no data.
     */
    private void returnResult(Activity done) {
        Object[] caller = forResult.remove(done);
        if (caller == null) return;
        Activity to = (Activity) caller[0];
        if (to.isFinishing() || to.isDestroyed()) return;
        log.accept("result of " + done.getClass().getName() + " to " + to.getClass().getName());
        shadowOf(to).internalCallDispatchActivityResult(null, (Integer) caller[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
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
        for (String name : new ArrayList<>(running.keySet())) stopService(name);
        for (ServiceController<? extends Service> c : services) {
            try {
                c.destroy();
            } catch (Throwable e) {
                log.accept("close: service " + c.get().getClass().getName() + ": " + e);
            }
        }
        services.clear();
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
                    returnResult(a);
                    changed = true;
                }
            }
            if (topGone && !stack.isEmpty()) resumeTop();
            if (runServices()) changed = true;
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
        if (top() != null) slideDrawers(top().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A drawer slides in and out in DrawerLayout.computeScroll, which a phone's frame runs and
     * Robolectric (it draws no frames) does not: the settled screen gets that step of a frame.
     */
    private static void slideDrawers(View v) {
        if (v instanceof DrawerLayout) v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) slideDrawers(((ViewGroup) v).getChildAt(i));
        }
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

    /**
     * The view with this id name (or, for "\"TEXT\"", showing this text): a dialog or popup on
     * top first, then the screen. "ID#N" is the N-th visible view with that id (1-based).
     */
    /** The view named so, waited for up to ten seconds as a user waits for a list still loading. */
    private View awaited(String name) throws Exception {
        View v = find(name);
        for (long until = System.currentTimeMillis() + 10_000; v == null && System.currentTimeMillis() < until; v = find(name)) settle(500);
        return v;
    }

    public View find(String name) {
        boolean byText = name.length() > 1 && name.startsWith("\"") && name.endsWith("\"");
        int n = 0;
        if (!byText && name.matches(".+#\\d+")) {
            n = Integer.parseInt(name.substring(name.lastIndexOf('#') + 1));
            name = name.substring(0, name.lastIndexOf('#'));
        }
        List<View> nth = new ArrayList<>();
        for (View root : roots()) {
            View v;
            if (byText) {
                v = findText(root, name.substring(1, name.length() - 1));
            } else if (n > 0) {
                int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
                if (id != 0) withId(root, id, nth);
                v = nth.size() >= n ? nth.get(n - 1) : null;
            } else {
                v = byId(root, name);
            }
            if (v != null) return v;
        }
        return null;
    }

    private static View byId(View root, String name) {
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** The windows on top, topmost first: a dialog, a popup, the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        View d = dialogView();
        if (d != null) roots.add(d);
        PopupWindow p = popup();
        if (p != null) roots.add(p.getContentView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private static void withId(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
        }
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
