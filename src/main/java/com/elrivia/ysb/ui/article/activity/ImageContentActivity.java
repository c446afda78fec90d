/*
 * Displays image content. A long press on the image opens a popup centered on the screen, and the
 * activity itself is registered as the popup's callback listener.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.ImageContentViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.popupwindow.ImageContentPopupWindow;

@InjectLayout(R.layout.activity_image_content)
public class ImageContentActivity extends BaseActivity implements PopListener{
    ViewBundle<ImageContentViewBundle> viewBundle;
    State state;

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK,id = R.id.iv_content)
    void clickSearchIcon(View view){
        ImageContentPopupWindow popupWindow = new ImageContentPopupWindow(this);
        // The offsets center the popup. For example, a 1080-pixel-wide screen and a 600-pixel-wide
        // popup give (1080 - 600) / 2 = 240 on each side; the vertical offset is computed the same
        // way.
        popupWindow.setOffsetX((DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) - popupWindow.getWidth()) / 2);
        popupWindow.setOffsetY((DeviceUtil.getScreenHeight(ContextHandler.currentActivity()) - popupWindow.getHeight()) / 2);
        // The activity receives the popup's result through popCallBack.
        popupWindow.setListen(this);
        popupWindow.showPopupWindow();
    }
    /**
     * Empty, so any type reported by the popup causes no action here.
     */
    @Override
    public void popCallBack(int type) {

    }
}
