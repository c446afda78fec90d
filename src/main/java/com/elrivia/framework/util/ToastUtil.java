/*
 * Shows toasts on an activity, mostly with the app's own layouts, and only while this app's
 * process is in the foreground. The single-message overloads share static state, the last message
 * and the last call time, to hold back an identical message repeated within the same millisecond.
 * The int overloads resolve a string resource and then either delegate to those or build a system
 * toast. Two overloads rewrite the toast's window parameters through reflection before showing.
 * Every entry point returns quietly when it has no activity or context to show on, or when the app
 * is not in the foreground.
 */
package com.elrivia.framework.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 吐司提示工具类
 */
public class ToastUtil {

    // 上次显示的时间
    private static long oneTime;

    // 当前显示的时间
    private static long twoTime;

    // 旧消息内容
    private static String oldMsg;

    /**
     * @description 自定义吐司，主要目的在于屏蔽相同消息在同一时间内显示两次
     */
    public static void showToast(String message) {
        // 消息非空判断
        if (!TextUtils.isEmpty(message)) {

            // The current activity supplies both the context and the layout inflater for the toast
            // view.
            AbstractActivity activity = ContextHandler.currentActivity();
            if (activity == null) {
                return;
            }
            // APP处于前台状态才弹窗吐司
            if (!isRunning()) {
                return;
            }
            try {
                // 消息内容不同，直接弹窗吐司
                twoTime = System.currentTimeMillis();
                // Example: "A" shown at 1000 ms stores oldMsg "A". A second "A" at 1000 ms gives a
                // gap of 0 and is dropped, while at 1001 ms it is shown. A different message is
                // always shown and becomes the new oldMsg. oneTime is updated after every attempt,
                // shown or not.
                if (message.equals(oldMsg)) {
                    // 消息内容相同
                    // 判断时间间隔
                    if (twoTime - oneTime > 0) {
                        Toast toast = new Toast(activity);
                        View view = LayoutInflater.from(activity).inflate(R.layout.toast_bottom, null);
                        TextView textView = view.findViewById(R.id.toast_content);
                        textView.setText(message);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(view);
                        toast.show();
                    }
                } else {
                    oldMsg = message;
                    Toast toast = new Toast(activity);
                    View view = LayoutInflater.from(activity).inflate(R.layout.toast_bottom, null);
                    TextView textView = view.findViewById(R.id.toast_content);
                    textView.setText(message);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(view);
                    toast.show();
                }

                //将时间赋值给记录时间
                oneTime = twoTime;
            } catch (Exception e) {
                // A failure while inflating or showing skips the oneTime update, so the earlier
                // time stays for the next comparison.
                e.printStackTrace();
            }
        }

    }

