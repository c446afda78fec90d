/*
 * Holds the scholarship detail screen's widgets as public fields. Each field carries an
 * @InjectView id, and the matching $project$component class fills the field from that same id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class GetScholarshipDetailViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_note)
    public TextView tvNote;
    @InjectView(id = R.id.tv_fee)
    public TextView tvFee;
    /**
     * findViewById's result is assigned to this RoundedImageView, so the view under iv_head must
     * be of that class. Any other class makes the assignment throw ClassCastException.
     */
    @InjectView(id = R.id.iv_head)
    public RoundedImageView ivIcon;
    @InjectView(id = R.id.tv_serv_name)
    public TextView tvName;
    @InjectView(id = R.id.tv_title)
    public TextView tvTitle;
}
