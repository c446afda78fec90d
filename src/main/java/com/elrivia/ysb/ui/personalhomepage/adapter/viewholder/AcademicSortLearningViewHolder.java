/*
 * Binds one feed item of the learning-summary kind. The message content JSON is parsed, its custom
 * payload is converted into a LearningSortVo, and only the title is shown alongside the shared
 * header data passed to initBaseData. A tap on the item routes by operationInfo. ZONE opens the
 * academic space details with the zone id and an own-space flag, any other non-null operation
 * opens the summary detail screen, and a null operationInfo ignores the tap.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity;

/**
 * description: 学习总结 viewHolder
 */
public class AcademicSortLearningViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private TextView tvTitle;
    private ImageView ivIcon;

    public AcademicSortLearningViewHolder(View itemView) {
        super(itemView);
        pllItem = itemView.findViewById(R.id.pll_learning_item);
        tvTitle = itemView.findViewById(R.id.tv_learning_title);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo mv, int position, SparseArray<String> sparseArray) {
        super.bindViewHolder(mv, position, sparseArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(mv.content, IMMessageContentVo.class);
        // custom is serialised to JSON and parsed again as LearningSortVo. Gson matches fields by
        // name, so only fields whose names line up carry over.
        LearningSortVo sortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom),LearningSortVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(),contentVo.favourShowInfo.getServId(),contentVo.favourShowInfo.getServName(),String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        tvTitle.setText(sortVo.title);
        pllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //类型 空间区别于文章
                if (contentVo.operationInfo != null && "ZONE".equals(contentVo.operationInfo.getOperationType())) {
                    state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                    // The flag compares the logged-in servId with the operation's source servId.
                    // loginInfoVo() and its servId must be non-null at tap time, or this line
                    // throws.
                    state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                    ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                }else if (contentVo.operationInfo != null) {
                    // Unlike the ZONE branch, the operation id here is stored under forwardId, the
                    // key that goes with the summary detail screen.
                    state.post.put(FieldContent.forwardId, contentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(AcademicSummaryDetailActivity.class, state);
                }
            }
        });
    }
}