    /**
     * Applies the same repeat suppression as showToast(String), sharing its oldMsg and times. It
     * shows on the given context and checks the foreground state with that context instead of the
     * current activity.
     */
    public static void showToast(String message, Context activity) {
        // 消息非空判断
        if (!TextUtils.isEmpty(message)) {

            if (activity == null) {
                return;
            }
            // APP处于前台状态才弹窗吐司
            if (!isRunning(activity)) {
                return;
            }

            try {
                // 消息内容不同，直接弹窗吐司
                twoTime = System.currentTimeMillis();
                if (message.equals(oldMsg)) {
                    // 消息内容相同
                    // 判断时间间隔
                    if (twoTime - oneTime > 0) {
                        Toast toast = new Toast(activity);
                        View view = LayoutInflater.from(activity).inflate(R.layout.toast_bottom, null);
                        TextView textView = view.findViewById(R.id.toast_content);
                        textView.setText(message);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(view);
                        toast.show();
                    }
                } else {
                    oldMsg = message;
                    Toast toast = new Toast(activity);
                    View view = LayoutInflater.from(activity).inflate(R.layout.toast_bottom, null);
                    TextView textView = view.findViewById(R.id.toast_content);
                    textView.setText(message);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(view);
                    toast.show();
                }

                //将时间赋值给记录时间
                oneTime = twoTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 自定义吐司  获得奖学金提示
     *
     * @description 中部弹窗吐司
     */
    public static void showToast(String message, String msgAdds, String imgUrl) {
        // Unlike the single-message overloads, this has no empty-message check and no repeat
        // suppression.
        AbstractActivity activity = ContextHandler.currentActivity();
        if (activity == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning()) {
            return;
        }
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);

        View view = LayoutInflater.from(activity).inflate(R.layout.toast_contains_image1, null);
        TextView textView = view.findViewById(R.id.toast_content);
        textView.setText(message);

        TextView textViewAdds = view.findViewById(R.id.toast_content_money);
        textViewAdds.setText(msgAdds);

        ImageView imageView = view.findViewById(R.id.iv);
        // The image is requested by object key, with the same drawable used as placeholder and as
        // error image.
        ImageLoader
                .loadObjectKeyImg(imgUrl)
                .ossType("PERM")
                .placeHolder(R.drawable.img_sholarship)
                .error(R.drawable.img_sholarship)
                .into(imageView);

        toast.setView(view);

        // 通过反射修改吐司窗口参数
        Object mTN;
        try {
            // Toast keeps its window parameters in the private field mTN, whose own private field
            // mParams holds the WindowManager.LayoutParams. Changing them before show sets the
            // window's animation, size and flags.
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.anim_view;
                    // This assignment replaces all existing flags with keep-screen-on and
                    // not-focusable.
                    params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
            // If a field is missing or inaccessible, the toast is still shown with its default
            // window parameters.
            e.printStackTrace();
        }

        toast.show();
    }


    /**
     * 自定义吐司 RTC通话使用
     *
     * @description 底部弹窗吐司
     */
    public static void showRTCToast(String message) {
        AbstractActivity activity = ContextHandler.currentActivity();
        if (activity == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning()) {
            return;
        }
        Toast toast = new Toast(activity);
        // Bottom gravity with no offset; the reflected params below then widen the window to the
        // full screen width.
        toast.setGravity(Gravity.BOTTOM, 0, 0);

        View view = LayoutInflater.from(activity).inflate(R.layout.toast_rtc_layout, null);
        TextView textView = view.findViewById(R.id.toast_content);
        textView.setText(message);

        ImageView imageView = view.findViewById(R.id.iv);


        toast.setView(view);
        // 通过反射修改吐司窗口参数
        Object mTN;
        try {
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.anim_view;
                    params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        toast.show();

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread. The toast is cancelled 800 ms after show.
        new Handler().postDelayed(() -> toast.cancel(), 800);
    }

    /**
     * getDeclaredField looks only at the object's exact class, so a field declared in a superclass
     * is not found. A missing field throws NoSuchFieldException instead of returning null, and the
     * callers catch it.
     */
    private static Object getField(Object object, String name) throws NoSuchFieldException, IllegalAccessException {
        Class<?> superClass = object.getClass();
        Field field = superClass.getDeclaredField(name);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    /**
     * 自定义吐司
     *
     * @description 可自定义吐司的内容和图片，适用于某些特殊的消息提示
     */
    public static void showToast(String message, int imgResid, Context activity) {
        // Builds the centered image toast on the given context, with no empty-message check and no
        // repeat suppression.
        if (activity == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning(activity)) {
            return;
        }
        Toast toast = new Toast(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_contains_image, null);
        TextView textView = view.findViewById(R.id.toast_content);
        ImageView imageView = view.findViewById(R.id.iv);
        // imgResid must be a drawable resource id.
        imageView.setImageResource(imgResid);
        imageView.setVisibility(View.VISIBLE);
        toast.setGravity(Gravity.CENTER, 0, 0);
        textView.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);

        toast.show();
    }

    /**
     * 自定义吐司
     *
     * @description 可自定义吐司的内容和图片，适用于某些特殊的消息提示
     */
    public static void showToast(String message, int imgResid) {
        // Same as the Context overload, but shown on the current activity.
        AbstractActivity activity = ContextHandler.currentActivity();
        if (activity == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning()) {
            return;
        }
        Toast toast = new Toast(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_contains_image, null);
        TextView textView = view.findViewById(R.id.toast_content);
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setImageResource(imgResid);
        imageView.setVisibility(View.VISIBLE);

        toast.setGravity(Gravity.CENTER, 0, 0);
        textView.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);

        toast.show();
    }

    /**
     * 中央显示
     */
    public static void showCenterToast(String resid) {
        AbstractActivity activity = ContextHandler.currentActivity();
        if (activity == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning()) {
            return;
        }
        // resid is a string shown as is. This uses the system toast layout, not toast_bottom, and
        // skips repeat suppression.
        Toast toast = Toast.makeText(activity, resid, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * @description 中部弹窗吐司
     */
    public static void showCenterToast(String resid, int duration) {
        AbstractActivity activity = ContextHandler.currentActivity();
        if (activity == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning()) {
            return;
        }
        // duration goes to Toast.makeText, which takes LENGTH_SHORT or LENGTH_LONG.
        Toast toast = Toast.makeText(activity, resid, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 自定义吐司
     */
    public static void showToast(final int resid) {
        Context context = ContextHandler.currentActivity();
        if (context == null) {
            return;
        }
        // Delegates, so the empty-message check, foreground check and repeat suppression of
        // showToast(String) all apply.
        ToastUtil.showToast(context.getString(resid));
    }

    public static void showToast(final int resid, int duration) {
        Context context = ContextHandler.currentActivity();
        if (context == null) {
            return;
        }
        // APP处于前台状态才弹窗吐司
        if (!isRunning()) {
            return;
        }
        // A plain system toast with no custom layout and no repeat suppression, unlike
        // showToast(int).
        Toast.makeText(context, context.getString(resid), duration).show();
    }

    public static void showCenterToast(final int resid) {
        Context context = ContextHandler.currentActivity();
        if (context == null) {
            return;
        }
        // The foreground check is done by the String overload this delegates to.
        ToastUtil.showCenterToast(context.getString(resid));
    }

    public static void showCenterToast(final int resid, int duration) {
        Context context = ContextHandler.currentActivity();
        if (context == null) {
            return;
        }
        ToastUtil.showCenterToast(context.getString(resid), duration);
    }

    /**
     * 判断APP是否处于前台
     */
    @SuppressWarnings("deprecation")
    public static Boolean isRunning() {
        // Returns false, not null, when there is no current activity.
        Context context = ContextHandler.currentActivity();
        return context != null && isRunning(context);
    }

    @SuppressWarnings("deprecation")
    private static boolean isRunning(Context context) {
        // Foreground means a running process with IMPORTANCE_FOREGROUND whose name equals this
        // app's process name. The given context is used for getSystemService.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A foreground process belonging to another app fails the name match, so the loop falls
        // through to false.
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    process.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }
}
