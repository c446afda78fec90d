/*
 * Shows follow-up task rows and lets the user send one back to the caller or open its detail.
 * mount fills taskInfos with 16 default-constructed entries and passes them to the recycler
 * helper, and pass handles row button clicks. Sending writes the clicked row's value to state.post
 * under "followupForm", responds through ContextHandler and finishes the screen. Detail forwards
 * state to CMFollowupFormDetailActivity instead.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMFollowupFormItemInfo;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMTeamFollowupTaskInfo;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFollowupProgressViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.CMFollowupProgressListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CMFollowupProgressActivity extends BaseActivity{

    ViewBundle<CMFollowupProgressViewBundle> viewBundle;

    /**
     * Read only in pass and not assigned in this class, so it must be set before a row button is
     * clicked.
     */
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    List<CMTeamFollowupTaskInfo> taskInfos = new ArrayList<>();;

    void constructor(){

        
    }

    void mount(){
        for (int i = 0; i < 16; i++){
            CMTeamFollowupTaskInfo info = new CMTeamFollowupTaskInfo();
            taskInfos.add(info);
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_task,CMFollowupProgressListAdapter.class, taskInfos);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {R.id.btn_detail,R.id.btn_send})
    public void pass(RecyclerViewAdapter<CMFollowupFormItemInfo> adapter){
        if (adapter.clickView.getId() == R.id.btn_send){
            state.post.put("followupForm",adapter.vo());
            ContextHandler.response(state);
            finish();
        }else if (adapter.clickView.getId() == R.id.btn_detail){
            // Unlike the btn_send branch, this one leaves the activity open.
            state.post.put("url",adapter.vo());
            ContextHandler.goForward(CMFollowupFormDetailActivity.class,state);
        }
    }
}
