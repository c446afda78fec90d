/*
 * Shows a shared index or zone card in the chat. bindHolder parses the message JSON and its custom
 * part into MessageDetailsIndexVo and fills in title, content and score. onItemClick uses the
 * parsed operation info, so it relies on bindHolder having run first. A ZONE operation opens the
 * academic space and anything else opens the article page. isLong picks the bubble background from
 * the send state and the long-press flag.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

/**
 * 类描述:聊天页面指数分享
 */
public class MessageIndexShareViewHolder extends BaseViewHolder {
    private TextView tvScore;
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsIndexVo articleVo;
    private TextView tvTitle;
    private TextView tvContent;
    private Boolean isServ;
    State state;

    public MessageIndexShareViewHolder(State state, View itemView) {
        super(state, itemView);
        this.state = state;
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        tvScore = findViewById(R.id.tv_collect_score);
        tvTitle = findViewById(R.id.tv_article_head);
        tvContent = findViewById(R.id.tv_article_content);
        imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        // custom is written to JSON and parsed again to turn it into MessageDetailsIndexVo.
        articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsIndexVo.class);
        // A zone title replaces the link title as the heading, and the link title then moves into
        // the content line. Without one, the link title and subtitle are shown.
        if (imMessageContentVo.zoneInfo != null && !TextUtils.isEmpty(imMessageContentVo.getZoneInfo().zoneTitle)) {
            tvTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
            tvContent.setText(articleVo.getLinkTitle());
        } else {
            tvTitle.setText(articleVo.linkTitle);
            tvContent.setText(articleVo.getLinkSubTitle());
        }
        tvScore.setText(articleVo.score);
    }

    @Override
    protected void itemStatus() {

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // An empty operation type and any type other than ZONE both open the article page, with
        // operationId posted as articleId.
        if (TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
            state.post.put("articleId", imMessageContentVo.getOperationInfo().getOperationId());
            ContextHandler.goForward(ArticleExponentActivity.class, state);
        } else if (imMessageContentVo.operationInfo.getOperationType().equals("ZONE")) {
            // The card opens as the user's own space only when the logged-in servId equals the
            // operation's source servId.
            isServ = ServShareData.loginInfoVo().servId.equals(imMessageContentVo.operationInfo.getSourceServId());
            state.post.put(FieldContent.isMyAcademicSpace, isServ);
            state.post.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
            ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
        } else {
            state.post.put("articleId", imMessageContentVo.getOperationInfo().getOperationId());
            ContextHandler.goForward(ArticleExponentActivity.class, state);
        }
    }

    @Override
    public void isLong() {
        // Send states 0, 1 and 2 use the right-side bubble and every other state uses the left
        // side. The long-press flag then picks the _gary variant of that side.
        if (message.message.sendState == 1 || message.message.sendState == 0 || message.message.sendState == 2) {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
            }
        } else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
            }
        }
    }
}
