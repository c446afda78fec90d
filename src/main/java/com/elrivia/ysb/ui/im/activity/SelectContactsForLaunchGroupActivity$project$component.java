/*
 * Connects SelectContactsForLaunchGroupActivity to the framework. It sets the contacts view
 * bundle, routes four click ids to activity methods, creates three view-operation services, and
 * forwards the constructor, render, mount and update hooks. It also answers remote-call lookups by
 * method name, and getDataFromLocalAddress is the only name it recognizes. That name maps to the
 * operation QUERY_SERV_BOOK_IDENTITY_LIST and is intercepted, and a remote error for that
 * operation is passed to errorFromLocalAddress.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ContactsSearchForLaunchGroupOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.im.bundle.ContactsForLaunchGroupViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsForLaunchGroupActivity$project$component
      implements
      InjectLayoutConstraint<SelectContactsForLaunchGroupActivity, View>,
      InjectGroupConstraint,
      InjectCycleConstraint<SelectContactsForLaunchGroupActivity>,
      InjectServiceConstraint<SelectContactsForLaunchGroupActivity>,
      InjectRemoteErrorConstraint<SelectContactsForLaunchGroupActivity>,
      AopRemoteConstraint {

   public SelectContactsForLaunchGroupActivity$project$component(){
   }

   /**
    * Stores the wrapper on root.contactsViewBundle and returns a list that holds the one unwrapped
    * bundle.
    */
   @Override
   public List fillViewBundle(SelectContactsForLaunchGroupActivity root) {
      List list=new ArrayList();
      ContactsForLaunchGroupViewBundle contactsForLaunchGroupViewBundle=new ContactsForLaunchGroupViewBundle();
      root.contactsViewBundle=new ViewBundle(contactsForLaunchGroupViewBundle);
      list.add(contactsForLaunchGroupViewBundle);
      return list;
   }

   /**
    * Four ids are bound, and btn_title_right goes to confirmBtn. If any id is missing from
    * activity_select_contacts_for_launch_group, findViewById returns null and setOnClickListener
    * throws.
    */
   @Override
   public void fillViewEvent(final SelectContactsForLaunchGroupActivity target, View view) {
      view.findViewById(R.id.tv_no_permission).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.setContactsPermission(view);
         }
      });
      view.findViewById(R.id.pll_choose_one_group).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.chooseGroup(view);
         }
      });
      view.findViewById(R.id.pll_participant_meetings).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.selectParticipantAndMeetings(view);
         }
      });
      view.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
         @Override
         public void onCustomClick(View view) {
            target.confirmBtn(view);
         }
      });
   }

   @Override
   public boolean callConstructor(SelectContactsForLaunchGroupActivity root) {
      root.constructor();
      return true;
   }

   @Override
   public boolean callRender(SelectContactsForLaunchGroupActivity root) {
      root.render();
      return true;
   }

   @Override
   public boolean callMount(SelectContactsForLaunchGroupActivity root) {
      root.mount();
      return true;
   }

   /**
    * Back, push and refresh return false without touching root. The other four hooks call the
    * activity and return true.
    */
   @Override
   public boolean callBack(SelectContactsForLaunchGroupActivity root) {
      return false;
   }

   @Override
   public boolean callPush(SelectContactsForLaunchGroupActivity root) {
      return false;
   }

   @Override
   public boolean callUpdate(SelectContactsForLaunchGroupActivity root) {
      root.update();
      return true;
   }

   @Override
   public boolean callRefresh(SelectContactsForLaunchGroupActivity root) {
      return false;
   }

   /**
    * Each service is created and then passed straight away to FluxHandler.stateCopy with root.
    */
   @Override
   public void autowired(SelectContactsForLaunchGroupActivity root) {
      root.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(root,root.recyclerLayoutViewOper);
      root.contactsSearchOper = new ContactsSearchForLaunchGroupOper();
      FluxHandler.stateCopy(root,root.contactsSearchOper);
      root.groupChatOper = new GroupChatOper();
      FluxHandler.stateCopy(root,root.groupChatOper);
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_select_contacts_for_launch_group;
   }

   /**
    * Maps a method name to its remote operation name. The case label is matched against the name's
    * hashCode and equals then confirms the exact name, so any other name returns "", even one with
    * the same hash.
    */
   @Override
   public String getValue(String value) {
      String result="";
      switch(value.hashCode()) {
         case 1470156563:
            if (value.equals("getDataFromLocalAddress")) {
               result="QUERY_SERV_BOOK_IDENTITY_LIST";
            }
            break;
         default:
            break;
      }
      return result;
   }

   /**
    * Returns true only for the exact name getDataFromLocalAddress. Any other name gives false,
    * including one that shares its hash.
    */
   @Override
   public boolean getIntercept(String interceptor) {
      boolean result=false;
      switch(interceptor.hashCode()) {
         case 1470156563:
            if (interceptor.equals("getDataFromLocalAddress")) {
               result=true;
            }
            break;
         default:
            break;
      }
      return result;
   }

   /**
    * Every path leaves result false, so each name gives false, including getDataFromLocalAddress.
    */
   @Override
   public boolean getIgnoreError(String ignoreError) {
      boolean result=false;
      switch(ignoreError.hashCode()) {
         case 1470156563:
            // getDataFromLocalAddress
            result=false;
            break;
         default:
            break;
      }
      return result;
   }

   /**
    * Dispatches on the operation name returned by getValue, not on the method name. data is cast
    * to BaseVo, so any other payload type for this operation throws ClassCastException. Other
    * operations are ignored.
    */
   @Override
   public void callCustomRemoteErrorMethod(SelectContactsForLaunchGroupActivity root, String operation, Object data) {
      switch(operation.hashCode()) {
         case 920688859:
            if (operation.equals("QUERY_SERV_BOOK_IDENTITY_LIST")) {
               root.errorFromLocalAddress((BaseVo) data);
            }
            break;
         default:
            break;
      }
   }

   /**
    * Returns two group names in one comma-separated string.
    */
   @Override
   public String getGroup() {
      return "FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP";
   }
}
