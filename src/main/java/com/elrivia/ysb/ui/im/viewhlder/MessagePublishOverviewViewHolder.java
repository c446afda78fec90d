/*
 * Shows an article's link title in the chat and opens its survey page on tap. Both bind and click
 * parse a message's content directly as MessageSignVo, without the custom payload step. The click
 * parses message.message.content again instead of keeping the bound object.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageSignVo;
import com.elrivia.ysb.ui.article.activity.ArticlePublishOverviewActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessagePublishOverviewViewHolder extends BaseViewHolder {
    private TextView tvArtContent;

    public MessagePublishOverviewViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
    }

    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {
        tvArtContent = findViewById(R.id.tv_article_content);
        MessageSignVo signVo = GsonUtil.gsonToBean(data.content, MessageSignVo.class);
        tvArtContent.setText(signVo.linkTitle);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        MessageSignVo messageDetailsOverviewUrlVo = GsonUtil.gsonToBean(message.message.content, MessageSignVo.class);
        // Only articleSurveyUrl is handed to ArticlePublishOverviewActivity, under
        // WEB_COMMON_DISPLAY_URL; the displayed linkTitle is not passed.
        state.post.put("WEB_COMMON_DISPLAY_URL", messageDetailsOverviewUrlVo.articleSurveyUrl);
        ContextHandler.goForward(ArticlePublishOverviewActivity.class, false, state);
    }
}
