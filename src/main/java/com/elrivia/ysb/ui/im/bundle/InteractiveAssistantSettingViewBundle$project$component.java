/*
 * Fills the title bar and the message-notification ToggleButton of an
 * InteractiveAssistantSettingViewBundle from an inflated View tree.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InteractiveAssistantSettingViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object inject, Object target,View view) {
        InteractiveAssistantSettingViewBundle inActiveAssistantSettingViewBundle = (InteractiveAssistantSettingViewBundle) target;
         inActiveAssistantSettingViewBundle.titleBar= (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
         // The id is tb_msg_notification and the field is tbMsgNofify; the two are tied together
         // only by this line and by the annotation on the field.
         inActiveAssistantSettingViewBundle.tbMsgNofify= (ToggleButton) view.findViewById(R.id.tb_msg_notification);

    }
}
