/*
 * Holds the six views of the SelectAuthenticationBundle selection screen as public fields. Each
 * @InjectView id names the view that the matching fillView looks up and assigns. The fields stay
 * null by Java default until that call runs.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * description: 选择界面binder
 */
public class SelectAuthenticationBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_invite_count)
    public TextView inviteCountTv;
    @InjectView(id = R.id.tv_identity)
    public TextView tvIdentity;
    @InjectView(id = R.id.tv_help_count)
    public TextView helpCountTv;
    @InjectView(id = R.id.rl_credit_auth)
    public RelativeLayout rlCreditAuth;
    @InjectView(id = R.id.view_line)
    public View viewLine;
}
