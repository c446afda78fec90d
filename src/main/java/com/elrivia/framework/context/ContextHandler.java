/*
 * Keeps app-wide navigation state in static fields: the Application, a stack of open
 * AbstractActivity instances with the newest on top, the latest fragment, a shared result map, and
 * an optional callback run before forward navigation. The goForward family checks connectivity
 * through the current activity, builds an Intent to the target class with any State payload,
 * starts it and may then finish activities. The finish family removes entries from the stack and
 * finishes them. Results travel backwards through the shared map: a response call stores a State's
 * post map, and fillStateParam copies it into another State and clears it.
 */
package com.elrivia.framework.context;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elrivia.core.R;
import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.ui.fragment.AbstractFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;

/**
 * 上下文管理
 */
public class ContextHandler {
    private static Application application;
    /**
     * The bottom holds the first activity added and the top the most recent; listIterator and
     * for-each both walk from bottom to top.
     */
    private static Stack<AbstractActivity> activityStack = new Stack<>();
    /**
     * current() returns this fragment only until the next addActivity or fragmentClear resets it.
     */
    private static AbstractFragment fragment;
    /**
     * Holds the last responded State's post map itself, not a copy, so clearing it in
     * fillStateParam empties that State's post too.
     */
    private static Map param = new HashMap();
    private static ICallBack iCallBack = null;
    /**
     * Set only by goForward after startActivity returns; goForwardFinishAllGroup resets it and
     * then reads it.
     */
    private static boolean forwardStarted = false;


    public static void saveApplication(Application application) {
        ContextHandler.application = application;
    }

    public static void addActivity(AbstractActivity abstractActivity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.push(abstractActivity);
        // A newly added activity drops the saved fragment, so current() falls back to the
        // activity.
        fragment = null;
    }

    public static void saveFragment(AbstractFragment fragment_) {
        fragment = fragment_;
    }

