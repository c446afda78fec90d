/*
 * Connects ChatMessageSyncProcessActivity to the framework. It names the layout, builds the
 * activity's single view bundle and stores its wrapper on the activity, and binds the stop and
 * button views to the activity's click methods. Of the lifecycle calls, only constructor and back
 * are forwarded. It also fills the activity's service fields. The activity's constructor reads
 * viewBundle and, through getBaseData, the services, so fillViewBundle and autowired must have run
 * before callConstructor.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.im.SyncTeam2MemOper;
import com.elrivia.ysb.ui.setting.bundle.ChatMessageSyncProcessVeiwBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联 state-dao  view-viewbundle 的映射文件
 */
public class ChatMessageSyncProcessActivity$project$component implements
        InjectLayoutConstraint<ChatMessageSyncProcessActivity, View>,
        InjectCycleConstraint<ChatMessageSyncProcessActivity>,
        InjectServiceConstraint<ChatMessageSyncProcessActivity>
{
    @Override
    public int getLayoutResId() {
        // The same layout id appears in the @InjectLayout annotation on the activity.
        return R.layout.activity_chat_message_sync_process;
    }

    @Override
    public List fillViewBundle(ChatMessageSyncProcessActivity pro) {
        // The one bundle is both returned in the list and wrapped into pro.viewBundle, so the
        // framework and the activity's code work on the same view instances.
        List bundles = new ArrayList<>();
        ChatMessageSyncProcessVeiwBundle bundle = new ChatMessageSyncProcessVeiwBundle();
        pro.viewBundle = new ViewBundle<>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(ChatMessageSyncProcessActivity pro, View parentView) {
        // These two bindings match the @InjectDispatcher ids declared on pauseTransfer and
        // buttonClick in the activity.
        parentView.findViewById(R.id.fl_stop_transfer).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                pro.pauseTransfer(v);
            }
        });
        parentView.findViewById(R.id.tv_button).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                pro.buttonClick(v);
            }
        });
    }

    /**
     * Mount, push, render, update and refresh return false and never touch the activity; only
     * callConstructor and callBack invoke it and return true.
     */
    @Override
    public boolean callMount(ChatMessageSyncProcessActivity pro) {
        return false;
    }

    @Override
    public boolean callPush(ChatMessageSyncProcessActivity pro) {
        return false;
    }

    @Override
    public boolean callRender(ChatMessageSyncProcessActivity pro) {
        return false;
    }

    @Override
    public boolean callUpdate(ChatMessageSyncProcessActivity pro) {
        return false;
    }

    @Override
    public boolean callRefresh(ChatMessageSyncProcessActivity pro) {
        return false;
    }

    @Override
    public boolean callConstructor(ChatMessageSyncProcessActivity pro){
        // The activity's constructor reads state.data "json", so the activity's state must already
        // be set when this runs.
        pro.constructor();
        return true;
    }

    @Override
    public boolean callBack(ChatMessageSyncProcessActivity pro) {
        pro.back();
        return true;
    }

    @Override
    public void autowired(ChatMessageSyncProcessActivity pro) {
        // Each service gets a new instance, followed at once by FluxHandler.stateCopy with the
        // activity. The activity ignores the services' return values and reads their results back
        // from its own state by operation name, so any new service field needs the same pair of
        // lines.
        pro.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(pro, pro.communicationDao);
        pro.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(pro, pro.medchatDao);
        pro.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(pro, pro.servIconDao);
        pro.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(pro, pro.chatTeamDao);
        pro.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(pro, pro.chatTeamMemberDao);
        pro.syncTeam2MemOper = new SyncTeam2MemOper();
        FluxHandler.stateCopy(pro, pro.syncTeam2MemOper);
    }

}
