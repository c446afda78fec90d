/*
 * Public view fields for one layout, each mapped by @InjectView to an id that may differ from the
 * field's name; EduCheckGoForwardViewBundle$project$component writes them.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * description：查看教育转发（绑定圈子／收藏）
 */
public class EduCheckGoForwardViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * Declared as SpecialShapeImageView, so the view under iv_edu_icon must be that class or a
     * subclass, or the cast in fillView throws.
     */
    @InjectView(id = R.id.iv_edu_icon)
    public SpecialShapeImageView ivIcon;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tvEduTitle;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tvEduName;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_eduServDesc)
    public TextView tvSerDesc;
    @InjectView(id = R.id.tv_entry_edu)
    public TextView tvEnterEdu;
    @InjectView(id = R.id.ll_root)
    public LinearLayout llRoot;
}
