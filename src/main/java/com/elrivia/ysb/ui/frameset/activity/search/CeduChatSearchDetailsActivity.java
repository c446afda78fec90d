/*
 * Searches the user's group chats by the shared static SearchViewOper.searchString. The
 * constructor makes the title bar's search container focusable, runs service injection on
 * CommunicationSearchViewOper, prepares the search bar and preloads it with that string. render
 * shows the result container only for a non-empty string. It merges CEDU and DEDU team lists for
 * dealWithGroupChat, appends deduChatList onto ceduChatList and binds the combined list. A row tap
 * opens IMActivity with that team's id and type.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.TotalCeduChatSearchDetailAdapter;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;

import java.util.List;

/**
 * 聊天消息搜索页
 */
@InjectLayout(R.layout.activity_cedu_chat_search_details)
public class CeduChatSearchDetailsActivity extends BaseActivity {

    public ViewBundle<SearchDetailsViewBundle> searchViewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);

        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);

        searchViewOper.initSearch(searchViewBundle.getThis());

        // The text field starts with the search string kept in the static field, carried over from
        // the previous search screen.
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        searchViewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_rostrum));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // searchString must be non-null; only an exactly empty string hides the container, so
        // whitespace still shows it.
        if(!SearchViewOper.searchString.equals("")){
            searchViewBundle.getThis().pllVessel.setVisibility(View.VISIBLE);
        }else{
            searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
        }

        // addAll appends the DEDU teams onto the list findCEDUList returned, giving one list in
        // CEDU-then-DEDU order.
        List<QueryChatAllListVo> list =ChatTeamShareData.findCEDUList();
        list.addAll(ChatTeamShareData.findDEDUList());
        communicationSearchViewOper.dealWithGroupChat(list,SearchViewOper.searchString);


        // After this ceduChatList holds both kinds of rows, which is why the adapter is bound to
        // it alone.
        communicationSearchViewOper.ceduChatList.addAll(communicationSearchViewOper.deduChatList);
        recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, TotalCeduChatSearchDetailAdapter.class, communicationSearchViewOper.ceduChatList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_cedu_chat)
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // chatTeamId identifies the chat that IMActivity opens.
        state.post.put("CHAT_ID", adapter.vo().chatTeamId);
        // The row's own type: "C_EDU", or "D_EDU" for items that came from findDEDUList.
        state.post.put("CHAT_TYPE", adapter.vo().chatTeamType);
        // This goForward overload takes state before the boolean, unlike the article page's call.
        ContextHandler.goForward(IMActivity.class, state, false);
    }




}
