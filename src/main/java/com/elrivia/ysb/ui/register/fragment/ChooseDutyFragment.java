/*
 * Shows a drawer list of duties for an identity type and hands the tapped DutyVo to the caller's
 * IChooseComplete. Both constructors store the callback and set "drawer_type" to true on the
 * activity's shared state. The constructor hook sets the title. mount loads duties for
 * servIdentityType into state under "DATA", and render binds them. A tap records the dutyId,
 * notifies the callback and closes the drawer by setting "drawer_type" to false on the activity
 * state.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.commonselect.adapter.SelectDutyAdapter;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.List;

@SuppressLint("ValidFragment")
@InjectLayout(R.layout.fragment_common_choose)
public class ChooseDutyFragment extends BaseFragment {

    /**
     * Stays null when the one-argument constructor is used, and is passed unchanged to the duty
     * lookup.
     */
    String servIdentityType;

    ViewBundle<CommonChooseViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    IChooseComplete iChooseComplete;
    /**
     * Read by mount, render and clickItem; nothing in this class assigns it.
     */
    State state;

    /**
     * The drawer flag is raised at construction, before the fragment is shown.
     */
    public ChooseDutyFragment(IChooseComplete chooseComplete) {
        iChooseComplete = chooseComplete;
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    public ChooseDutyFragment(String servIdentityType, IChooseComplete chooseComplete) {
        iChooseComplete = chooseComplete;
        this.servIdentityType = servIdentityType;
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_duty_job));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The list is loaded with whatever servIdentityType holds, including null.
        DutyShareData.findDutyListByIdentity(servIdentityType, (data) -> {
            state.data.put("DATA", data);
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Before mount's callback stores "DATA", the helper receives null.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, SelectDutyAdapter.class, (List) state.data.get("DATA"));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298864)
    void clickItem(RecyclerViewAdapter<DutyVo> adapter) {
        // The order is: save the id, update, notify the caller, then close the drawer.
        state.data.put("dutyId", adapter.vo().dutyId);
        state.update();
        iChooseComplete.chooseComplete(adapter.vo());
        clickClose(null);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_close, R.id.ll_left_button})
    void clickClose(View view) {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", false);
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }

}
