/*
 * Lets the user type a case search term and lists the matching cases, opening a case's edit screen
 * when one is tapped. The constructor seeds the search box, taking the term from "content" in the
 * shared state when the NEED_EXTENDED flag is set, and attaches a text watcher. Each non-blank
 * change records the keyword and re-runs mount, while a blank change empties the list. mount fills
 * the reused searchTeamVos list from the state, shows pllVessel only while a search term exists,
 * and binds the list to the recycler with DoctorSearchCaseAdatper.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchCaseListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ForwardSelectColleagueOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchCaseAdatper;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事，病例搜索列表
 */

@InjectLayout(R.layout.activity_colleague_details)
public class ColleagueDetailsActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    ForwardSelectColleagueOper forwardSelectColleagueOper;
    public ViewBundle<SearchDetailsViewBundle> searchViewBundle;
    /**
     * Created once in the constructor, then cleared and refilled in place, so every bind hands the
     * recycler this same list instance.
     */
    List<DoctorSearchCaseVo> searchTeamVos;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchTeamVos = new ArrayList<>();
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);

        // The term is taken from "content" only when the caller set the NEED_EXTENDED flag;
        // otherwise the box starts with whatever searchString the operator already holds.
        if ("NEED_EXTENDED".equals(state.data.get("NEED_EXTENDED")))
            searchViewOper.searchString = (String) state.data.get("content");//变量初始化

        searchViewBundle.getThis().title_bar.setEditTextContent(searchViewOper.searchString);

        searchViewBundle.getThis().etSearch.setHint("病例");
        searchViewBundle.getThis().title_bar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The term is stored trimmed, so "  abc " is kept as "abc" and a space-only entry
                // becomes "", which mount then treats as no search.
                searchViewOper.searchString = s.toString().trim();

                if (TextUtils.isEmpty(s.toString().trim())) {
                    searchTeamVos.clear();
                    recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, DoctorSearchCaseAdatper.class, searchTeamVos);
                } else {
                    state.data.put("keyword", searchViewOper.searchString);
                    // Removing the passed-in list keeps mount from overwriting the new keyword's
                    // results with it.
                    state.data.remove("TO_CASE_LIST_KEY");
                    searchTeamVos.clear();
                    mount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @AopDispatcher(DoctorSearchCaseListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The two sources are applied in order and each clears the list first, so when both keys
        // exist the list ends up holding only the TO_CASE_LIST_KEY entries.
        if (state.data.containsKey("F02_CASE_SEARCH_LIST")) {
            List list = state.getOperationData("F02_CASE_SEARCH_LIST").rows();
            searchTeamVos.clear();
            searchTeamVos.addAll(list);
        }
        if (state.data.containsKey("TO_CASE_LIST_KEY")) {
            List list = (List) state.data.get("TO_CASE_LIST_KEY");
            searchTeamVos.clear();
            searchTeamVos.addAll(list);
        }
        // searchString is dereferenced here, so it must be non-null whenever mount runs.
        if (!searchViewOper.searchString.equals("")) {
            searchViewBundle.getThis().pllVessel.setVisibility(View.VISIBLE);
        } else {
            searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
        }
        recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, DoctorSearchCaseAdatper.class, searchTeamVos);
    }

    // case_root_view: the view DoctorSearchCaseAdatper reports the tap on.
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.case_root_view)
    void clicCaseRootView(RecyclerViewAdapter<DoctorSearchCaseVo> adapter) {
        // The tapped item's case id travels in state.post, and that same state is handed to
        // goForward when opening UpdateCaseActivity.
        state.post.put("caseId", adapter.vo().getCaseId());
        ContextHandler.goForward(UpdateCaseActivity.class, state);

    }
}
