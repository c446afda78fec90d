/*
 * Shows a drawer list of education levels during registration and reports the picked item through
 * an IChooseComplete callback. The constructor raises the activity-wide drawer_type flag. mount
 * loads the list into the fragment's own state under KEY_DATA, and render hands that list to the
 * recycler helper. Tapping a row stores its educationId, notifies the callback, and lowers the
 * flag again. Two state maps are in play: the current activity's state, which holds drawer_type,
 * and the fragment's state field, which holds the list and the chosen id.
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
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.register.adapter.ChooseEducationAdapter;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.List;

/**
 * 注释：选择学历
 *
 */
@SuppressLint("ValidFragment")
@InjectLayout(R.layout.fragment_common_choose)
public class ChooseEducationFragment extends BaseFragment {
    /**
     * mount stores the loaded list under this key and render reads it back, so the two must use
     * the same key.
     */
    private static final String KEY_DATA = "DATA";
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<CommonChooseViewBundle> viewBundle;
    State state;
    IChooseComplete iChooseComplete;

    public ChooseEducationFragment(IChooseComplete iChooseComplete) {
        this.iChooseComplete = iChooseComplete;
        // Opening the chooser sets drawer_type to true without calling update; clickClose later
        // sets it to false and does call update.
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_choose_edu));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The list arrives in a callback; it is put into state before update is called, so
        // anything reacting to the update already finds it there.
        EducationShareData.findEducationList(list -> {
            state.data.put(KEY_DATA, list);
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The unchecked cast relies on KEY_DATA holding a List of EducationVo, which is exactly
        // what mount stores.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ChooseEducationAdapter.class, (List<EducationVo>) state.data.get(KEY_DATA));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<EducationVo> adapter) {
        state.data.put("educationId", adapter.vo().educationId);
        state.update();
        // The callback receives the chosen item before the drawer flag is lowered; clickClose gets
        // null because it never reads its view argument.
        iChooseComplete.chooseComplete(adapter.vo());
        clickClose(null);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_left_button, R.id.ll_close})
    void clickClose(View v) {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", false);
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }
}
