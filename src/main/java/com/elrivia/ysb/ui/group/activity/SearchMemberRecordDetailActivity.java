/*
 * Shows a paged list of team chat records and opens the chat at a tapped record. constructor seeds
 * state key "TYPE" with an empty list. mount queries 20 rows at offset 0, converts them, stores
 * them under "TYPE" and sets up load-more, which fetches the next page and appends it to the same
 * listAll. render shows the no-data label when "TYPE" is empty and binds that list to the
 * recycler. Results are read from state key "MEDCAT_DETAIL_QUERY_TEAM_RECORD" directly after
 * medchatDao.queryTeamRecord returns, with no callback in between.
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.ChatRecordShowChangeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SearchMemberTeamRecordDetailAdapter;
import com.elrivia.ysb.ui.group.bundle.SearchMemberRecordDetailViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@InjectGroup("GROUP_MANAGE_GROUP")
@InjectLayout(R.layout.activity_search_member_record_detail)
public class SearchMemberRecordDetailActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MedchatDao medchatDao;
    State state;
    ViewBundle<SearchMemberRecordDetailViewBundle> viewBundle;
    @InjectService
    ChatRecordShowChangeViewOper viewOper;
    /**
     * Accumulates every converted page; it is shared by mount and the load-more listener and is
     * the same object placed in state under "TYPE".
     */
    List<ResultMessageSearchVo> listAll = null;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // render calls size() on this value, so the key must hold a list whenever render runs.
        state.data.put("TYPE", new ArrayList<>());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        viewBundle.getThis().noDataTv.setVisibility((((List) state.data.get("TYPE")).size() == 0) ? View.VISIBLE : View.GONE);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, SearchMemberTeamRecordDetailAdapter.class, (List) state.data.get("TYPE"));
        LogUtil.testInfo("===" + (List) state.data.get("TYPE"));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = (String) state.data.get("chatTeamId");
        messageDetailsVo.servId = (String) state.data.get("servId");
        // First page is 20 rows from offset 0, and the same 20 is the threshold for enabling
        // load-more.
        messageDetailsVo.limit = 20;
        messageDetailsVo.offset = 0;

        medchatDao.queryTeamRecord(messageDetailsVo);
        viewBundle.getThis().smartRefreshLayout.setEnableRefresh(false);
        viewBundle.getThis().smartRefreshLayout.setDisableContentWhenLoading(true);
        listAll = viewOper.transition2ShowData(state.getOperationData("MEDCAT_DETAIL_QUERY_TEAM_RECORD").rows());
        state.data.put("TYPE", listAll);
        // A full page of 20 or more rows leaves load-more on, while 13 rows, for example, turns it
        // off.
        viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(listAll.size() >= 20 ? true : false);
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
                messageDetailsVo.chatId = (String) state.data.get("chatTeamId");
                messageDetailsVo.servId = (String) state.data.get("servId");
                messageDetailsVo.limit = 20;
                // The next page starts after what is already held, e.g. 20 rows held gives offset
                // 20, then 40 after another full page.
                messageDetailsVo.offset = listAll.size();
                medchatDao.queryTeamRecord(messageDetailsVo);
                List<MessageDetailsVo> list = state.getOperationData("MEDCAT_DETAIL_QUERY_TEAM_RECORD").rows();
                listAll.addAll(viewOper.transition2ShowData(list));
                // Decided by the raw row count of this page, not by the converted count.
                viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(list.size() >= 20 ? true : false);
                // Re-renders with the grown listAll, then ends the loading indicator with no
                // delay.
                state.update();
                viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
            }
        });
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_communication)
    void clickItem(RecyclerViewAdapter<ResultMessageSearchVo> adapter) {
        // Hands IMActivity the chat id, chat type and the tapped record's seqNbr as OFFSET, plus
        // two flags set to true.
        state.post.put("CHAT_ID", state.data.get("chatTeamId"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        state.post.put("OFFSET", adapter.vo().seqNbr);
        state.post.put("IM_IS_OFFSET", true);
        state.post.put("IM_CHAT_SEARCH_MESSAGE", true);
        ContextHandler.goForward(IMActivity.class, state);
    }
}
