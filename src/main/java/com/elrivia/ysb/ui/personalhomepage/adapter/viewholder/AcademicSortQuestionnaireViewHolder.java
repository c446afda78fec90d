/*
 * Binds a questionnaire message row. After the base header is filled, the message JSON is parsed
 * twice, first into IMMessageContentVo and then its custom part into
 * MessageDetailsQuestionnaireVo, to show a title and an image. A tap routes by operation type:
 * "ZONE" opens an academic space and any other type opens the questionnaire detail screen, with
 * arguments passed through the inherited state.post map.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;

public class AcademicSortQuestionnaireViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private ImageView iv_questionnaire_image;
    private TextView tvTitle;

    public AcademicSortQuestionnaireViewHolder(View view) {
        super(view);
        pllItem = (LinearLayout) view.findViewById(R.id.pll_questionnaire_item);
        iv_questionnaire_image = (ImageView) view.findViewById(R.id.iv_questionnaire_image);
        tvTitle = (TextView) view.findViewById(R.id.tv_questionnaire_title);
    }

    @Override
    public void bindViewHolder(final MessageDetailsVo vo, int position, SparseArray<String> timeArr) {
        super.bindViewHolder(vo, position,timeArr);
        final IMMessageContentVo imContentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        // custom is serialized back to JSON and read as the questionnaire type, which gives the
        // typed title, image key and questionnaireId.
        MessageDetailsQuestionnaireVo customVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imContentVo.custom), MessageDetailsQuestionnaireVo.class);
        super.initBaseData(imContentVo.favourShowInfo.getServIcon(),imContentVo.favourShowInfo.getServId(),imContentVo.favourShowInfo.getServName(),imContentVo.favourShowInfo.getCreateDateTime()+ "");
        tvTitle.setText(customVo.title);
        ImageLoader.loadPermImg(customVo.imageObjectKey).size("style/250px_style").into(iv_questionnaire_image);
        pllItem.setOnClickListener(v -> {
            // Only the exact string "ZONE" picks the space branch; any other type, including null,
            // opens the questionnaire, because equals is called on the literal.
            if ("ZONE".equals(imContentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, imContentVo.operationInfo.getOperationId());
                // The flag tells the space screen whether the space belongs to the logged-in user,
                // by comparing the two servIds.
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(imContentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else {
                // This id comes from the custom payload, not from operationInfo as in the space
                // branch.
                state.post.put("questionnaireId", customVo.questionnaireId);
                ContextHandler.goForward(QuestionnaireDetailActivity.class, false, state);
                // This is called right after goForward, so the pending transition uses
                // activity_bottom_in for the entering screen and activity_nomal for the leaving
                // one.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
            }
        });
    }
}
