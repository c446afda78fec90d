/*
 * Holds the title bar and the notification switch of the assistant settings screen. The component
 * class looks up the same two ids.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InteractiveAssistantSettingViewBundle {

    //标题栏
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    //消息通知开关
    @InjectView(id = R.id.tb_msg_notification)
    public ToggleButton tbMsgNofify;

}
