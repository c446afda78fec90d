/*
 * Holds public references to an acupuncture picture screen's views: a title bar, three switch
 * buttons, two RecyclerViews, a SubsamplingScaleImageView, two RelativeLayouts and one plain View.
 * Its component class assigns them from the ids annotated here.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView;

public class CaseAcupuncturePicViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.button_switch_acupuncture_0pic)
    public Button leftSwitchButton;
    @InjectView(id = R.id.button_switch_acupuncture_1pic)
    public Button middleSwitchButton;
    @InjectView(id = R.id.button_switch_acupuncture_2pic)
    public Button rightSwitchButton;
    @InjectView(id = R.id.recycle_hit_acupoint)
    public RecyclerView hitRecyclerView;
    @InjectView(id = R.id.recycle_sel_acupoint)
    public RecyclerView selRecyclerView;
    @InjectView(id = R.id.img_acupuncture_pic)
    public SubsamplingScaleImageView scaleImageView;
    @InjectView(id = R.id.layout_back_view)
    public RelativeLayout backView;
    /**
     * selAcupointBg is a RelativeLayout bound to recycle_sel_acupoint_bg, which is separate from
     * selRecyclerView's recycle_sel_acupoint.
     */
    @InjectView(id = R.id.recycle_sel_acupoint_bg)
    public RelativeLayout selAcupointBg;
    /**
     * Typed only as View, so a view of any class under this id binds without a cast failure.
     */
    @InjectView(id = R.id.relativeLayout_search_bg)
    public View searchBgView;
}
