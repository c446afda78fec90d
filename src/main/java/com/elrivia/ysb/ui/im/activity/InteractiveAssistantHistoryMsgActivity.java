/*
 * Shows a vertical list of past interaction messages and opens a detail screen for the tapped
 * item. render sets up the recycler with the item adapter. mount reads the list loaded by the
 * history query, toggles the empty-list text, then calls state.update. A click puts the item's
 * interactionId, plus its interactionType for some types, into state.post and moves forward with
 * the same state.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.InteractionHistoryMsgVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionHistoryMsgDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.InteractiveAssistantHistoryMsgAdapter;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantHistoryMsgViewBundle;

/**
 * description: 互动消息历史记录列表
 */

@InjectLayout(R.layout.activity_interactive_assistant_history_msg)
public class InteractiveAssistantHistoryMsgActivity extends BaseActivity {

    State state;
    /**
     * Assigned by the component's autowired step before render uses it.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<InteractiveAssistantHistoryMsgViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper
                .vertical(viewBundle.getThis().customRefreshLayout.recyclerView, InteractiveAssistantHistoryMsgAdapter.class, null);
    }

    /**
     * Runs with the history-query dispatcher. The rows of the "QUERY_CHAT_INTERACTION_HIS_LIST"
     * result decide the no-data text: an empty list makes it VISIBLE, and one or more rows make it
     * GONE, so it takes no space.
     */
    @AopDispatcher(QueryInteractionHistoryMsgDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        //list数据为空时
        if (state.getOperationData("QUERY_CHAT_INTERACTION_HIS_LIST").rows().isEmpty()) {
            viewBundle.getThis().tvNoData.setVisibility(View.VISIBLE);
        } else{
            viewBundle.getThis().tvNoData.setVisibility(View.GONE);
        }
        // Runs whether or not any rows were found.
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_item)
    void onItemClick(RecyclerViewAdapter<InteractionHistoryMsgVo> viewAdapter) {
        //把interactionId传进去用于下一个页面的跳转传递
        state.post.put("interactionId", viewAdapter.vo().interactionId);
        // Routing depends on interactionType. "ARTICLE_SELECT" needs only interactionId. The two
        // EDU types and the two ARTICLE_CONFIRM types also carry interactionType, so each shared
        // target screen can tell them apart. A null interactionType throws NullPointerException in
        // this String switch.
        switch (viewAdapter.vo().interactionType) {
            case "ARTICLE_SELECT":
                ContextHandler.goForward(ArticleAdvertSelectedInfoActivity.class, state);
                break;
            case "EDU_FLOW":
            case "EDU_SHAKE":
                //把interactionType传进去用于下一个页面的跳转传递
                state.post.put("interactionType", viewAdapter.vo().interactionType);
                ContextHandler.goForward(EduAdvertSelectedInfoActivity.class, state);
                break;
            case "ARTICLE_CONFIRM_REPORT":
            case "ARTICLE_CONFIRM_AUDIT"://审核/举报的分离，也需要interactionType
                //把interactionType传进去用于下一个页面的跳转传递
                state.post.put("interactionType", viewAdapter.vo().interactionType);
                ContextHandler.goForward(ArticleAuditOrReportDetailActivity.class, state);
                break;
            // An unlisted type opens nothing, but interactionId has already been put into
            // state.post.
            default:
                break;
        }
    }
}
