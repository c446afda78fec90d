/*
 * Drives a prescription search screen whose search text lives in the static
 * SearchViewOper.searchString. constructor() shows that text in the title bar, stores it as
 * "keyword" in state.data and installs a text watcher. A non-empty edit updates "keyword", drops
 * "TO_PRESCRIPTION_LIST_KEY" and calls mount() again, while an empty edit clears and rebinds the
 * list without calling mount(). mount(), annotated with DoctorSearchPrescriptionListDispatcher,
 * refills searchTeamVos from whichever result entries are present in state and rebinds the
 * recycler view with PrescriptionSearchAdapter. Tapping a row puts its prescriptionId into
 * state.post and goes forward with the same state.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.Editable;
import android.text.TextUtils;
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
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearcPrescriptionVo;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchPrescriptionListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.PrescriptionSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionHistoryDetailsActivity;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_search_team_details)
public class TeamSearchDetailsActivity extends BaseActivity {

    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Assigned by the generated component's fillViewBundle; constructor() and mount() both
     * dereference it.
     */
    public ViewBundle<SearchDetailsViewBundle> searchViewBundle;
    /**
     * Created once in constructor() and afterwards only cleared and refilled, so every rebind
     * passes the same list instance to the adapter.
     */
    List<DoctorSearcPrescriptionVo> searchTeamVos;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The list is created first, because the watcher and mount() both clear it.
        searchTeamVos = new ArrayList<>();
        // Removes any teamId entry from the shared state.data before the first search.
        if (state.data.containsKey("teamId")) {
            state.data.remove("teamId");
        }

        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        // Shows the last stored search text, so the screen opens on the query that was already
        // entered.
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        searchViewBundle.getThis().etSearch.setHint("处方");
        // Seeds "keyword" with the same text shown in the bar, the same key the watcher writes on
        // later edits.
        state.data.put("keyword", SearchViewOper.searchString);
        searchViewBundle.getThis().title_bar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before it is stored, so "  abc " is saved as "abc" and
                // whitespace-only input counts as empty.
                SearchViewOper.searchString = s.toString().trim();
                // On empty input, the list is cleared and rebound without calling mount(), so no
                // dispatcher call is made and "keyword" keeps its previous value.
                if (TextUtils.isEmpty(SearchViewOper.searchString)) {
                    searchTeamVos.clear();
                    recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, PrescriptionSearchAdapter.class, searchTeamVos);
                } else {
                    state.data.put("keyword", SearchViewOper.searchString);
                    // mount() applies "TO_PRESCRIPTION_LIST_KEY" after the search result, so a
                    // stale entry left here would replace the new results; it is removed before
                    // mount() runs.
                    state.data.remove("TO_PRESCRIPTION_LIST_KEY");
                    searchTeamVos.clear();
                    mount();
                }

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @AopDispatcher(DoctorSearchPrescriptionListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // When both keys are present, both blocks run, and the list ends up holding the
        // "TO_PRESCRIPTION_LIST_KEY" rows. When neither key is present, the list keeps its current
        // contents.
        if (state.data.containsKey("F04_PRESCRIPTION_SEARCH_LIST")) {
            // rows() is cast without a check, so the operation data stored under this key must
            // hold DoctorSearcPrescriptionVo elements.
            List<DoctorSearcPrescriptionVo> data = (List<DoctorSearcPrescriptionVo>) state.getOperationData("F04_PRESCRIPTION_SEARCH_LIST").rows();
            searchTeamVos.clear();
            searchTeamVos.addAll(data);
        }
        if (state.data.containsKey("TO_PRESCRIPTION_LIST_KEY")) {
            List<DoctorSearcPrescriptionVo> data = (List<DoctorSearcPrescriptionVo>) state.data.get("TO_PRESCRIPTION_LIST_KEY");
            searchTeamVos.clear();
            searchTeamVos.addAll(data);
        }
        // The list is rebound on every mount, even when neither key supplied new rows.
        recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView, PrescriptionSearchAdapter.class, searchTeamVos);
    }

    /**
     * Puts the tapped item's prescriptionId into state.post and moves forward with that same
     * state.
     */
    // prescription_root_view: the view PrescriptionSearchAdapter reports the tap on.
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prescription_root_view)
    void clicPrescriptionRootView(RecyclerViewAdapter<DoctorSearcPrescriptionVo> adapter) {
        state.post.put("prescriptionId", adapter.vo().getPrescriptionId());
        ContextHandler.goForward(DoctorPrescriptionHistoryDetailsActivity.class, state);
    }

}
