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
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectEducationAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectEducationBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学历: lists the shared education levels; a tapped row responds with educationId and
 * education (its name).
 */
@InjectLayout(R.layout.activity_select_education)
public class SelectEducationActivity extends BaseActivity {

    private static final String KEY_DATA = "DATA";

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<SelectEducationBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        state.data.put(KEY_DATA, new ArrayList<EducationVo>());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        EducationShareData.findEducationList(list -> {
            state.data.put(KEY_DATA, list);
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectEducationAdapter.class, (List<EducationVo>) state.data.get(KEY_DATA));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void clickItem(RecyclerViewAdapter<EducationVo> adapter) {
        state.post.put("educationId", adapter.vo().educationId);
        state.post.put("education", adapter.vo().educationName);
        ContextHandler.response(state);
    }
}