    /**
     * 获取当前的AbstractActivity
     *
     * @return AbstractActivity
     */
    public static AbstractActivity currentActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            return activityStack.peek();
        }
        return null;
    }

    public static Application getApplication() {
        return application;
    }

    public static Object current() {
        return null == fragment ? currentActivity() : fragment;
    }

    public static AbstractFragment currentFragment() {
        return fragment;
    }

    public static void finish() {

        AbstractActivity currentActivity = currentActivity();

        // An INoCloseActivity on top is neither finished nor popped, so repeated calls keep
        // hitting it: with one on top, finish(3) does nothing.
        if (currentActivity != null && currentActivity instanceof INoCloseActivity) {
            return;
        }

        if (currentActivity != null) {
            currentActivity.finish();
        }

        if (activityStack != null && !activityStack.isEmpty()) {
            activityStack.pop();
        }
    }

    public static void finish(int number) {
        // Each round finishes and pops only the current top, so count entries are removed from the
        // top unless an INoCloseActivity stops it.
        for (int i = 0; i < number; i++) {
            finish();
        }
    }

    public static void finish(int start, int end) {

        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        ListIterator<AbstractActivity> lit = activityStack.listIterator();

        // Moves the cursor past the last element so the walk below goes from the top of the stack
        // downward.
        while (lit.hasNext()) {
            lit.next();
        }

        // i is the distance from the top, 0 being the top, and entries with start <= i < end are
        // removed. With A, B, C, D and D on top, finish(1, 3) removes C and B and keeps D and A.
        int i = 0;
        while (lit.hasPrevious()) {
            AbstractActivity abstractActivity = lit.previous();

            if (i >= start && i < end) {
                // Removing through the iterator right after previous() keeps the backward walk
                // valid; the cursor moves on to the next lower entry.
                lit.remove();
                abstractActivity.finish();
            }
            i++;
        }
    }

    public static void finishGroup(String group) {

        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        ListIterator<AbstractActivity> lit = activityStack.listIterator();

        while (lit.hasNext()) {
            lit.next();
        }

        while (lit.hasPrevious()) {
            AbstractActivity abstractActivity = lit.previous();

            // Walking from the top, each activity whose group constraint lists the given group is
            // removed and finished; an exception for one activity is swallowed and the walk
            // continues.
            try {
                ConstraintHandler.getConstraint(abstractActivity, (InjectGroupConstraint groupConstraint) -> {
                    if (groupConstraint.getGroup().contains(group)) {
                        lit.remove();
                        abstractActivity.finish();
                    }
                    return null;
                });
            } catch (Exception e) {
            }
        }
    }

    public static void fragmentClear() {
        fragment = null;
    }

    public static void indexGoForwardFinishAllGroup(Class cls) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        if (activityStack.size() > 0) {
            ListIterator<AbstractActivity> lit = activityStack.listIterator();
            while (lit.hasNext()) {
                final AbstractActivity abstractActivity = lit.next();
                // Activities whose class simple name is exactly LoginActivity are kept; every
                // other entry is removed and finished, bottom first.
                if (abstractActivity.getClass().getSimpleName().equals("LoginActivity")) {
                    continue;
                }
                lit.remove();
                abstractActivity.finish();
            }
        }
    }

    /**
     * Does nothing if the stack is empty. Otherwise cls is started first, then, if it started,
     * each activity on the stack at the time of the loop is finished.
     */
    public static void goForwardFinishAllGroup(Class cls) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        if (activityStack.size() > 0) {
            // Reset so that a true value left by an earlier goForward cannot trigger the clearing
            // loop.
            forwardStarted = false;
            goForward(cls);
            // goForward returns before starting when there is no network, no current activity, or
            // an exception before startActivity; in those cases nothing is finished.
            if (!forwardStarted) {
                return;
            }

            ListIterator<AbstractActivity> lit = activityStack.listIterator();
            while (lit.hasNext()) {
                final AbstractActivity abstractActivity = lit.next();
                lit.remove();
                abstractActivity.finish();
            }
        }

    }

    public static int getAppointActivityNumber(Class cls) {

        int number = 0;

        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        for (AbstractActivity abstractActivity : activityStack) {
            // Exact class comparison, so instances of subclasses of cls are not counted.
            if (abstractActivity.getClass() == cls) {
                number += 1;
            }
        }
        return number;
    }

    public static void finishAppointActivity(Class cls) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        ListIterator<AbstractActivity> lit = activityStack.listIterator();
        while (lit.hasNext()) {
            final AbstractActivity abstractActivity = lit.next();
            // Every stacked entry of exactly this class is removed, not only the top one.
            if (abstractActivity.getClass() == cls) {
                lit.remove();
                abstractActivity.finish();
            }
        }
    }

    public static void finishActivityById(Class cls, String activityId) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        ListIterator<AbstractActivity> lit = activityStack.listIterator();
        while (lit.hasNext()) {
            final AbstractActivity abstractActivity = lit.next();
            // Requires a non-null activityId, since equals is called on it; only entries matching
            // both class and id are removed.
            if (abstractActivity.getClass() == cls && activityId.equals(abstractActivity.activityId)) {
                lit.remove();
                abstractActivity.finish();
            }
        }
    }

    public static AbstractActivity getAppointActivity(Class cls) {

        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        AbstractActivity returnAbstractActivity = null;

        // Iteration runs from bottom to top, so the oldest matching activity is returned, or null
        // if there is none.
        for (AbstractActivity abstractActivity : activityStack) {
            if (abstractActivity.getClass() == cls) {
                returnAbstractActivity = abstractActivity;
                break;
            }
        }
        return returnAbstractActivity;
    }

    /**
     * Returns false without a toast when there is no current activity, and true when any reported
     * network is in the CONNECTED state.
     */
    private static boolean checkNetwork() {
        AbstractActivity currentActivity = currentActivity();
        boolean connected = false;
        if (currentActivity != null) {
            ConnectivityManager manager = (ConnectivityManager) currentActivity().getSystemService(Activity.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo networkInfo : networkInfos) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                        }
                    }
                }
            }

            if (!connected) {
                Toast.makeText(currentActivity(), R.string.str_network_error_tip, Toast.LENGTH_SHORT).show();
            }
        }
        return connected;
    }

    public static void indexGoForward(Class cls, Object... param) {
        Activity currentActivity;
        try {
            // checkNetwork is false whenever there is no current activity, so getting past it
            // means the stack has a top.
            if (!checkNetwork()){
                Toast.makeText(currentActivity(), "没有网络,请检查网络", Toast.LENGTH_SHORT).show();
                return;
            }

            currentActivity = currentActivity();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (currentActivity == null) {
            return;
        }
        if (null != iCallBack) {
            iCallBack.callBack(currentActivity);
        }
        Intent intent = new Intent(currentActivity, cls);

        boolean finishCurrentClass = false;
        // Arguments are read by type: each Boolean overwrites finishCurrentClass, so the last one
        // wins. Each State puts its post under the extra key INTENT, later ones replacing earlier
        // ones. Other types are ignored.
        if (param != null && param.length > 0) {
            for (Object o : param) {
                if (o == null) {
                    continue;
                }
                if (Boolean.class.isAssignableFrom(o.getClass())) {
                    finishCurrentClass = (boolean) o;
                } else if (State.class.isAssignableFrom(o.getClass())) {
                    intent.putExtra("INTENT", ((State) o).post);
                }
            }
        }

        // Starting the same class as the current one first finishes the current one, unless
        // ConstraintHandler finds a constraint on it; finish() still leaves an INoCloseActivity in
        // place.
        if (currentActivity.getClass().equals(cls) && ConstraintHandler.getConstraint(currentActivity) == null) {
            finish();
        }

        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);

        // Runs after the start and closes every stacked activity of the current activity's class,
        // which may be more than the one that launched.
        if (finishCurrentClass) {
            finishAppointActivity(currentActivity.getClass());
        }
    }

    public static void goForwardFinishGroup(Class cls, String group) {

        if (!checkNetwork()){
            if (currentActivity() != null) {
                Toast.makeText(currentActivity(), "没有网络,请检查网络", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // checkNetwork returned true, which means currentActivity() is non-null here.
        Intent intent = new Intent(currentActivity(), cls);
        currentActivity().startActivity(intent);
        // The group is finished only after the new activity has been started.
        finishGroup(group);
    }

    public static void goForward(Class cls, Object... param) {
        Activity currentActivity = null;
        try {
            currentActivity = currentActivity();

            if (!checkNetwork()){
                Toast.makeText(currentActivity, "没有网络,请检查网络", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (currentActivity == null) {
            return;
        }
        try {
            if (null != iCallBack) {
                iCallBack.callBack(currentActivity);
            }
            Intent intent = new Intent(currentActivity, cls);
            boolean finishCurrentClass = false;
            if (param != null && param.length > 0) {
                for (Object o : param) {
                    if (o == null) {
                        continue;
                    }
                    if (Boolean.class.isAssignableFrom(o.getClass())) {
                        finishCurrentClass = (boolean) o;
                    } else if (State.class.isAssignableFrom(o.getClass())) {
                        intent.putExtra("INTENT", ((State) o).post);
                    }
                }
            }

            if (currentActivity.getClass().equals(cls) && ConstraintHandler.getConstraint(currentActivity) == null) {
                finish();
            }
            currentActivity.startActivity(intent);
            // Set only once startActivity returns without throwing, which is what
            // goForwardFinishAllGroup checks.
            forwardStarted = true;
            // Uses the slide-left exit animation, where indexGoForward uses the activity_nomal
            // one.
            currentActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            if (finishCurrentClass) {
                finishAppointActivity(currentActivity.getClass());
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("跳转页面异常=="+e.getMessage());
        }
    }

    public static void goForwardNotClose(Class cls, Object... param) {
        Activity currentActivity = null;

        if (!checkNetwork()){
            return;
        }

        try {
            currentActivity = currentActivity();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (currentActivity == null) {
            return;
        }
        if (null != iCallBack) {
            iCallBack.callBack(currentActivity);
        }
        Intent intent = new Intent(currentActivity, cls);

        // Boolean arguments are not read here, so there is no finish-by-class step, though a
        // same-class start still finishes the current activity at the check below.
        if (param != null && param.length > 0) {
            for (Object o : param) {
                if (o == null) {
                    continue;
                }
                if (State.class.isAssignableFrom(o.getClass())) {
                    intent.putExtra("INTENT", ((State) o).post);
                }
            }
        }

        if (currentActivity.getClass().equals(cls) && ConstraintHandler.getConstraint(currentActivity) == null) {
            finish();
        }
        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }


    public static void response(State state) {
        response(state, true);
    }

    public static void response(State state, int count) {
        response(state, true, count);
    }

    public static void response(State state, boolean finish) {
        // The map is stored before any activity is finished.
        param = state.post;
        if (finish) {
            finish();
        }
    }

    public static void response(State state, boolean finish, int count) {
        // With finish set, count entries are popped from the top through finish(count).
        param = state.post;
        if (finish) {
            finish(count);
        }
    }

    public static void response(String group, State state) {
        response(group, state, true);
    }

    public static void response(String group, State state, boolean finish) {
        param = state.post;
        if (finish) {
            // The group variant finishes by group membership instead of from the top.
            finishGroup(group);
        }
    }

    public static void fillStateParam(State state) {
        if (state == null || param == null) {
            return;
        }

        // Fills the State and then empties the shared map, so a second call fills from an empty
        // map.
        state.fillState(param);
        param.clear();
    }

    public static void clearAll() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        ListIterator<AbstractActivity> lit = activityStack.listIterator();
        while (lit.hasNext()) {
            final AbstractActivity abstractActivity = lit.next();
            lit.remove();
            abstractActivity.finish();
        }
        // After every stacked activity is finished, the app's own process is killed, so no code
        // after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void clearStackAll() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        ListIterator<AbstractActivity> lit = activityStack.listIterator();
        while (lit.hasNext()) {
            final AbstractActivity abstractActivity = lit.next();
            lit.remove();
            abstractActivity.finish();
        }
    }

    /**
     * 获取指定Activity在列表中的位置
     *
     * @param cls
     */
    public static int getStackCurrentIndex(Class cls) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        int index = 0;
        // Returns the index, counted from the bottom, of the first exact match; it also returns 0
        // when cls is absent, so a result of 0 does not show which case it was.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getClass() == cls) {
                index = i;
                break;
            }
        }

        return index;
    }

    public static int getStackSize() {
        // A null stack counts as size 0 here, while other methods replace it with an empty stack.
        return activityStack != null ? activityStack.size() : 0;
    }

    public static void setiCallBack(ICallBack CallBack) {
        iCallBack = CallBack;
    }

    public interface ICallBack {
        /**
         * Called with the current activity just before indexGoForward, goForward or
         * goForwardNotClose build their Intent.
         */
        void callBack(Activity abstractActivity);
    }
}
