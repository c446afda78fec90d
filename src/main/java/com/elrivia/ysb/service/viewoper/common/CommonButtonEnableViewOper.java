/*
 * Tracks a fixed set of boolean requirements and enables one view only when all of them are met.
 * initRequire must run first, because it creates the flag array, clears it and disables the view.
 * After that, completing, reverting or completing all requirements updates the flags and rechecks
 * every flag through checkEnable.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.view.View;

import com.elrivia.framework.flux.State;

/**
 * 按钮状态更新viewoper
 * 为使用多个使用按钮状态做统一控制，已有两个及以上按钮需要做状态关联，
 */
public class CommonButtonEnableViewOper {
    /**
     * 开关设置
     * 使用数组标记，初始值false
     */
    boolean[] type = null;
    View view = null;
    State state;

    /**
     * 初始化
     *
     * @param size require总个数
     * @param view 需要关联的view
     */
    public void initRequire(int size, View view) {
        this.type = new boolean[size];
        this.view = view;
        for (int i = 0; i < size; i++) {
            type[i] = false;
        }
        view.setEnabled(false);
    }

    /**
     * 某项action 条件已完成
     *
     * @param index 请求的位置
     */
    public void completeRequire(int index) {
        // An index at or past the array length is ignored, and the view state is then left
        // unchanged.
        int size = type.length;
        if (index >= size) {
            return;
        } else {
            type[index] = true;
        }

        checkEnable();
    }


    public void allComplete() {
        int size = type.length;
        for (int i = 0; i < size; i++) {
            type[i] = true;
        }

        checkEnable();
    }

    /**
     * 反向操作
     * 标记某项position未完成
     *
     * @param index require位标
     */
    public void unfinishedRequire(int index) {
        int size = type.length;
        if (index >= size) {
            return;
        } else {
            type[index] = false;
        }

        checkEnable();
    }

    public boolean isFinished(int index) {
        return type[index];
    }

    /***
     * 检查所有标标记位
     */
    private void checkEnable() {
        //获取长度
        int size = type.length;
        // The loop stops at the first unmet flag. For three flags true, false, true the view is
        // disabled. With size 0 the loop never runs, so the view is enabled.
        boolean isOk = true;
        for (int i = 0; i < size; i++) {
            if (!type[i]) {
                isOk = false;
                break;
            }
        }

        view.setEnabled(isOk);
    }

}
