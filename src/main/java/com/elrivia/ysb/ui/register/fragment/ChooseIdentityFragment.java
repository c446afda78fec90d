/*
 * Presents the registration identity types as a drawer list and passes the selected one to an
 * IChooseComplete callback. Construction raises the activity's drawer_type flag. mount fetches the
 * identities into the fragment's state under the literal key DATA, and render binds them through
 * SelectIdentityAdapter. A tap records servIdentityType in the fragment's state, notifies the
 * callback, and lowers the flag. It offers two constructors, and only one of them also keeps a
 * servIdentityId.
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
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.commonselect.adapter.SelectIdentityAdapter;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.List;

/**
 * 注释：选择身份类型
 *
 */
@SuppressLint("ValidFragment")
@InjectLayout(R.layout.fragment_common_choose)
public class ChooseIdentityFragment extends BaseFragment {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<CommonChooseViewBundle> viewBundle;
    State state;
    IChooseComplete iChooseComplete;
    /**
     * Only the two-argument constructor sets this field; with the one-argument constructor it
     * stays null.
     */
    String servIdentityId;

    public ChooseIdentityFragment(IChooseComplete iChooseComplete) {
        this.iChooseComplete = iChooseComplete;
        // Both constructors raise drawer_type in the current activity's state without calling
        // update; clickClose lowers it and calls update.
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    public ChooseIdentityFragment(String servIdentityId, IChooseComplete iChooseComplete) {
        this.iChooseComplete = iChooseComplete;
        this.servIdentityId = servIdentityId;
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_please_select_identity_2));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

        // The identity list comes back in a callback, is stored under DATA, and then update is
        // called so the stored list is in place before any reaction.
        ServIdentityShareData.findRegisterServIdentityList(list -> {
            state.data.put("DATA", list);
            state.update();
        });

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // This uses the same literal DATA key as mount, and casts to List of ServIdentityVo to
        // match what that callback stores.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, SelectIdentityAdapter.class, (List<ServIdentityVo>) state.data.get("DATA"));

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<ServIdentityVo> adapter) {
        // The type is stored in this fragment's own state, not the activity's.
        state.data.put("servIdentityType", adapter.vo().servIdentityType);
        state.update();
        // The callback sees the chosen identity before the drawer closes; null is passed to
        // clickClose since it does not read the view.
        iChooseComplete.chooseComplete(adapter.vo());
        clickClose(null);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = {R.id.ll_left_button,R.id.ll_close})
    void clickClose(View view){
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", false);
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }
}
