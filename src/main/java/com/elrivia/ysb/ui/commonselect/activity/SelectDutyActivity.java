/*
 * Lists the duties for an identity type and lets the user pick one. constructor seeds an empty
 * list and sets up the title bar. mount fetches the duties for the servIdentityType string in
 * state.data and stores them, and render binds that list to the recycler view. A tap records the
 * chosen duty in state, and the complete button passes the state to ContextHandler.response.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectDutyAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectTechnicalBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(
    R.layout.activity_select_technical
)
public class SelectDutyActivity extends BaseActivity{

    private static final String KEY_DATA = "DATA";

    State state;
    ViewBundle<SelectTechnicalBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(
        InjectCycle.CycleType.CONSTRUCTOR
    )
    void constructor() {
        // An empty list is stored first, so the DATA key already holds a list before the fetch in
        // mount answers.
        state.data.put(KEY_DATA,new ArrayList<DutyVo>());
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_duty_job));
        // Unlike the department pickers, complete is never disabled in this class, so it can pass
        // the state on before any duty is picked.
        viewBundle.getThis().title_bar.setOnRightClick(v -> ContextHandler.response(state));
    }

    @InjectCycle(
        InjectCycle.CycleType.MOUNT
    )
    void mount(){
        // servIdentityType must already be in state.data, because the cast turns a missing key
        // into a null argument.
        DutyShareData.findDutyListByIdentity((String)state.data.get("servIdentityType"), list -> {
            state.data.put(KEY_DATA,list);
            state.update();
        });
    }

    @InjectCycle(
        InjectCycle.CycleType.RENDER
    )
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectDutyAdapter.class, (List)state.data.get(KEY_DATA));
    }

    @InjectDispatcher(
        event = InjectDispatcher.EventType.ADAPTER_CLICK,
        id = 2131298864
    )
    void clickItem(RecyclerViewAdapter<DutyVo> adapter) {
        // dutyId is stored in data before state.update is called, while dutyId and dutyName are
        // written to post after it.
        state.data.put("dutyId",adapter.vo().dutyId);
        state.update();
        state.post.put("dutyId",adapter.vo().dutyId);
        state.post.put("dutyName",adapter.vo().dutyName);
    }
}
