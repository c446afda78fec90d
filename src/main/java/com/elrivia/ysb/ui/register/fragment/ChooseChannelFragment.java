/*
 * Shows a drawer list of channel types and hands the tapped ChannelVo to the caller's
 * IChooseComplete. getInstance sets "drawer_type" to true on the activity's shared state and
 * stores the callback in the arguments. The constructor hook reads the callback back and sets the
 * title. mount loads the list into this fragment's state under "DATA", and render binds that list
 * to the RecyclerView. A tap records the channelId, notifies the callback and closes the drawer by
 * setting "drawer_type" to false on the activity state.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.os.Bundle;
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
import com.elrivia.ysb.base.sharedata.ChannelTypeShareData;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.commonselect.adapter.SelectChannelAdapter;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.List;

@InjectLayout(R.layout.fragment_common_choose)
public class ChooseChannelFragment extends BaseFragment {
    ViewBundle<CommonChooseViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    IChooseComplete iChooseComplete;
    /**
     * Read by mount, render and clickItem; nothing in this class assigns it, so it must be set
     * before any of them runs.
     */
    State state;

    public static ChooseChannelFragment getInstance(IChooseComplete chooseComplete) {
        // The drawer flag is raised when the fragment is created, not when it is shown.
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
        ChooseChannelFragment fragment = new ChooseChannelFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs the callback object to implement Serializable.
        bundle.putSerializable("Choose", chooseComplete);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // A fragment built without getInstance has null arguments, so this line throws a
        // NullPointerException.
        iChooseComplete = (IChooseComplete) getArguments().get("Choose");
        viewBundle.getThis().titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_select_subject));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        ChannelTypeShareData.findChannelTypeList((data) -> {
            state.data.put("DATA", data);
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Until mount's callback has stored "DATA", the get returns null, and the helper receives
        // that null.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, SelectChannelAdapter.class, (List) state.data.get("DATA"));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298864)
    void clickItem(RecyclerViewAdapter<ChannelVo> adapter) {
        // The order is: save the id, update, notify the caller, then close the drawer.
        state.data.put("channelId", adapter.vo().channelId);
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
