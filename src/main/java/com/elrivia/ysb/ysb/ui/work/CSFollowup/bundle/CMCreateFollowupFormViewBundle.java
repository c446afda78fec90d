/*
 * Public widget references for the create-followup-form screen.
 * CMCreateFollowupFormViewBundle$project$component assigns these same six fields, so the ids must
 * match on both sides. Fields stay null until bound.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMCreateFollowupFormViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_web_url)
    public TextView tv_web_url;

    @InjectView(id = R.id.tv_copy)
    public TextView tv_copy;

    @InjectView(id = R.id.tv_share_wechat)
    public TextView tv_share_wechat;

    @InjectView(id = R.id.tv_followup_form_title)
    public TextView tv_followup_form_title;


    @InjectView(id = R.id.btn_create_form)
    public Button btn_create_form;


}
