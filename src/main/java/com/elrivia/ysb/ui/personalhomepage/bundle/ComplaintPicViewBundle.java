/*
 * Holds the three views of the complaint picture screen, each tagged with its layout id; the
 * companion fillView looks up the same ids and must be kept in step with them.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ComplaintPicViewBundle {
    /**
     * 标题
     *
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * 关闭查看图片
     *
     */
    @InjectView(id = R.id.ll_image_delete)
    public LinearLayout llImageDelete;
    /**
     * 投诉的图片
     *
     */
    @InjectView(id = R.id.iv_complaint_pic)
    public ImageView ivComplaintPic;
}
