/*
 * Holds the views of an invitation share page: a title bar, a personal avatar image, an invite
 * image, name and invite code labels and a container. Each is bound by its annotated id.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InviteShareViewBundle {

    @InjectView(id = R.id.custom_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_myself_head)
    public ImageView iv_myself_head;
    @InjectView(id = R.id.iv_invite_qr)
    public ImageView iv_invite_qr;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_invite_code)
    public TextView tv_invite_code;

    /**
     * Stays null until fillView runs against a layout that contains lt_cling.
     */
    @InjectView(id = R.id.lt_cling)
    public LinearLayout lt_cling;
}
