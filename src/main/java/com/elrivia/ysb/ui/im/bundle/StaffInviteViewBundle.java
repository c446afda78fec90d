/*
 * Groups the staff invite detail screen's views: a title bar, an icon, a title, and confirm and
 * cancel texts. StaffInviteViewBundle$project$component.fillView binds each one to the id in its
 * InjectView annotation.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class StaffInviteViewBundle {
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.staff_invite_detail_icon)
    public ImageView staffInviteIcon;
    @InjectView(id = R.id.staff_invite_detail_confirm)
    public TextView staffInviteConfirm;
    @InjectView(id = R.id.staff_invite_detail_cancel)
    public TextView staffInviteICancel;
    @InjectView(id = R.id.staff_invite_detail_title)
    public TextView staffInviteTitle;
}
