/*
 * Holds ten widgets of one layout as public fields keyed by view id.
 * ArticleGrantViewBundle$project$component.fillView assigns each one from the id in its
 * @InjectView.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ArticleGrantViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    @InjectView(id = R.id.tv_balance)
    public TextView tv_balance;

    /**
     * ll_unclaimed with tv_unclaimed, and ll_received with tv_received, form two
     * container-and-text pairs that the component sets together.
     */
    @InjectView(id = R.id.ll_unclaimed)
    public LinearLayout ll_unclaimed;
    @InjectView(id = R.id.tv_unclaimed)
    public TextView tv_unclaimed;

    @InjectView(id = R.id.ll_received)
    public LinearLayout ll_received;
    @InjectView(id = R.id.tv_received)
    public TextView tv_received;



    @InjectView(id = R.id.tv_audit_remuneration)
    public TextView tv_audit_remuneration;
    @InjectView(id = R.id.tv_remuneration)
    public TextView tv_remuneration;
    @InjectView(id = R.id.tv_about_grant)
    public TextView tv_about_grant;
}
