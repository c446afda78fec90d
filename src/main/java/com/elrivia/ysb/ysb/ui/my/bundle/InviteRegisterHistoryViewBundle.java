/*
 * Holds the views of an invitation and registration history screen in three groups. The first is
 * an unbound panel with a code input. The second is a bound panel showing details and counts, and
 * the third is a list with a no-data label. Each public field carries the id that the companion
 * fillView reads.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class InviteRegisterHistoryViewBundle {
    @InjectView(id = R.id.custom_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.rl_unbind)
    public RelativeLayout rl_unbind;
    @InjectView(id = R.id.et_code)
    public EditText et_code;

    /**
     * lt_bind and rl_unbind are separate containers; nothing in this class decides which one is
     * visible.
     */
    @InjectView(id = R.id.lt_bind)
    public LinearLayout lt_bind;
    @InjectView(id = R.id.iv_bind)
    public SpecialShapeImageView iv_bind;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.tv_date)
    public TextView tv_date;
    @InjectView(id = R.id.tv_invite_count)
    public TextView tv_invite_count;
    @InjectView(id = R.id.tv_register_code)
    public TextView tv_register_code;

    @InjectView(id = R.id.lt_bind_my)
    public LinearLayout lt_bind_my;
    /**
     * Paired with tv_nodata below; both are filled by the same fillView call.
     */
    @InjectView(id = R.id.recycle_bind_my)
    public RecyclerView recycle_bind_my;

    @InjectView(id = R.id.tv_nodata)
    public TextView tv_nodata;
}
