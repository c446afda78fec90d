/*
 * Shows a chat message that links to a journal article and opens that article when tapped. Binding
 * decodes the message content, turns its custom part back into JSON and decodes that as an article
 * list. It then shows the first article's title and cover. The click handler reads the article id
 * from the list kept by the last bind, so a tap relies on bindHolder having run first.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageSingJournalArticleMessage extends BaseViewHolder {

    private TextView tvTitle;
    private ImageView ivTitle;
    /**
     * Replaced on every bind; both the bound title and the click use index 0 of its article list,
     * so an empty list cannot be shown or opened.
     */
    private ChatRowChatJournalArticleListVo chatRowChatJournalMessageVo;

    public MessageSingJournalArticleMessage(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter medChatAdapter) {
        tvTitle = (TextView) findViewById(R.id.message_chat_journal_title_tv);
        ivTitle = (ImageView) findViewById(R.id.message_chat_journal_iv);

        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // The custom part comes back from the first parse in a generic form, so it is written out
        // as JSON again and parsed a second time as the article list type.
        String json = GsonUtil.gsonString(imMessageContentVo.custom);
        chatRowChatJournalMessageVo = GsonUtil.gsonToBean(json, ChatRowChatJournalArticleListVo.class);

        tvTitle.setText(chatRowChatJournalMessageVo.articleInfoArr.get(0).chatArticleTitle);

        ImageLoader.loadPermImg(chatRowChatJournalMessageVo.articleInfoArr.get(0).coverUrl).into(ivTitle);
    }


    @Override
    protected void itemStatus() {

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The id goes into the shared state's post map before goForward, which receives that same
        // state.
        state.post.put(FieldContent.chatArticleId, chatRowChatJournalMessageVo.articleInfoArr.get(0).chatArticleId);
        ContextHandler.goForward(JournalArticleInfoActivity.class, state);

    }
}
