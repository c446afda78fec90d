/*
 * Shows a list of follow-up form items and lets the user pick one, open its detail, or start a new
 * form. mount fills formInfos and hands it to the recycler helper, constructor wires the create
 * button, and pass handles clicks inside list rows. Picking an item puts it in state.post under
 * "followupForm", responds through ContextHandler and closes the screen. Viewing detail forwards
 * state to the detail screen instead.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMFollowupFormItemInfo;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFollowupFormListViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.CMFollowupFormListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CMFollowupFormListActivity extends BaseActivity{

    ViewBundle<CMFollowupFormListViewBundle> viewBundle;

    /**
     * Not assigned in this class; the click handlers read it, so it must be set before any of them
     * fire.
     */
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    List<CMFollowupFormItemInfo> formInfos = new ArrayList<>();

    void constructor(){

        viewBundle.getThis().btn_create_form.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ContextHandler.goForward(CMCreateFollowupFormActivity.class,state);
            }
        });
    }

    void mount(){
        // Adds 16 default-constructed items; these are the only contents formInfos receives in
        // this class.
        for (int i = 0; i < 16; i++){
            CMFollowupFormItemInfo info = new CMFollowupFormItemInfo();
            formInfos.add(info);
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_form_list,CMFollowupFormListAdapter.class, formInfos);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {R.id.btn_detail,R.id.btn_use})
    public void pass(RecyclerViewAdapter<CMFollowupFormItemInfo> adapter){
        // btn_use finishes this activity after responding; btn_detail does not finish it.
        if (adapter.clickView.getId() == R.id.btn_use){
            state.post.put("followupForm",adapter.vo());
            ContextHandler.response(state);
            finish();
        }else if (adapter.clickView.getId() == R.id.btn_detail){
            state.post.put("url",adapter.vo());
            ContextHandler.goForward(CMFollowupFormDetailActivity.class,state);
        }
    }
}
