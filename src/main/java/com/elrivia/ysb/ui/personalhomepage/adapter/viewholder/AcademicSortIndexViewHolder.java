/*
 * Binds one feed item of the article-index kind. The message content JSON is parsed, its custom
 * payload is turned into an index record, and that record's title and score are shown. The
 * poster's icon, id, name and creation time from favourShowInfo go to the inherited initBaseData
 * before these item views are filled. A tap on the link area picks a screen from operationInfo. A
 * ZONE operation opens the academic space details, any other non-null operation opens the article
 * index screen, and a null operationInfo does nothing.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

/**
 * description: 文章指数 viewHolder
 */
public class AcademicSortIndexViewHolder extends AcademicSortViewHolder {
    private TextView titleTv;
    private PercentLinearLayout pllIndex;
    private ImageView linkIcon;
    private TextView tvScore;
    private View linkView;

    public AcademicSortIndexViewHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.tv_link_title);
        pllIndex = itemView.findViewById(R.id.pll_sort_index);
        tvScore = itemView.findViewById(R.id.tv_index_score);
        linkView = itemView.findViewById(R.id.pll_sort_link);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo mv, int position, SparseArray<String> sparseArray) {
        super.bindViewHolder(mv, position, sparseArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(mv.content, IMMessageContentVo.class);
        // Serialising custom back to JSON and parsing it again lets the same generic payload be
        // read as MessageDetailsIndexVo. Each holder subclass reads it as its own record type, and
        // Gson matches fields by name.
        MessageDetailsIndexVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsIndexVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        titleTv.setText(articleVo.getLinkTitle());
        tvScore.setText(articleVo.score);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string constant is the receiver of equals, so a null operation type falls to
                // the else branch instead of throwing. The isMyAcademicSpace flag is true only
                // when the logged-in account's servId equals the operation's source servId.
                if (contentVo.operationInfo != null && "ZONE".equals(contentVo.operationInfo.getOperationType())) {
                    state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                    state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                    ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                } else if (contentVo.operationInfo != null) {
                    state.post.put("articleId", contentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(ArticleExponentActivity.class, state);
                }
            }
        });
    }
}
