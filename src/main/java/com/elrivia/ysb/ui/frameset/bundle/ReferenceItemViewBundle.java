/*
 * Holds the views of one reference page: a refresh layout wrapping a scroll view with interest,
 * news, journal and article sections, plus text and layouts for the empty and no-network states.
 * The matching component fills these public fields directly, using the ids given in each
 * annotation.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.AttentionRefreshHeader;
import com.elrivia.ysb.view.SmoothScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReferenceItemViewBundle {

    @InjectView(id = R.id.tv_no_network)
    public TextView tv_no_network;//无网络文字提示
    /**
     * The id's letter case, smart_refresh_Layout, must be matched exactly by the component's
     * lookup.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.classics_header)
    public AttentionRefreshHeader classicsHeader;
    @InjectView(id = R.id.scrollview)
    public SmoothScrollView scrollview;
    @InjectView(id = R.id.pll_interested_content)
    public LinearLayout pll_interested_content;//我感兴趣的
    @InjectView(id = R.id.tv_interest_content)
    public TextView tv_interest_content;//我感兴趣的 标题
    @InjectView(id = R.id.pll_news)
    public LinearLayout pll_news;
    /**
     * The ImageView type here and TextView for the next field must agree with the casts in the
     * component, which looks up iv_news_head and tv_news_num.
     */
    @InjectView(id = R.id.iv_news_head)
    public ImageView biv_news_head;//大会头像
    @InjectView(id = R.id.tv_news_num)
    public TextView biv_news_num;//大会来了 文字描述
    @InjectView(id = R.id.rlv_journal)
    public RecyclerView rlv_journal;
    /**
     * Typed as View rather than a widget class, so any view kind in the layout can fill it.
     */
    @InjectView(id = R.id.v_line)
    public View v_line;//横线
    @InjectView(id = R.id.rlv_artical)
    public RecyclerView rlv_artical;
    @InjectView(id = R.id.tv_article_load_all)
    public TextView tv_article_load_all;// 查看更多文章
    @InjectView(id = R.id.pll_journal_and_artical)
    public LinearLayout pll_journal_and_artical;//期刊和文章item
    @InjectView(id = R.id.tv_no_attention_data)
    public TextView tv_no_attention_data;//未关注文字提示
    @InjectView(id = R.id.tv_add_channel)
    public TextView tv_add_channel;//添加感兴趣的频道文字提示
    /**
     * tv_no_network above sits alongside this layout; both are filled independently by id.
     */
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;//无网络状态
}
