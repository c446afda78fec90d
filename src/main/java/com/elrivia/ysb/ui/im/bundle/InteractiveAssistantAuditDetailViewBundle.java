/*
 * Holds the views of the audit-result detail screen. Each field is tagged with the id that the
 * matching component's fillView looks up, and the fields stay null until that method runs.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InteractiveAssistantAuditDetailViewBundle {


    //标题栏
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    //认证结果图标
    @InjectView(id = R.id.iv_icon)
    public ImageView ivIcon;

    //认证结果文字
    @InjectView(id = R.id.tv_audit_result)
    public TextView tvResult;

    //认证失败内容
    @InjectView(id = R.id.tv_audit_content)
    public TextView tvContent;

}
