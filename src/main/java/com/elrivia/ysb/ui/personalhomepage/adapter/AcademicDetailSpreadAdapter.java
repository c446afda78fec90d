/*
 * Describes one row of a paged list of ArticleLikeVo entries, showing an avatar, a name coloured
 * by relation, a score and divider lines, for a framework-driven RecyclerViewAdapter. Items and
 * paging are both read from the shared State under the same operation key,
 * "QUERY_ZONE_INFO_SPREAD_LIST". refresh carries the ZoneInfoSpreadListDispatcher annotation, and
 * its own body only tells the adapter to redraw. bindView writes into the injected view fields, so
 * those fields must already be assigned from the item layout before it runs.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoSpreadListDispatcher;

import java.util.List;

/**
 * 文件描述：发表中的adapter
 */
@InjectLayout(R.layout.item_article_detail_parise)
public class AcademicDetailSpreadAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    public PercentLinearLayout pll_content;
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_score)
    public TextView tv_score;
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;

    /**
     * Read by both getItem and getPaging, which use the same key so that the rows and the paging
     * position describe the same result set.
     */
    State state;

    @InjectAdapterItem
    List getItem() {
        // Returns only the rows of the operation's data; the adapter uses these as its item list.
        return state.getOperationData("QUERY_ZONE_INFO_SPREAD_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ZONE_INFO_SPREAD_LIST");
    }

    @AopDispatcher(ZoneInfoSpreadListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> adapter) {
        ArticleLikeVo vo = adapter.vo();
        if (vo != null) {
            ImageLoader.loadHeader(vo.getServIcon()).into(biv_head);
            if (!TextUtils.isEmpty(vo.getServName())) {
                tv_name.setText(vo.getServName());
            } else {
                // Used when the name is null or empty, so the row never shows a blank name.
                tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }
            // A null relation type becomes "" because a switch on a null String throws
            // NullPointerException; "" then reaches the default branch and the name is shown in
            // black.
            switch (vo.getRelationType() == null ? "" : vo.getRelationType()) {
                case "2":
                    //我挖了谁
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                    break;
                case "3":
                    //挖我的人
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                    break;
                // Case "1" has no break and falls into "4", so friends and type 4 share the friend
                // colour.
                case "1":
                    //好友
                case "4":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;

                default:
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                    break;
            }
            tv_score.setText(adapter.vo().getIndexScore());
            //最后一个item
            if (adapter.position == adapter.getItemCount() - 1) {
                view_line.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
            }
        }
    }
}
