/*
 * Holds the views of an article-advert info screen, filled by id through the companion fill class.
 * It covers a title bar, a scroll view and a header with logo, title, descriptions and an agree
 * label. It also holds an advert block with an AdvVideoPlayer, an audio panel with image, picture
 * and duration, and a service icon and name. Finally it holds a staff label, an article block with
 * cover, title and time, and an error-message label.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class ArticleAdvertSelectedInfoViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.sv_content)
    public NestedScrollView sv_content;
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
     * Declared as PercentLinearLayout, so the pll_advert view must be of that type or a subclass
     * of it, or binding fails at runtime.
     */
    @InjectView(id = R.id.pll_advert)
    public PercentLinearLayout pll_advert;
    /**
     * Typed as cn.jzvd's AdvVideoPlayer, so the layout's adv_video view must be that player class
     * or a subclass of it.
     */
    @InjectView(id = R.id.adv_video)
    public AdvVideoPlayer adv_video;
    /**
     * The audio panel is a PercentFrameLayout holding iv_audio, iv_audio_pic and tv_audio_duration
     * in this bundle's grouping. Its declared type must match the layout's view.
     */
    @InjectView(id = R.id.pfl_audio)
    public PercentFrameLayout pfl_audio;
    @InjectView(id = R.id.iv_audio)
    public ImageView iv_audio;
    @InjectView(id = R.id.iv_audio_pic)
    public ImageView iv_audio_pic;
    @InjectView(id = R.id.tv_audio_duration)
    public TextView tv_audio_duration;
    /**
     * The service icon uses SpecialShapeImageView like iv_logo, while the audio and article images
     * are plain ImageViews.
     */
    @InjectView(id = R.id.iv_advert_serv_icon)
    public SpecialShapeImageView iv_advert_serv_icon;
    @InjectView(id = R.id.tv_advert_serv_name)
    public TextView tv_advert_serv_name;
    @InjectView(id = R.id.tv_staff_top)
    public TextView tv_staff_top;
    @InjectView(id = R.id.pll_article)
    public LinearLayout pll_article;
    @InjectView(id = R.id.iv_article_cover)
    public ImageView iv_article_cover;
    @InjectView(id = R.id.tv_article_title)
    public TextView tv_article_title;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.tv_error_message)
    public TextView tv_error_message;

}
