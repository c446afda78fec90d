/*
 * Declares nine view references, each tagged with its layout id, and is filled by
 * CommnuicationViewBundle$project$component through direct field writes. If an id is changed here
 * without the same change there, the annotation and the lookup point at different views.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

/***
 * @describe 沟通ViewBundle
 */
public class CommnuicationViewBundle {

    @InjectView(id = R.id.pll_network_unavailable)
    public PercentLinearLayout pll_network_unavailable;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.title_bat)
    public CustomTitleBar customTitleBar;
    /**
     * llImList is typed RelativeLayout even though its name and id start with ll. The companion
     * casts to RelativeLayout too, so the layout element must be one.
     */
    @InjectView(id = R.id.ll_im_list)
    public RelativeLayout llImList;
    @InjectView(id = R.id.rl_teach_patient)
    public RelativeLayout rl_teach_patient;
    @InjectView(id = R.id.rl_my_patient)
    public RelativeLayout rl_my_patient;
    @InjectView(id = R.id.lt_alert)
    public LinearLayout lt_alert;
    @InjectView(id = R.id.iv_del)
    public ImageView iv_del;
    @InjectView(id = R.id.tv_appoint_count)
    public TextView tv_appoint_count;
}
