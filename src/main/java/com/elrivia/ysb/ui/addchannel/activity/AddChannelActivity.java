/*
 * Screen for adding channels. On construction it makes the navigation bar white and, when the
 * layout has a status-bar placeholder, stretches that placeholder to the device status-bar height.
 * On mount, which runs under the QueryWaitingChannelListDispatcher aspect, it hands the view
 * bundle to AddChannelViewOper and turns off slide-back. Leaving the screen, from the close icon
 * or the back hook, goes through close.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryWaitingChannelListDispatcher;
import com.elrivia.ysb.service.viewoper.addchannel.AddChannelViewOper;
import com.elrivia.ysb.ui.addchannel.bundle.AddChannelViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.popupwindow.CloseAddChannelPopup;

/**
 * 频道添加
 */
@InjectLayout(R.layout.activity_add_channel)
public class AddChannelActivity extends BaseActivity {

    State state;
    @InjectService
    AddChannelViewOper addChannelViewOper;
    ViewBundle<AddChannelViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_white));
        // The placeholder is optional in the layout, so the icon colour and the height change are
        // skipped when it is absent.
        if (viewBundle.getThis().status_bar != null) {
            this.setStatusBarIconWhite();
            int statusBarHeight2 = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            // The cast assumes the placeholder sits inside a LinearLayout, otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewBundle.getThis().status_bar.getLayoutParams(); //取状态栏占位控件当前的布局参数
            linearParams.height = statusBarHeight2;// 控件的高设成状态栏高度
            viewBundle.getThis().status_bar.setLayoutParams(linearParams); //使设置好的布局参数应用到状态栏占位控件上
        }
    }

    @AopDispatcher(QueryWaitingChannelListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        addChannelViewOper.init(viewBundle.getThis());
        stopSlideBlackBack();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_close)
    void clickSearchIcon(View v) {
        close();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void close() {
        // Three outcomes: with no operator or no loaded list the screen simply finishes. With more
        // than three channels, for example four, the operator's colse is called. With three or
        // fewer, for example exactly three, a CloseAddChannelPopup is shown and the screen is not
        // closed here.
        if (addChannelViewOper != null && addChannelViewOper.channelListVo != null ) {
            if( addChannelViewOper.channelListVo.size() > 3) {
                addChannelViewOper.colse(this);
            }else{
                CloseAddChannelPopup popupWindow = new CloseAddChannelPopup(ContextHandler.currentActivity());
                popupWindow.showPopupWindow();
            }
        } else {
            ContextHandler.finish();
        }
    }
}
