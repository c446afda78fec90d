/*
 * Renders a multi-article journal message: the first article fills a header row and the rest go
 * into a nested vertical list. Each bind decodes the message JSON and creates a fresh adapter and
 * listeners. Taps open an article page, and long presses send a synthetic single-article link
 * message to the adapter's event listener. A long press inside the list stores its index under
 * IM_MANY_POSITION in state.data. manyJournalArticleSuccess and manyJournalArticleError read that
 * index to mark or unmark the row, and they rely on fields set during a bind.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ArticleInfoArrVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.im.adapter.ChatRowChatJournalArticleListAdapter;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块： 多条期刊
 * 功能说明： 消息展示
 */

public class MessageManyJournalArticleMessage extends BaseViewHolder {
    private RecyclerView recyclerView;
    private ChatRowChatJournalArticleListVo chatRowChatJournalArticleListVo;
    private ChatRowChatJournalArticleListAdapter chatRowChatJournalArticleListAdapter;
    /**
     * Raw list backing the nested adapter. It holds every article except the first, so its index i
     * is article i + 1.
     */
    private List adapterData;
    private TextView tvTitle;
    private ImageView ivTitle;
    private RelativeLayout relativeLayout;
    private PercentRelativeLayout percentRelativeLayout;

    public MessageManyJournalArticleMessage(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        recyclerView = findViewById(R.id.message_chat_journal_recycleview);
        tvTitle = findViewById(R.id.message_chat_journal_title_tv);
        ivTitle = findViewById(R.id.message_chat_journal_title_iv);
        relativeLayout = findViewById(R.id.message_chat_journal_titile_rl);
        // The grey overlay on the header bubble, which the success and error callbacks show or
        // hide.
        percentRelativeLayout = findViewById(R.id.bubble_gary);
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        chatRowChatJournalArticleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ChatRowChatJournalArticleListVo.class);
        adapterData = new ArrayList();
        // A vertical LinearLayoutManager tied to the current activity is set again on each bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextHandler.currentActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Articles from index 1 onward go to the nested list. For example, with three articles the
        // header shows article 0 and the list shows articles 1 and 2.
        for (int i = 0; i < chatRowChatJournalArticleListVo.articleInfoArr.size(); i++) {
            if (i != 0) {
                adapterData.add(chatRowChatJournalArticleListVo.articleInfoArr.get(i));
            }
        }
        // Requires articleInfoArr to have at least one entry, because the header always shows the
        // first article's title and cover.
        tvTitle.setText(chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleTitle);
        ImageLoader.loadPermImg(chatRowChatJournalArticleListVo.articleInfoArr.get(0).coverUrl).into(ivTitle);
        // A new adapter is made on every bind, so the listeners below see only this bind's data.
        chatRowChatJournalArticleListAdapter = new ChatRowChatJournalArticleListAdapter(adapterData);
        //第一个选项的点击事件
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        //第一个选项的长按事件
        relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Parses the message afresh instead of reusing the fields. It then builds a copy
                // of the message whose content is a single COMMON_LINK article for the first
                // entry, with SUBSCRIPTION operation info.
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
                ChatRowChatJournalArticleListVo chatRowChatJournalArticleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ChatRowChatJournalArticleListVo.class);

                CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                operationInfo.setOperationId(chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleId);
                operationInfo.setOperationType("SUBSCRIPTION");
                IMMessageVo imMessageVo = new IMMessageVo();
                imMessageVo.message = new MessageDetailsVo();
                // Fields are copied into a new MessageDetailsVo, and only that new object's
                // content is replaced below.
                BeanUtil.beanCopy(MessageManyJournalArticleMessage.this.message.message, imMessageVo.message);
                MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                messageDetailsArticleVo.linkTitle = chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleTitle;
                // The journal's chat name becomes the link subtitle.
                messageDetailsArticleVo.linkSubTitle = chatRowChatJournalArticleListVo.chatName;
                messageDetailsArticleVo.linkType = "COMMON_LINK";
                messageDetailsArticleVo.linkImageUrl = chatRowChatJournalArticleListVo.articleInfoArr.get(0).coverUrl;
                imMessageContentVo.custom = messageDetailsArticleVo;
                imMessageContentVo.operationInfo = operationInfo;
                imMessageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
                // The listener receives this holder's position together with the synthetic
                // message.
                getAdapter().getEventListener().onViewHolderLongClick(null, MessageManyJournalArticleMessage.this.position, imMessageVo);
                // Returning true marks the long press as consumed, so Android does not follow it
                // with a click.
                return true;
            }
        });

        //其他选项长按事件
        chatRowChatJournalArticleListAdapter.setOnItemClickListener(new ChatRowChatJournalArticleListAdapter.OnItemClickListener() {

            @Override
            public void onLongClick(int positions, ArticleInfoArrVo articleInfoArrVo) {
                // Builds the same kind of synthetic link message as the header long press, but
                // from the pressed article in the nested list.
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
                ChatRowChatJournalArticleListVo chatRowChatJournalArticleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ChatRowChatJournalArticleListVo.class);

                CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                operationInfo.setOperationId(articleInfoArrVo.chatArticleId);
                operationInfo.setOperationType("SUBSCRIPTION");
                IMMessageVo imMessageVo = new IMMessageVo();
                imMessageVo.message = new MessageDetailsVo();
                BeanUtil.beanCopy(MessageManyJournalArticleMessage.this.message.message, imMessageVo.message);
                MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                messageDetailsArticleVo.linkTitle = articleInfoArrVo.chatArticleTitle;
                messageDetailsArticleVo.linkSubTitle = chatRowChatJournalArticleListVo.chatName;
                messageDetailsArticleVo.linkType = "COMMON_LINK";
                messageDetailsArticleVo.linkImageUrl = articleInfoArrVo.coverUrl;
                imMessageContentVo.custom = messageDetailsArticleVo;
                imMessageContentVo.operationInfo = operationInfo;
                imMessageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
                // positions is stored for the success and error callbacks, which use it as an
                // index into the nested adapter's data. The flag and the outer message's isLong
                // are both set before the listener fires.
                state.data.put("IM_MANY_POSITION", positions);
                state.data.put("IM_MANY_BOOLEAN", true);
                MessageManyJournalArticleMessage.this.message.message.isLong = true;
                getAdapter().getEventListener().onViewHolderLongClick(null, MessageManyJournalArticleMessage.this.position, imMessageVo);

            }

            @Override
            public void onClick(int position, ArticleInfoArrVo articleInfoArrVo) {
                // Carries the article id in the current activity's state, not in the holder's own
                // state.
                State state = FluxHandler.getState(ContextHandler.currentActivity());
                state.post.put(FieldContent.chatArticleId, articleInfoArrVo.chatArticleId);
                ContextHandler.goForward(JournalArticleInfoActivity.class, state);
            }
        });
        recyclerView.setAdapter(chatRowChatJournalArticleListAdapter);
    }

    //第一个选项的点击事件
    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Opens the first article, the one shown in the header.
        state.post.put(FieldContent.chatArticleId, chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleId);
        ContextHandler.goForward(JournalArticleInfoActivity.class, state);
    }


    @Override
    protected void itemStatus() {

    }

    @Override
    protected void manyJournalArticleSuccess() {
        super.manyJournalArticleSuccess();
        // With a stored position, the header overlay is hidden and that nested row is marked
        // long-pressed and redrawn; the key stays in state.data afterwards. Without a stored
        // position, the header overlay is shown instead.
        if (state.data.containsKey("IM_MANY_POSITION")) {
            Object object = state.data.get("IM_MANY_POSITION");
            if (object!=null){
                percentRelativeLayout.setVisibility(View.GONE);
                ((ArticleInfoArrVo) chatRowChatJournalArticleListAdapter.getData().get((int) state.data.get("IM_MANY_POSITION"))).isLong = true;
                chatRowChatJournalArticleListAdapter.notifyItemChanged((int) state.data.get("IM_MANY_POSITION"));
            }
        } else {
            percentRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void manyJournalArticleError() {
        super.manyJournalArticleError();
        // On error a stored row is unmarked and redrawn, and both IM_MANY keys are removed so
        // later callbacks no longer see it. The header overlay is hidden in either branch.
        if (state.data.containsKey("IM_MANY_POSITION")) {
            Object object = state.data.get("IM_MANY_POSITION");
            if (object!=null){
                percentRelativeLayout.setVisibility(View.GONE);
                ((ArticleInfoArrVo) chatRowChatJournalArticleListAdapter.getData().get((int) state.data.get("IM_MANY_POSITION"))).isLong = false;
                chatRowChatJournalArticleListAdapter.notifyItemChanged((int) state.data.get("IM_MANY_POSITION"));
                state.data.remove("IM_MANY_POSITION");
                state.data.remove("IM_MANY_BOOLEAN");
            }
        } else {
            percentRelativeLayout.setVisibility(View.GONE);
        }
    }
}
