/*
 * Wires NewPeerActivity into the framework's injection hooks. It builds the view bundle, reports
 * the layout and group that match the activity's own annotations, creates the injected services
 * and routes lifecycle callbacks to the activity. fillViewBundle assigns target.viewBundle, which
 * constructor, render and mount dereference, so it has to run before them. The callBack,
 * callRefresh and callUpdate hooks return false without touching the activity. The constructor,
 * render, mount and push hooks call the matching activity method and return true.
 */
package com.elrivia.ysb.ui.newpeer.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.newpeer.bundle.NewPeerViewBundle;

import java.util.ArrayList;
import java.util.List;

public class NewPeerActivity$project$component implements InjectLayoutConstraint<NewPeerActivity, View>, InjectGroupConstraint, InjectCycleConstraint<NewPeerActivity>, InjectServiceConstraint<NewPeerActivity> {

     @Override
     public List fillViewBundle(NewPeerActivity target) {
                    // Returns a one-element list holding the same NewPeerViewBundle instance that
                    // was passed to the new ViewBundle stored on the activity.
                    List viewList = new ArrayList<>();
                    NewPeerViewBundle resId = new NewPeerViewBundle();
                    target.viewBundle = new ViewBundle<>(resId);
                    viewList.add(resId);
                    return viewList;
      }

     @Override
     public void fillViewEvent(final NewPeerActivity target, final View contentView) {
                }

    @Override
    public boolean callBack(NewPeerActivity target) {
                return false;
      }

    @Override
    public boolean callRefresh(NewPeerActivity target) {
                return false;
      }

    @Override
    public boolean callUpdate(NewPeerActivity target) {
                return false;
    }

    @Override
    public boolean callConstructor(NewPeerActivity target) {
               target.constructor();
               return true;
      }

    @Override
    public boolean callRender(NewPeerActivity target) {
               target.render();
               return true;
      }

    @Override
    public boolean callMount(NewPeerActivity target) {
               target.mount();
               return true;
      }

    @Override
    public boolean callPush(NewPeerActivity target) {
               target.push();
               return true;
      }

    @Override
    public String getGroup() {
                // Same group string as the @InjectGroup annotation on NewPeerActivity.
                return "LAUNCH_GROUP_CHAT_FACE_TO_FACE";
     }

    @Override
    public int getLayoutResId() {
                // Same layout as the @InjectLayout annotation on NewPeerActivity.
                return R.layout.activity_new_peer;
    }

    @Override
    public void autowired(NewPeerActivity target) {
                    // Each of the six services is created and then immediately passed to
                    // FluxHandler.stateCopy together with the activity, before the next one is
                    // assigned.
                    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
                    FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
                    target.friendApplyDao = new FriendApplyDao();
                    FluxHandler.stateCopy(target, target.friendApplyDao);
                    target.friendDao = new FriendDao();
                    FluxHandler.stateCopy(target, target.friendDao);
                    target.communicationDao = new CommunicationDao();
                    FluxHandler.stateCopy(target, target.communicationDao);
                    target.medchatDao = new MedchatDao();
                    FluxHandler.stateCopy(target, target.medchatDao);
                    target.sendTipViewOper = new CommonInviteSendTipViewOper();
                    FluxHandler.stateCopy(target, target.sendTipViewOper);
    }

}
