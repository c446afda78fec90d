/*
 * Lists the group chats matching the static SearchViewOper.searchString shared across search
 * screens. The constructor prepares the search bar and prefills it with that query. Render has
 * communicationSearchViewOper build its groupList from ChatTeamShareData.findGroupList() and the
 * query, then binds that list to a vertical recycler with TotalGroupSearchDetailAdapter. Tapping a
 * row's pll_group view opens IMActivity with the row's chat id and type. The injected fields and
 * searchViewBundle are filled by the generated component before the constructor cycle runs.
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
import com.elrivia.ysb.ui.frameset.adapter.TotalGroupSearchDetailAdapter;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;

/**
 * 群聊搜索详情
 *
 */
@InjectLayout(R.layout.activity_group_details)
public class GroupSearchDetailsActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    /**
     * Carries CHAT_ID and CHAT_TYPE to IMActivity through its post map.
     */
    State state;
    public ViewBundle<SearchDetailsViewBundle> searchViewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Both focus flags are set on the search container so it can hold focus in touch mode as
        // well as through keys.
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
        searchViewOper.initSearch(searchViewBundle.getThis());
        // Prefills the title bar with the shared static query rather than one passed in state.
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        searchViewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_self_built_group));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // searchString must be non-null, or equals throws. Only the exact empty string hides
        // pllVessel; a query of " " is not equal to "" and shows it.
        if (!SearchViewOper.searchString.equals("")) {
            searchViewBundle.getThis().pllVessel.setVisibility(View.VISIBLE);
        } else {
            searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
        }
        // Fills communicationSearchViewOper.groupList from the shared group list and the query,
        // and the next line binds that list.
        communicationSearchViewOper.dealWithGroupChat(ChatTeamShareData.findGroupList(),SearchViewOper.searchString);
        recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, TotalGroupSearchDetailAdapter.class, communicationSearchViewOper.groupList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_group)
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> recyclerViewAdapter) {
        // The tapped row's vo() supplies chatTeamId and chatTeamType, put under the keys
        // IMActivity is opened with.
        state.post.put("CHAT_ID", recyclerViewAdapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", recyclerViewAdapter.vo().chatTeamType);
        ContextHandler.goForward(IMActivity.class, state, false);
    }
}
