/*
 * Case search screen whose results can be opened to view their images. The constructor seeds the
 * title bar from the static search string, which is replaced by the state's "content" when
 * "NEED_EXTENDED" is set. It then re-runs mount on every edit. mount builds the result list from
 * the search operation data or from a passed-in case list and shows it. A tapped row forwards its
 * case id, and refresh returns any selected images.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.text.Editable;
import android.text.TextWatcher;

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
import com.elrivia.ysb.ui.miniaturemeeting.adapter.DoctorSelectedCaseMemberAdatper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.SelectedCaseMemberImageViewBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_selected_case_member)
public class SelectedCaseMemberImageDetailsActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * This list is created once in constructor and then only cleared and refilled in place. The
     * same reference is handed to the recycler on every mount.
     */
    List<DoctorSearchCaseVo> searchTeamVos;
    @InjectService
    ForwardSelectColleagueOper forwardSelectColleagueOper;
    @InjectService
    SearchViewOper searchViewOper;
    public ViewBundle<SelectedCaseMemberImageViewBundle> searchViewBundle;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchTeamVos = new ArrayList<>();

        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        //赋值搜索字符串
        if ("NEED_EXTENDED".equals(state.data.get("NEED_EXTENDED"))) {
            SearchViewOper.searchString = (String) state.data.get("content");
        }
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        //设置EditText
        searchViewBundle.getThis().etSearch.setHint("病例");

        searchViewBundle.getThis().title_bar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query lives in a static field, so it outlives this activity instance. For
                // example, typing " lung " stores "lung".
                SearchViewOper.searchString = s.toString().trim();
                state.data.put("keyword", SearchViewOper.searchString);
                // The passed-in case list is dropped so that later mounts build only from search
                // results and no longer restore the list this screen opened with.
                state.data.remove("TO_CASE_LIST_KEY");
                searchTeamVos.clear();
                mount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @AopDispatcher(DoctorSearchCaseListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        if (state.data.containsKey("F02_CASE_SEARCH_LIST")) {
            List rows = state.getOperationData("F02_CASE_SEARCH_LIST").rows();
            searchTeamVos.clear();
            searchTeamVos.addAll(rows);
        }
        // This check runs after the search-list block, so when both keys are present the passed-in
        // cases replace the search rows.
        if (state.data.containsKey("TO_CASE_LIST_KEY")) {
            List<DoctorSearchCaseVo> caseVos = (List<DoctorSearchCaseVo>) state.data.get("TO_CASE_LIST_KEY");
            searchTeamVos.clear();
            searchTeamVos.addAll(caseVos);
        }

        // This call runs even when neither key is present. In that case it shows whatever
        // searchTeamVos holds, such as the empty list left right after a keystroke.
        recyclerLayoutViewOper.vertical(
                searchViewBundle.getThis().recyclerView,
                DoctorSelectedCaseMemberAdatper.class,
                searchTeamVos);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The selection is forwarded only if one was stored. Otherwise refresh sends no response.
        if (state.data.containsKey("SELECTED_CASE_IMAGE_LIST")) {
            state.post.put("SELECTED_CASE_IMAGE_LIST", state.data.get("SELECTED_CASE_IMAGE_LIST"));
            ContextHandler.response(state);
        }
    }

    /**
     * @param adapter
     * @method 功能描述 点击查看具体病历的图片
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.case_root_view)
    void clicCaseRootView(RecyclerViewAdapter<DoctorSearchCaseVo> adapter) {
        // The case id is put into state.post before the same state object is handed to goForward.
        state.post.put("caseId", adapter.vo().getCaseId());
        ContextHandler.goForward(SelectedCaseImageActivity.class, state);
    }
}
