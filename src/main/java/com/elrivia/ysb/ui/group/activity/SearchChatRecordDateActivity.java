/*
 * Shows the days on which a conversation has chat records and jumps into the chat at the picked
 * day. mount queries dateDao with the CHAT_ID from state.data, lets viewOper fill the shared list
 * field and calls state.update. render uses the rows under CONVERSATION_DATE_QUERY_ALL only to
 * choose between the no-data text and the recycler, which is fed from list. A click on a day
 * resets the flags across list, copies search parameters into state.post and opens IMActivity.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConversationDateDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.push.ConversationDateVo;
import com.elrivia.ysb.model.vo.ChatRecordDateDayVo;
import com.elrivia.ysb.model.vo.ChatRecordDateVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchChatRecordDateViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SearchChatDateParentAdapter;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordDateViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_group_search_date)
public class SearchChatRecordDateActivity extends BaseActivity {
    State state;
    ViewBundle<SearchChatRecordDateViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchChatRecordDateViewOper viewOper;
    @InjectService
    ConversationDateDao dateDao;
    @InjectService
    MedchatDao medchatDao;
    /**
     * Each outer entry holds its own list of days; this list is passed to viewOper.initDateData2
     * in mount and to the recycler adapter in render.
     */
    List<ChatRecordDateVo> list = new ArrayList<>();

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.cb_date)
    void clickItem(RecyclerViewAdapter<ChatRecordDateDayVo> adapter) {
        // Every day across all entries is reset, so after the loop nowDay is false everywhere and
        // only days whose date equals the clicked one are checked; if two days share that date,
        // the later one's offset is what stays in state.post.
        for (ChatRecordDateVo dateVo : list) {
            for (ChatRecordDateDayVo dayVo : dateVo.list) {
                dayVo.nowDay = false;
                dayVo.checked = false;
                if (adapter.vo().date.equals(dayVo.date)) {
                    dayVo.checked = true;
                    //设置带查询的会话id
                    state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
                    //会话类型
                    state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
                    //指定跳转的消息偏移量
                    state.post.put("OFFSET", dayVo.offset);
                    //标志设置为查找聊天消息中
                    state.post.put("IM_CHAT_SEARCH_MESSAGE", true);
                    //标志设置为根据偏移量跳转
                    state.post.put("IM_IS_OFFSET", true);
                }
            }
        }
        // Navigation runs after the loop whether or not a day matched, and the same state object
        // carries the post values to IMActivity.
        state.update();
        ContextHandler.goForward(IMActivity.class, state);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        ConversationDateVo vo = new ConversationDateVo();
        vo.conversationId = (String) state.data.get("CHAT_ID");
        dateDao.queryAll(vo);
        viewOper.initDateData2(list);
        // render ran before mount (constructor, render, mount): shown again with the days read
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        LogUtil.testDebug("=========================render===============================");
        List<ConversationDateVo> rows = state.getOperationData("CONVERSATION_DATE_QUERY_ALL").rows();
        // Empty rows give a visible no-data text and a GONE recycler; otherwise the text goes
        // INVISIBLE, still keeping its layout space, and the recycler turns VISIBLE.
        if (rows.size() == 0) {
            viewBundle.getThis().noDataTv.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().noDataTv.setVisibility(View.INVISIBLE);
        }

        if (rows.size() == 0) {
            viewBundle.getThis().recyclerView.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SearchChatDateParentAdapter.class, list);
    }
}
