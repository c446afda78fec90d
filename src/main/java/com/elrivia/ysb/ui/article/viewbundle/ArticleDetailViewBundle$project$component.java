/*
 * Binds the views of one inflated layout into an ArticleDetailViewBundle. The single method takes
 * the bundle as a plain Object and casts it. For each annotated field of the bundle, it looks up
 * the view under the given root view by the same id as that field's @InjectView annotation. It
 * stores the view cast to the field's declared type. It must run after the root view holds the
 * inflated layout and before any code reads the bundle's fields, which stay null until then. Each
 * line's id, field name and cast have to match the annotation and declaration of that field in
 * ArticleDetailViewBundle.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 注解注入布局生成的代码类 */
public class ArticleDetailViewBundle$project$component implements InjectViewConstraint<android.view.View> {
    /**
     * Each lookup walks rootView and its descendants and returns the first view with that id, or
     * null when there is none. A null passes the cast and is stored, so a missing id only shows up
     * later as a NullPointerException wherever the field is used. A view of the wrong class throws
     * ClassCastException on its own line, for example if R.id.title_bar does not hold a
     * CustomTitleBar; earlier fields are then set and later ones untouched. An object that is not
     * an ArticleDetailViewBundle fails on the first line, before anything is set. Fields declared
     * as plain View, such as status_bar and view_recommend, are stored without a cast.
     */
    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        ((ArticleDetailViewBundle) viewBundle).status_bar = rootView.findViewById(R.id.status_bar);
        ((ArticleDetailViewBundle) viewBundle).view_title_line = rootView.findViewById(R.id.view_title_line);
        ((ArticleDetailViewBundle) viewBundle).title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        ((ArticleDetailViewBundle) viewBundle).scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
        ((ArticleDetailViewBundle) viewBundle).webview = (CustomActionWebView) rootView.findViewById(R.id.webview);
        ((ArticleDetailViewBundle) viewBundle).pll_advert_top = (PercentLinearLayout) rootView.findViewById(R.id.pll_advert_top);
        ((ArticleDetailViewBundle) viewBundle).adv_video_top = (AdvVideoPlayer) rootView.findViewById(R.id.adv_video_top);
        ((ArticleDetailViewBundle) viewBundle).pfl_audio_top = (PercentFrameLayout) rootView.findViewById(R.id.pfl_audio_top);
        ((ArticleDetailViewBundle) viewBundle).iv_audio_top = (ImageView) rootView.findViewById(R.id.iv_audio_top);
        ((ArticleDetailViewBundle) viewBundle).iv_audio_pic_top = (ImageView) rootView.findViewById(R.id.iv_audio_pic_top);
        ((ArticleDetailViewBundle) viewBundle).tv_audio_duration_top = (TextView) rootView.findViewById(R.id.tv_audio_duration_top);
        ((ArticleDetailViewBundle) viewBundle).iv_delete_icon_top = (ImageView) rootView.findViewById(R.id.iv_delete_icon_top);
        ((ArticleDetailViewBundle) viewBundle).iv_advert_serv_icon_top = (SpecialShapeImageView) rootView.findViewById(R.id.iv_advert_serv_icon_top);
        ((ArticleDetailViewBundle) viewBundle).tv_advert_serv_name_top = (TextView) rootView.findViewById(R.id.tv_advert_serv_name_top);
        ((ArticleDetailViewBundle) viewBundle).tv_place_holder_desc_top = (TextView) rootView.findViewById(R.id.tv_place_holder_desc_top);
        ((ArticleDetailViewBundle) viewBundle).tv_staff_top = (TextView) rootView.findViewById(R.id.tv_staff_top);
        ((ArticleDetailViewBundle) viewBundle).pll_advert_bottom = (PercentLinearLayout) rootView.findViewById(R.id.pll_advert_bottom);
        ((ArticleDetailViewBundle) viewBundle).pll_advert_card_bottom = (PercentLinearLayout) rootView.findViewById(R.id.pll_advert_card_bottom);
        ((ArticleDetailViewBundle) viewBundle).adv_video_bottom = (AdvVideoPlayer) rootView.findViewById(R.id.adv_video_bottom);
        ((ArticleDetailViewBundle) viewBundle).pfl_audio_bottom = (PercentFrameLayout) rootView.findViewById(R.id.pfl_audio_bottom);
        ((ArticleDetailViewBundle) viewBundle).iv_audio_bottom = (ImageView) rootView.findViewById(R.id.iv_audio_bottom);
        ((ArticleDetailViewBundle) viewBundle).iv_audio_pic_bottom = (ImageView) rootView.findViewById(R.id.iv_audio_pic_bottom);
        ((ArticleDetailViewBundle) viewBundle).tv_audio_duration_bottom = (TextView) rootView.findViewById(R.id.tv_audio_duration_bottom);
        ((ArticleDetailViewBundle) viewBundle).iv_delete_icon_bottom = (ImageView) rootView.findViewById(R.id.iv_delete_icon_bottom);
        ((ArticleDetailViewBundle) viewBundle).iv_advert_serv_icon_bottom = (SpecialShapeImageView) rootView.findViewById(R.id.iv_advert_serv_icon_bottom);
        ((ArticleDetailViewBundle) viewBundle).tv_advert_serv_name_bottom = (TextView) rootView.findViewById(R.id.tv_advert_serv_name_bottom);
        ((ArticleDetailViewBundle) viewBundle).tv_place_holder_desc_bottom = (TextView) rootView.findViewById(R.id.tv_place_holder_desc_bottom);
        ((ArticleDetailViewBundle) viewBundle).tv_staff_bottom = (TextView) rootView.findViewById(R.id.tv_staff_bottom);
        ((ArticleDetailViewBundle) viewBundle).smart_refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        ((ArticleDetailViewBundle) viewBundle).pll_praise_comment = (PercentLinearLayout) rootView.findViewById(R.id.pll_praise_comment);
        ((ArticleDetailViewBundle) viewBundle).pll_praise = (PercentLinearLayout) rootView.findViewById(R.id.pll_praise);
        ((ArticleDetailViewBundle) viewBundle).ptv_praise = (PraiseTextView) rootView.findViewById(R.id.ptv_praise);
        ((ArticleDetailViewBundle) viewBundle).tv_more_praise = (TextView) rootView.findViewById(R.id.tv_more_praise);
        ((ArticleDetailViewBundle) viewBundle).pll_recommend = (PercentLinearLayout) rootView.findViewById(R.id.pll_recommend);
        ((ArticleDetailViewBundle) viewBundle).pll_comment_list = (PercentLinearLayout) rootView.findViewById(R.id.pll_comment_list);
        ((ArticleDetailViewBundle) viewBundle).rlv_recommend = (RecyclerView) rootView.findViewById(R.id.rlv_recommend);
        ((ArticleDetailViewBundle) viewBundle).view_recommend = rootView.findViewById(R.id.view_recommend);
        ((ArticleDetailViewBundle) viewBundle).rclv_comment = (RecyclerView) rootView.findViewById(R.id.rclv_comment);
        ((ArticleDetailViewBundle) viewBundle).pllComment = (PercentLinearLayout) rootView.findViewById(R.id.pll_comment);
        ((ArticleDetailViewBundle) viewBundle).iv_favorite_article = (ImageView) rootView.findViewById(R.id.iv_favorite_article);
        ((ArticleDetailViewBundle) viewBundle).pll_no_network = (LinearLayout) rootView.findViewById(R.id.pll_no_network);
        ((ArticleDetailViewBundle) viewBundle).iv_roll = (ImageView) rootView.findViewById(R.id.iv_roll);
        ((ArticleDetailViewBundle) viewBundle).ll_bottom_comment_praise = (PercentLinearLayout) rootView.findViewById(R.id.ll_bottom_comment_praise);
    }
}
