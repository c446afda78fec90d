/*
 * Holds the views of the apply-message screen; the field order here differs from the order in
 * which fillView assigns them, which does not matter since each lookup stands alone by id.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class FillApplyMessageViewBundle {
    /**
     * 标题
     *
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * 发送
     *
     */
    @InjectView(id = R.id.tv_send)
    public TextView sendTv;
    /**
     * 申请理由
     *
     */
    @InjectView(id = R.id.et_apply_msg)
    public EditText applyContentEt;
    /**
     * 主描述
     *
     */
    @InjectView(id = R.id.tv_main_desc)
    public TextView mainDescTv;
    /**
     * 次描述
     *
     */
    @InjectView(id = R.id.tv_sub_desc)
    public TextView subDescTv;
}
