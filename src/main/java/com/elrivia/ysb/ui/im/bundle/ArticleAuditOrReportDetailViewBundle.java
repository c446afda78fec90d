/*
 * Holds public references to thirteen views of one layout, each tagged with @InjectView and its
 * resource id, for the companion component class to fill.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleAuditOrReportDetailViewBundle {
    /**
     * The component writes its own findViewById calls instead of reading these annotations, so an
     * id changed here must also be changed there.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.sv_content)
    public NestedScrollView sv_content;
    @InjectView(id = R.id.iv_logo)
    public RoundedImageView iv_logo;
    @InjectView(id = R.id.tv_interaction_desc)
    public TextView tv_interaction_desc;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.tv_agree)
    public TextView tv_agree;
    @InjectView(id = R.id.tv_check_title)
    public TextView tv_check_title;
    @InjectView(id = R.id.iv_journal_cover)
    public ImageView iv_journal_cover;
    @InjectView(id = R.id.tv_article_name)
    public TextView tv_article_name;
    @InjectView(id = R.id.tv_reporter_name)
    public TextView tv_reporter_name;
    @InjectView(id = R.id.tv_channel)
    public TextView tv_channel;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
}
