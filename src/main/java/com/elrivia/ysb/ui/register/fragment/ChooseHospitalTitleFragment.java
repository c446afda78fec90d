/*
 * Lets the user pick a professional title from a drawer list and hands the choice to an
 * IChooseComplete callback. The titles loaded depend on servIdentityId, which mount reads from the
 * current activity's state; nothing in this fragment writes that value. The loaded list goes into
 * the fragment's state under KEY_DATA, and render shows it through SelectHospitalTitleAdapter. A
 * tap records hospitalTitleId, calls the callback, and clears the activity's drawer_type flag. The
 * flag was set to true when the fragment was constructed.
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
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.commonselect.adapter.SelectHospitalTitleAdapter;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.List;

/**
 * 注释：选择职称
 *
 */
@SuppressLint("ValidFragment")
@InjectLayout(R.layout.fragment_common_choose)
public class ChooseHospitalTitleFragment extends BaseFragment {

    /**
     * This key is shared between the write in mount and the read in render.
     */
    private static final String KEY_DATA = "DATA";
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<CommonChooseViewBundle> viewBundle;
    State state;
    IChooseComplete iChooseComplete;

    public ChooseHospitalTitleFragment(IChooseComplete iChooseComplete) {
        this.iChooseComplete = iChooseComplete;
        // The drawer flag is raised on construction, before any lifecycle hook runs, and is not
        // published with update until clickClose lowers it.
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_professional_title));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The cast throws ClassCastException if something other than a String was stored under
        // servIdentityId; a missing entry yields null, which is passed on as is.
        String servIdentityId = (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId");
        // The title list is fetched for the identity read above; storing it before update means
        // observers of this state see the new list.
        HospitalTitleShareData.findHospitalTitleList(servIdentityId, list -> {
            state.data.put(KEY_DATA, list);
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The list is read back under KEY_DATA and cast to HospitalTitileVo, the type mount's
        // callback delivers.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, SelectHospitalTitleAdapter.class, (List<HospitalTitileVo>) state.data.get(KEY_DATA));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<HospitalTitileVo> adapter) {
        state.data.put("hospitalTitleId", adapter.vo().hospitalTitleId);
        state.update();
        // The chosen title is stored and published first, then sent to the callback, and the
        // drawer is closed last with a null view that clickClose ignores.
        iChooseComplete.chooseComplete(adapter.vo());
        clickClose(null);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = {R.id.ll_left_button,R.id.ll_close})
    void clickClose(View view){
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", false);
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }
}
