/*
 * Holds the views of a thank-fee detail screen. THankFeeDetailViewBundle$project$component fills
 * each field from the id named in its annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class THankFeeDetailViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    /**
     * ThankShareResultViewBundle binds the same two ids, tv_thank_name and tv_thank_fee.
     */
    @InjectView(id = R.id.tv_thank_name)
    public TextView tvThankName;

    @InjectView(id = R.id.tv_thank_fee)
    public TextView tvThankFee;

    @InjectView(id = R.id.iv_head)
    public RoundedImageView ivIcon;

    @InjectView(id = R.id.tv_serv_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_title)
    public TextView tvTitle;
}
