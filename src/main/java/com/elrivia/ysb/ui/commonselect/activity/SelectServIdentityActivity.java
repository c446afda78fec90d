/*
 * Lets the user pick one service identity from a list and confirm it with the title bar's complete
 * button. The list comes from ServIdentityShareData, using either the doctor lookup or the general
 * lookup depending on state.data. It is laid out vertically with SelectServIdentityAdapter.
 * Tapping a row stores its id, rebuilds the list and records the id and name in state.post.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectServIdentityAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectServIdentityViewBundle;

/**
 * @description 选择服务身份
 */
@InjectLayout(R.layout.activity_select_serv_identity)
public class SelectServIdentityActivity extends BaseActivity {

    ViewBundle<SelectServIdentityViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_complete));
        // Complete responds whether or not a row was tapped. Without a tap, this screen adds
        // nothing to state.post.
        viewBundle.getThis().titleBar.setOnRightClick(view -> ContextHandler.response(state));
    }

    @InjectCycle(CycleType.MOUNT)
    void mount() {
        // An absent key or any value other than "DOCTOR" uses the general list. For example,
        // servIdentityType "DOCTOR" selects findDoctorServIdentityList.
        if (state.data.containsKey("servIdentityType") && "DOCTOR".equals(state.data.get("servIdentityType"))) {
            ServIdentityShareData.findDoctorServIdentityList(vo -> {
                // Both callbacks rebuild the same recyclerView with the delivered list vo.
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectServIdentityAdapter.class, vo);
            });
        } else {
            ServIdentityShareData.findServIdentityList(vo -> {
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectServIdentityAdapter.class, vo);
            });
        }
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<ServIdentityVo> adapter) {
        // The id is stored in state.data before mount runs again, so the list is rebuilt after the
        // new selection is recorded. mount re-checks servIdentityType, so the same source is
        // queried.
        state.data.put("servIdentityId", adapter.vo().servIdentityId);
        mount();

        // These entries are what complete returns. A later tap overwrites both keys.
        state.post.put("servIdentityId", adapter.vo().servIdentityId);
        state.post.put("servIdentityName", adapter.vo().servIdentityName);
    }

}
