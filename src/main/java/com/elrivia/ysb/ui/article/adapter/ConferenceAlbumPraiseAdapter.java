/*
 * Renders the like list of a conference album. Items and paging both come from the shared state
 * under one operation key. The refresh hook is routed through the like dispatcher and then tells
 * the adapter the data changed. Each row shows the liker's avatar, name colored by relation, score
 * and a divider, and the container is marked clickable for the framework.
 */
package com.elrivia.ysb.ui.article.adapter;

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
import com.elrivia.ysb.service.dispatcher.data.reference.AcademicConferenceAlbumLikeDispatcher;

import java.util.List;

@InjectLayout(R.layout.item_conference_album_parise)
public class ConferenceAlbumPraiseAdapter {
    @InjectView(id = R.id.pll_content)
    @InjectAdapterClick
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
    State state;

    /**
     * getPaging and getItem read the same operation key, so the paging data and the rows describe
     * one result.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST").rows();
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(AcademicConferenceAlbumLikeDispatcher.class)
    //平台学术会议相册点赞接口
    void refresh(RecyclerViewAdapter adapter) {
        // The body only asks the adapter to redraw from state; any loading is tied to this method
        // through its annotations.
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> adapter) {
        ArticleLikeVo dataVo = adapter.vo();
        // A null item leaves the recycled row showing whatever it held before, since none of the
        // views are touched.
        if (dataVo != null) {
            ImageLoader.loadHeader(dataVo.getServIcon()).into(biv_head);
            // Empty or null names fall back to the not-filled string from the current activity's
            // resources.
            if (!TextUtils.isEmpty(dataVo.getServName())) {
                tv_name.setText(dataVo.getServName());
            } else {
                tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }
            //关系类型（1朋友 2关注 3被关注 4相互关注）
            switch (dataVo.getRelationType() == null ? "" : dataVo.getRelationType()) {
                case "2":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                    break;
                case "3":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                    break;
                case "1":
                case "4":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                default:
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                    break;
            }
            tv_score.setText(adapter.vo().getIndexScore());
            // Only the last row swaps its inner divider for the bottom line. With 5 items,
            // position 4 equals 5 - 1 and shows view_bottom_line, while positions 0 to 3 show
            // view_line. Both views are set in each branch because rows are reused.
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
