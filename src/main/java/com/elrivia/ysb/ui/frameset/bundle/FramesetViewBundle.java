/*
 * Holds twelve widgets as public fields, each tagged with the resource id that
 * FramesetViewBundle$project$component reads into it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.ui.base.view.NoScrollViewPager;

public class FramesetViewBundle {
    /**
     * rl_content, prl_bottom_content and prl_reference are PercentRelativeLayout fields, and
     * pll_bottom is a PercentLinearLayout, so the layout must use those classes under their ids.
     */
    @InjectView(id = R.id.rl_content)
    public PercentRelativeLayout rl_content;
    @InjectView(id = R.id.vp_frameset_main)
    public NoScrollViewPager framesetMainViewPager;
    @InjectView(id = R.id.prl_bottom_content)
    public PercentRelativeLayout prl_bottom_content;
    @InjectView(id = R.id.pll_bottom)
    public PercentLinearLayout pll_bottom;
    @InjectView(id = R.id.tv_reference)
    public TextView tvReference;
    @InjectView(id = R.id.prl_reference)
    public PercentRelativeLayout prl_reference;
    @InjectView(id = R.id.tv_colleague)
    public TextView tvColleague;
    @InjectView(id = R.id.tv_communication)
    public TextView tvCommunication;
    @InjectView(id = R.id.tv_myself)
    public TextView tvMyself;
    /**
     * tveferenceMsg and tv_my_msg take the ids tv_reference_msg and tv_myself_msg, names that
     * differ from the fields.
     */
    @InjectView(id = R.id.tv_reference_msg)
    public TextView tveferenceMsg;
    @InjectView(id = R.id.tv_new_msg)
    public TextView tv_new_msg;
    @InjectView(id = R.id.tv_myself_msg)
    public TextView tv_my_msg;


}
