/*
 * Base activity for the photo screens. It sets up a colored status bar and carries the shared
 * ImagePicker state through saved instance state. Its constructor hook makes the status bar
 * translucent on KitKat and later, then has SystemBarTintManager paint a tint color behind it. The
 * render and mount hooks are empty.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.util.SystemBarTintManager;

public class ImageBaseActivity extends BaseActivity{
    protected SystemBarTintManager tintManager;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
     void  constructor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.color_303135);//通知栏所需颜色
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
     void render(){


    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){}


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ImagePicker.getInstance().restoreInstanceState(savedInstanceState);
    }

    /**
     * The singleton picker writes its state into the same bundle the activity saves, and
     * onRestoreInstanceState reads it back, so a recreated screen gets that state again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ImagePicker.getInstance().saveInstanceState(outState);
    }
}
