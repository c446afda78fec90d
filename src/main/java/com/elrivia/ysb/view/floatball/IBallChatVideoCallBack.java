/*
 * Callback that receives a video float-ball container, its control, and clicks.
 */
package com.elrivia.ysb.view.floatball;

import android.widget.LinearLayout;

public interface IBallChatVideoCallBack {
    void callBack(LinearLayout view, IBallChatVideoControl control);

    void clickCallBack();
}
