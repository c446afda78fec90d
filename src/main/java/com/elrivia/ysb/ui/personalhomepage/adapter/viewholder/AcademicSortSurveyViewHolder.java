/*
 * Binds a survey message row. The message JSON is parsed into IMMessageContentVo and its custom
 * part into MessageDetailsSurveyVo, whose advert title and cover fill the card after the base
 * header is set. A tap opens the academic space for a "ZONE" operation and the questionnaire
 * screen with the advert id otherwise, with arguments placed in the inherited state.post map
 * before goForward.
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
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

public class AcademicSortSurveyViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private ImageView ivIcon;
    private TextView tvTitle;

    public AcademicSortSurveyViewHolder(View view) {
        super(view);
        pllItem = (LinearLayout) view.findViewById(R.id.pll_survey_item);
        ivIcon = (ImageView) view.findViewById(R.id.iv_survey_icon);
        tvTitle = (TextView) view.findViewById(R.id.tv_survey_title);
    }

    @Override
    public void bindViewHolder(final MessageDetailsVo vo, int position, SparseArray<String> timeArr) {
        super.bindViewHolder(vo, position,timeArr);
        final IMMessageContentVo imContentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        // custom is turned back into JSON and read as the survey type to get advertTitle,
        // advertCover and the advert id.
        MessageDetailsSurveyVo customVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imContentVo.custom), MessageDetailsSurveyVo.class);
        super.initBaseData(imContentVo.favourShowInfo.getServIcon(),imContentVo.favourShowInfo.getServId(),imContentVo.favourShowInfo.getServName(),imContentVo.favourShowInfo.getCreateDateTime()+ "");
        tvTitle.setText(customVo.advertTitle);
        ImageLoader.loadPermImg(customVo.advertCover).size("style/250px_style").into(ivIcon);
        pllItem.setOnClickListener(v -> {
            // A null operation type falls to the else branch, since equals is called on the
            // literal.
            if ("ZONE".equals(imContentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, imContentVo.operationInfo.getOperationId());
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(imContentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else {
                // The questionnaire screen receives the payload's advert id under the key
                // advertId, not operationInfo's id.
                state.post.put("advertId", customVo.getAdvertId());
                ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                // This is applied right after goForward, so the next screen enters with
                // activity_bottom_in while the current one uses activity_nomal.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
            }
        });
    }
}
