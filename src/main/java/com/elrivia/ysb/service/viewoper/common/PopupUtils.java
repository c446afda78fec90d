/*
 * Triggers a 40 millisecond vibration through the system vibrator service obtained from the
 * application context.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.content.Context;
import android.os.Vibrator;

import com.elrivia.framework.context.ContextHandler;

public class PopupUtils {
    public static void showVibrator() {
        //获取系统震动服务
        Vibrator vib = (Vibrator) ContextHandler.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(40);
    }
}
