/*
 * Department picker: it lists subjects from SubjectShareData vertically with SelectSubjectAdapter.
 * A tap stores the chosen channel id and rebuilds the list. The complete button returns the state
 * with the posted subjectId and subjectName.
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
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectSubjectAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectSubjectViewBundle;

/**
 * @description 选择所属科室
 */
@InjectLayout(R.layout.activity_select_subject)
public class SelectSubjectActivity extends BaseActivity {

    ViewBundle<SelectSubjectViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_complete));
        // Responds even if nothing was tapped, in which case this screen posts no subject keys.
        viewBundle.getThis().titleBar.setOnRightClick(view -> ContextHandler.response(state));
    }

    @InjectCycle(CycleType.MOUNT)
    void mount() {
        // The callback's vo is the subject list; it replaces the recycler view's content on each
        // call.
        SubjectShareData.findSubjectList(vo -> {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectSubjectAdapter.class, vo);
        });
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<ChannelVo> adapter) {
        // Subjects are ChannelVo rows, so the channel id is stored as subjectId. mount then
        // rebuilds the list after the new selection is recorded.
        state.data.put("subjectId", adapter.vo().channelId);
        mount();

        // The name comes from channelName. Repeated taps overwrite both keys, so the last tap
        // wins.
        state.post.put("subjectId", adapter.vo().channelId);
        state.post.put("subjectName", adapter.vo().channelName);
    }

}
