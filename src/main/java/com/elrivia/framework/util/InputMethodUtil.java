package com.elrivia.framework.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入法操作
 */
public class InputMethodUtil {

    private static InputMethodManager manager(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 输入框获得焦点后弹出软键盘（等输入框布局完成后再弹出）
     */
    public static void showKeyBoard(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> {
            InputMethodManager imm = manager(activity);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 打开软键盘
     */
    public static void openKeyboard(EditText editText, Context context) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = manager(context);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = manager(context);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 弹出软键盘（当前持有焦点的控件接收输入）
     */
    public static void showInputMethod(Context context) {
        InputMethodManager imm = manager(context);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 延时让控件获得焦点并弹出软键盘
     *
     * @param delayMillis 延时（毫秒），等界面显示后再弹出
     */
    public static void showInputMethod(View view, int delayMillis) {
        if (view == null) {
            return;
        }
        view.postDelayed(() -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager imm = manager(view.getContext());
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }

    /**
     * 限制输入框最多输入的字数
     */
    public static void setInputFilter(EditText editText, int maxLength) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * 软键盘是否正在显示
     */
    public static boolean isSoftInputShow(Activity activity) {
        return KeyBoardUtils.isShowSoftInput(activity);
    }

    /**
     * 点在当前输入框以外时收起软键盘
     *
     * @param event 按下事件
     * @param focus 当前持有焦点的控件
     */
    public static void hideKeyboard(MotionEvent event, View focus, Activity activity) {
        if (event == null || !(focus instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focus.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        boolean inside = x >= location[0] && x <= location[0] + focus.getWidth()
                && y >= location[1] && y <= location[1] + focus.getHeight();
        if (!inside) {
            InputMethodManager imm = manager(activity);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
