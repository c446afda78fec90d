/*
 * Search-details screen for D_EDU group chats. It shows the shared search text in the title bar,
 * filters the chat-team list by that text and lists the matches; tapping a match opens IMActivity
 * for that chat. The static SearchViewOper.searchString links these steps: the constructor reads
 * it for the title bar and render reads it for filtering.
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
import com.elrivia.ysb.ui.frameset.adapter.TotalDeduChatSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;

@InjectLayout(R.layout.activity_dedu_chat_search_details)
public class DeduChatSearchDetailsActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;

    /**
     * 视图bundle
     */
    public ViewBundle<SearchDetailsViewBundle> searchViewBundle;

    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
        searchViewOper.initSearch(searchViewBundle.getThis());
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        searchViewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_dedu_chat));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The result container is shown only for a non-empty search: "" hides it with GONE, while
        // "abc" makes it VISIBLE. The filtering below runs either way.
        if (!SearchViewOper.searchString.equals(""))
            searchViewBundle.getThis().pllVessel.setVisibility(View.VISIBLE);
        else
            searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);

        // dealWithGroupChat must run first, since it fills deduChatList, the list the recycler is
        // then bound to.
        communicationSearchViewOper.dealWithGroupChat(ChatTeamShareData.findDEDUList(), SearchViewOper.searchString);
        recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, TotalDeduChatSearchAdapter.class, communicationSearchViewOper.deduChatList);
    }

    /**
     * 点击视图
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_dedu_chat)
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> recyclerViewAdapter) {
        state.post.put("CHAT_ID", recyclerViewAdapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", "D_EDU");
        ContextHandler.goForward(IMActivity.class, state, false);
    }

}
