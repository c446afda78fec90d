/*
 * Wires VisitRoomMembersActivity into the framework. It supplies the layout resource, creates the
 * view bundle and stores its wrapper on the activity, and attaches both add buttons to the
 * activity's click handler. It also maps the constructor, mount, refresh and back lifecycle hooks
 * to activity methods. Push, update and render return false without touching the activity, and
 * autowired builds the RecyclerLayoutViewOper the activity uses to show its list.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomMembersActivity$project$component implements InjectLayoutConstraint<VisitRoomMembersActivity, View>, InjectCycleConstraint<VisitRoomMembersActivity>, InjectServiceConstraint<VisitRoomMembersActivity> {
   @Override
          public List fillViewBundle(VisitRoomMembersActivity target) {
            // The raw bundle goes into the returned list while the activity receives it wrapped,
            // so both refer to the same VisitRoomsViewBundle instance.
            List viewBundles = new ArrayList();
            VisitRoomsViewBundle visitRoomsViewBundle = new VisitRoomsViewBundle();
            target.viewBundle = new ViewBundle<VisitRoomsViewBundle>(visitRoomsViewBundle);
            viewBundles.add(visitRoomsViewBundle);
            return viewBundles;
          }
  
           @Override
          public void fillViewEvent(VisitRoomMembersActivity target, View view) {
             // Both buttons route to the same click(View), which tells them apart by view id;
             // these ids match the ones in the activity's InjectDispatcher annotation.
             view.findViewById(R.id.btnSettAssitance).setOnClickListener(new OnCustomClickListener() {
  
                @Override
                public void onCustomClick(View view) {
                    target.click(view);
                }
              });
             view.findViewById(R.id.btnSettStudent).setOnClickListener(new OnCustomClickListener() {
  
                @Override
                public void onCustomClick(View view) {
                    target.click(view);
                }
              });
          }
  
           @Override
          public int getLayoutResId(){
          return R.layout.act_visitroom_member;
          }
  
      @Override
          public boolean callConstructor(VisitRoomMembersActivity target) {
            target.constructor();
            return true;
          }
      @Override
          public boolean callMount(VisitRoomMembersActivity target) {
            // Mounting triggers the member query, so the list is first loaded through the
            // dispatcher-wrapped queryVisitRoomDetail.
            target.queryVisitRoomDetail();
            return true;
          }
      @Override
          public boolean callRefresh(VisitRoomMembersActivity target) {
            target.REFRESH();
            return true;
          }
      @Override
          public boolean callBack(VisitRoomMembersActivity target) {
            target.back();
            return true;
          }
      @Override
          public boolean callPush(VisitRoomMembersActivity target) {
            return false;
          }
      @Override
          public boolean callUpdate(VisitRoomMembersActivity target) {
            return false;
          }
      @Override
          public boolean callRender(VisitRoomMembersActivity target) {
            return false;
          }
      @Override
          public void autowired(VisitRoomMembersActivity target) {
                  // A new view operator is created for each target and then passed, together with
                  // the activity, to FluxHandler.stateCopy.
                  target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
                  FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
          }
  }
