/*
 * Holds references to one screen's widgets, each tagged with the layout id it comes from. The
 * fields start null and are written from outside, as
 * EduAdvertSelectedInfoViewBundle$project$component.fillView does by looking up the same ids.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 推广信息详情
 */
public class EduAdvertSelectedInfoViewBundle {
    /**
     * This id must match the one the component passes to findViewById for title_bar, since both
     * describe the same field.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.sv_content)
    public NestedScrollView sv_content;
    /**
     * The widget under iv_logo must be a SpecialShapeImageView or a subclass, or the component's
     * explicit cast fails.
     */
    @InjectView(id = R.id.iv_logo)
    public SpecialShapeImageView iv_logo;
    @InjectView(id = R.id.tv_interaction_desc)
    public TextView tv_interaction_desc;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.tv_agree)
    public TextView tv_agree;
    /**
     * ll_edu is a LinearLayout here, so changing the layout's container type means changing this
     * field and the component's cast together.
     */
    @InjectView(id = R.id.ll_edu)
    public LinearLayout ll_edu;
    @InjectView(id = R.id.iv_edu_head)
    public ImageView iv_edu_head;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.tv_error_message)
    public TextView tv_error_message;
    @InjectView(id = R.id.pll_content)
    public PercentLinearLayout pll_content;
}
