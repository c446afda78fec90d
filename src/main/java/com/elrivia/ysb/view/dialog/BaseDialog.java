/*
 * Declares the three hooks a dialog gives: its layout id, the view inflated from it, and an
 * animation style picked by a type string.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.view.View;

public interface BaseDialog {
    View getRootView(Context context);
    int getLayoutId();
    void anim_style(String type);
}
