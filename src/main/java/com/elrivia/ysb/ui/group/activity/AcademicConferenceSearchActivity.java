/*
 * A search screen for academic conferences that re-queries on every edit of the search text. A
 * non-empty edit stores the trimmed keyword in state.data and runs searchData. searchData reads
 * the query's rows from state, rebinds the list with them, and shows a no-result label when there
 * are none. Clearing the text hides the label and rebinds an empty list.
 */
package com.elrivia.ysb.ui.group.activity;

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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommendListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.AcademicConferenceAdapter;
import com.elrivia.ysb.ui.group.bundle.AcademicConferenceSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_academic_conference_search)
public class AcademicConferenceSearchActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Never assigned in this class. The text listener writes the keyword into state.data, and
     * searchData reads from state.
     */
    State state;

    ViewBundle<AcademicConferenceSearchViewBundle> viewBundle;

    /**
     * Replaced by the rows list on each search. A later cleared-text edit then empties whichever
     * list searchData last stored.
     */
    private List<AcademicConferenceItemVo> itemVoList = new ArrayList<>();

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SmartRefreshLayoutUtils.setRefreshAndLoadListenerTwo(viewBundle.getThis().smartRefreshLayout, viewBundle.getThis().recyclerView);
        viewBundle.getThis().searchTitle.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty checks only the length. For example, "  " passes and is stored
                // as an empty keyword after trim.
                if (!TextUtils.isEmpty(editable)) {
                    state.data.put("keyword", editable.toString().trim());
                    searchData();
                }else{
                    // Clearing the text hides the no-result label, so it does not stay visible
                    // over the emptied list.
                    viewBundle.getThis().tvNoResult.setVisibility(View.GONE);
                    itemVoList.clear();
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AcademicConferenceAdapter.class, itemVoList);
                }
            }
        });
    }
    @AopDispatcher(QueryAcademicConferenceRecommendListDispatcher.class)
    private void searchData() {
        // Takes the rows stored in state under the QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST
        // operation name as the new list.
        itemVoList = state.getOperationData("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST").rows();
        // For example, zero rows shows the label and three rows hide it. The list is rebound in
        // both cases.
        viewBundle.getThis().tvNoResult.setVisibility(itemVoList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AcademicConferenceAdapter.class, itemVoList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<AcademicConferenceItemVo> viewAdapter) {
    }
}
