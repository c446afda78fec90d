/*
 * Screen that lists hospital titles for one service identity and lets the user pick one.
 * constructor seeds state.data with an empty list under KEY_DATA and makes the title bar's right
 * button hand the state to ContextHandler.response. mount loads the real list for the
 * servIdentityId in state.data and calls state.update. render gives the recycler view whatever
 * list KEY_DATA currently holds. A tapped row writes its key into state.data and its key and value
 * into state.post, which travel with the state when the right button is pressed.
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
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectHospitalTitleAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectTechnicalBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_select_technical)
public class SelectHospitalTitleActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<SelectTechnicalBundle> viewBundle;
    State state;

    /**
     * State.data key for the displayed list. It is seeded with an empty list in constructor so
     * that a render running before the load finishes still gets a list rather than null.
     */
    private final static String KEY_DATA = "DATA";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        state.data.put(KEY_DATA, new ArrayList<HospitalTitileVo>());
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        // Returns the whole state, including whatever clickItem has posted. If no row was tapped,
        // this screen has put no hospitalTitle entries into state.post.
        viewBundle.getThis().title_bar.setOnRightClick(view -> ContextHandler.response(state));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // servIdentityId has to be put into state.data by whoever opened this screen. The callback
        // stores the loaded list before calling state.update(), so anything reacting to the update
        // reads the new list.
        HospitalTitleShareData.findHospitalTitleList((String) state.data.get("servIdentityId"), result -> {
            state.data.put(KEY_DATA, result);
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectHospitalTitleAdapter.class, (List<HospitalTitileVo>) state.data.get(KEY_DATA));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<HospitalTitileVo> adapter) {
        // The id is kept in state.data and update is called before the post entries are written.
        // state.post carries both the key and the value that make up the returned selection.
        state.data.put("hospitalTitleId", adapter.vo().key);
        state.update();
        state.post.put("hospitalTitleId", adapter.vo().key);
        state.post.put("hospitalTitleName", adapter.vo().value);
    }
}
