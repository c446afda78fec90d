/*
 * Shows the members of a group chat as a selectable list and hands the tapped member back through
 * state. constructor sets up the title bar and copies CHAT_ID into chatTeamId. mount reads the
 * QUERY_CHAT_INFO result, keeps the members that are active and are not the logged-in user,
 * publishes them under TYPE, and calls state.update(). render binds TYPE to a vertical recycler,
 * and tapping an item posts it as REMIND_RESULT before responding.
 */
package com.elrivia.ysb.ui.group.activity;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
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
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.GroupRemindViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SelectorRemindAdapter;
import com.elrivia.ysb.ui.group.bundle.GroupNoticeListViewBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_group_remind_list)
public class GroupRemindListActivity extends BaseActivity {
    /**
     * The title bar receives this same list instance in constructor, and mount fills it. mount
     * only appends and never clears the list.
     */
    List<FriendVo> list = new ArrayList<>();
    @InjectService
    GroupRemindViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    GroupChatOper groupChatOper;
    State state;
    ViewBundle<GroupNoticeListViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.initTitleBar(viewBundle.getThis().rootView, viewBundle.getThis().titleBar, list);
        state.data.put("chatTeamId", state.data.get("CHAT_ID"));
    }


    @AopRemote("QUERY_CHAT_INFO")
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        QueryChatAllListVo vo = (QueryChatAllListVo) state.getOperationData("QUERY_CHAT_INFO").object();
        // With no result, TYPE is never set and state.update() is skipped.
        if (vo == null) {
            return;
        }
        for (FriendVo friendVo : vo.servInfoArr) {
            // Example: for members A (the logged-in user), B (isEffect true) and C (isEffect
            // false), only B is added.
            if (!friendVo.servId.equals(ServShareData.loginInfoVo().servId) && friendVo.isEffect) {
                list.add(friendVo);
            }
        }
        // TYPE holds the same list object that the title bar already has, not a copy.
        state.data.put("TYPE", list);
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The unchecked cast relies on mount having stored a List<FriendVo> under TYPE.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectorRemindAdapter.class, ((List<FriendVo>) state.data.get("TYPE")));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void clickItem(RecyclerViewAdapter<FriendVo> adapter) {
        // REMIND_RESULT must be put into state.post before ContextHandler.response(state) is
        // called, so that the tapped member travels with the state.
        state.post.put("REMIND_RESULT", adapter.vo());
        LogUtil.testInfo("===============传递会值@" + adapter.vo().servName);
        ContextHandler.response(state);
    }

}
