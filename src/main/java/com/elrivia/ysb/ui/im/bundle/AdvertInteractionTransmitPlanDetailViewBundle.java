/*
 * Holds the views of an advert transmit-plan detail screen, filled by id through the companion
 * fill class. It covers a title bar and scroll view, a header with logo, title and descriptions,
 * an education block with head image and texts, an article block with cover, title and time, and
 * three section-title labels.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class AdvertInteractionTransmitPlanDetailViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.sv_content)
    public NestedScrollView sv_content;
    /**
     * Declared as SpecialShapeImageView, so the iv_logo view in the layout must be of that type or
     * a subclass of it.
     */
    @InjectView(id = R.id.iv_logo)
    public SpecialShapeImageView iv_logo;
    @InjectView(id = R.id.tv_interaction_desc)
    public TextView tv_interaction_desc;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    /**
     * Despite the pll prefix the field type is LinearLayout, so any LinearLayout subclass at this
     * id binds without error.
     */
    @InjectView(id = R.id.pll_content)
    public LinearLayout pll_content;
    @InjectView(id = R.id.ll_edu)
    public LinearLayout ll_edu;
    /**
     * The education head is a plain ImageView, unlike the SpecialShapeImageView used for the logo.
     */
    @InjectView(id = R.id.iv_edu_head)
    public ImageView iv_edu_head;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;
    @InjectView(id = R.id.tv_position_desc)
    public TextView tv_position_desc;
    @InjectView(id = R.id.pll_article)
    public LinearLayout pll_article;
    @InjectView(id = R.id.iv_article_cover)
    public ImageView iv_article_cover;
    @InjectView(id = R.id.tv_article_title)
    public TextView tv_article_title;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.tv_content_title)
    public TextView tv_content_title;
    @InjectView(id = R.id.tv_location_title)
    public TextView tv_location_title;
    @InjectView(id = R.id.tv_time_title)
    public TextView tv_time_title;
}
