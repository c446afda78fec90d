/*
 * Connects MedChatDetailsActivity to the framework's injection contracts. It supplies the layout
 * id and builds the view bundle, then stores that bundle on the activity. It attaches the retry
 * click handler and forwards the constructor, refresh and back cycles to the activity's own
 * methods. It also declares the event groups and creates the five services. Only those three
 * forwarded cycles return true; update, push, mount and render return false and call nothing on
 * the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.im.bundle.MedChatDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MedChatDetailsActivity$project$component implements InjectLayoutConstraint<MedChatDetailsActivity, View>
        ,InjectGroupConstraint,InjectCycleConstraint<MedChatDetailsActivity>,InjectServiceConstraint<MedChatDetailsActivity> {
    @Override
    public List fillViewBundle(MedChatDetailsActivity pageView) {
        List viewBundleList = new ArrayList();
        // The same bundle instance is wrapped into the activity's ViewBundle field and also
        // returned in the list, so the framework and the activity share one object.
        MedChatDetailsViewBundle medChatDetailsViewBundle=new MedChatDetailsViewBundle();
        pageView.medChatDetailsViewBundleViewBundle = new ViewBundle<>(medChatDetailsViewBundle);
        viewBundleList.add(medChatDetailsViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(MedChatDetailsActivity pageTarget, View pageView) {
        // Only the no-network retry view gets a listener here, and it routes clicks to clickView,
        // matching the CLICK dispatcher declared on that method.
        pageView.findViewById(R.id.tv_no_network).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                pageTarget.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(MedChatDetailsActivity pageTarget) {
        pageTarget.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(MedChatDetailsActivity pageTarget) {
        pageTarget.refresh();
        return true;
    }

    @Override
    public boolean callBack(MedChatDetailsActivity pageTarget) {
        pageTarget.close();
        return true;
    }

    @Override
    public String getGroup() {
        // Comma-separated group names, identical to the @InjectGroup value on the activity; the
        // two must be kept in sync by hand.
        return "CHAT_GROUP_CLOSE,LAUNCH_FAKE_GROUP,GROUP_DELETE_COLLEAGUE_FRIEND";
    }

    @Override
    public void autowired(MedChatDetailsActivity pageTarget) {
        // Each service field is assigned before FluxHandler.stateCopy receives it with the
        // activity, so the call always sees the freshly created instance rather than null.
        pageTarget.medchatDao=new MedchatDao();
        FluxHandler.stateCopy( pageTarget,  pageTarget.medchatDao);
        pageTarget.communicationDao=new CommunicationDao();
        FluxHandler.stateCopy( pageTarget,  pageTarget.communicationDao);
        pageTarget.chatTeamDao=new ChatTeamDao();
        FluxHandler.stateCopy( pageTarget,  pageTarget.chatTeamDao);
        pageTarget.friendDao=new FriendDao();
        FluxHandler.stateCopy( pageTarget,  pageTarget.friendDao);
        pageTarget.viewOper=new GroupNoticeViewOper();
        FluxHandler.stateCopy( pageTarget,  pageTarget.viewOper);
    }

    @Override
    public boolean callUpdate(MedChatDetailsActivity pageTarget) {
       return false;
    }

    @Override
    public boolean callPush(MedChatDetailsActivity pageTarget) {
       return false;
    }

    @Override
    public boolean callMount(MedChatDetailsActivity pageTarget) {
        return  false;
    }

    @Override
    public boolean callRender(MedChatDetailsActivity pageTarget) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout id as the activity's @InjectLayout annotation.
        return R.layout.activity_medchat_details;
    }
}
