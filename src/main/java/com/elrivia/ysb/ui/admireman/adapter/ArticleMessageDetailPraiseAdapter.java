/*
 * Shows the avatar of each user who liked an article. getItem takes likeArr from the ArticleListVo
 * stored in the shared state under the QUERY_ARTICLE_DETAIL operation. bindView loads each
 * ArticleLikeVo's icon into biv_head, which is also marked for clicks, and reveals the activity's
 * pllPart section once any row is bound.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.ui.admireman.activity.AcademicDetailActivity;

import java.util.List;

@InjectLayout(R.layout.item_article_message_detail_praise_head)
public class ArticleMessageDetailPraiseAdapter {
    State state;

    @InjectAdapterClick
    @InjectView(id = R.id.biv_head)
    ImageView biv_head;

    /**
     * The state must already hold QUERY_ARTICLE_DETAIL data whose object is an ArticleListVo,
     * since the result is cast without a check.
     */
    @InjectAdapterItem
    List getItem() {
        ArticleListVo articleListVo = (ArticleListVo) state.getOperationData("QUERY_ARTICLE_DETAIL").object();
        return articleListVo.likeArr;
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> recyclerViewAdapter) {

        // state.target must be an AcademicDetailActivity or the cast throws. The section is only
        // ever made visible here, never hidden, so with zero likes it keeps whatever visibility it
        // had.
        if (recyclerViewAdapter.getItemCount() > 0) {
            ((AcademicDetailActivity) state.target).getViewBundle().pllPart.setVisibility(View.VISIBLE);
        }
        // The avatar is loaded through ImageLoader.loadHeader from getServIcon() of this row's
        // like entry.
        ImageLoader.loadHeader(recyclerViewAdapter.vo().getServIcon()).into(biv_head);
    }
}
