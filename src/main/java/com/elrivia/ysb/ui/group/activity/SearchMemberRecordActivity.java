/*
 * Lists the members of one chat team so the user can pick whose message record to view, and
 * filters them by name. Mount queries members for chatTeamId, turns each into a ServInfoVo and
 * drops repeated servIds. It then sets up the sidebar index through the view oper and stores the
 * list under TYPE for render. validateCallBack swaps TYPE between a filtered copy and the full
 * list. Tapping a member forwards its id, name and icon, plus the chat ids, to
 * SearchMemberRecordDetailActivity.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SelectorGroupMasterViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SelectorGroupMasterAdapter;
import com.elrivia.ysb.ui.group.bundle.SelectorGroupMasterViewBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@InjectGroup("GROUP_MANAGE_GROUP")
@InjectLayout(R.layout.activity_select_group_master)
public class SearchMemberRecordActivity extends BaseActivity implements IValidateCallback {
    @InjectService
    SelectorGroupMasterViewOper viewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;


    /**
     * Holds the full de-duplicated member list built in mount. The filter in validateCallBack
     * always scans this list, and TYPE points either to it or to a filtered copy.
     */
    List<ServInfoVo> list = new ArrayList<ServInfoVo>();

    State state;
    ViewBundle<SelectorGroupMasterViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setTitle(getString(R.string.str_search_member_record));


    }

    /**
     * Rebinds whichever list TYPE currently holds, full or filtered, to the contacts recycler.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, SelectorGroupMasterAdapter.class, (List) state.data.get("TYPE"));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        QueryChatAllListVo vo = new QueryChatAllListVo((String) state.data.get("chatTeamId"));
        chatTeamMemberDao.query(vo);
        List<FriendVo> rows = state.getOperationData("CHAT_TEAM_MEMBER_QUERY_ALL").rows();
        // The empty tip depends on the raw row count, taken before duplicates are removed.
        viewBundle.getThis().emptyTipTv.setVisibility(rows.size() == 0 ? View.VISIBLE : View.GONE);
        for (FriendVo friend : rows) {
            LogUtil.testInfo("======>>>" + friend.toString());
            list.add(new ServInfoVo(friend.servId, friend.servName, friend.servIcon, friend.initial));
        }
        // Keeps the first entry for each servId in original order; for example, rows with servIds
        // A, B, A become A, B. The map serves only as a seen-set. The field list is then cleared
        // and refilled in place, so the same list object is handed to the view oper and TYPE.
        List<ServInfoVo> servInfoList = new ArrayList<ServInfoVo>();
        HashMap<String, String> hashMap = new HashMap<>();
        for (ServInfoVo servInfo : list) {
            if (!hashMap.containsKey(servInfo.servId)) {
                servInfoList.add(servInfo);
                hashMap.put(servInfo.servId, servInfo.servId);
            }
        }
        list.clear();
        list.addAll(servInfoList);
        viewOper.init(list, viewBundle.getThis().sidebar, viewBundle.getThis().tv_touch_word, viewBundle.getThis().recycle_contacts_view);
        state.data.put("TYPE", list);
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131297934)
    void clickItem(RecyclerViewAdapter<ServInfoVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        state.post.put("servName", adapter.vo().servName);
        state.post.put("servIcon", adapter.vo().servIcon);
        state.post.put("chatTeamId", state.data.get("chatTeamId"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        ContextHandler.goForward(SearchMemberRecordDetailActivity.class, state);
    }

    /**
     * On success, keeps members whose servName contains the typed value, using case-sensitive
     * String.contains and skipping null names; for example, Li matches Lin but not lin. tv_no_data
     * is shown when nothing matches. On failure, the full list is restored and tv_no_data is
     * hidden. Either way, state.update runs last so render rebinds TYPE.
     */
    @Override
    public void validateCallBack(ValidateResult result) {
        if (result.isSuccess) {
            List<ServInfoVo> matchedMembers = new ArrayList<>();
            for (ServInfoVo vo : list) {
                if (vo.servName != null && vo.servName.contains(result.value)) {
                    matchedMembers.add(vo);
                    LogUtil.testInfo(vo.toString());
                }
            }
            state.data.put("TYPE", matchedMembers);
            viewBundle.getThis().tv_no_data.setVisibility(matchedMembers.size() == 0 ? View.VISIBLE : View.GONE);
            // When the team has no members at all, the empty tip is hidden so only the no-data
            // text shows.
            if (matchedMembers.size() == 0 && list.size() == 0) {
                viewBundle.getThis().emptyTipTv.setVisibility(View.GONE);
            }
        } else {
            viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            // Shows the empty tip again only when the team list itself is empty.
            if (list.size() == 0) {
                viewBundle.getThis().emptyTipTv.setVisibility(View.VISIBLE);
            }
            state.data.put("TYPE", list);

        }
        state.update();


    }
}
