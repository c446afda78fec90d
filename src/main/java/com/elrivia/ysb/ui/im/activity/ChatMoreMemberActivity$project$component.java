/*
 * Connects ChatMoreMemberActivity to the framework by giving its layout, building its view bundle,
 * calling its construct, refresh and back hooks, and filling its two view-oper services. Hooks
 * that have no activity method (render, update, push, mount) return false, and the hooks that call
 * a method return true. The remote settings tie queryGroupDetail to the QUERY_CHAT_INFO key that
 * its body reads from state. They also mark that method as intercepted and do not mark it to
 * ignore errors.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.im.bundle.ChatMoreMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreMemberActivity$project$component implements InjectLayoutConstraint<ChatMoreMemberActivity, View>, InjectCycleConstraint<ChatMoreMemberActivity>, InjectServiceConstraint<ChatMoreMemberActivity>, AopRemoteConstraint {
      
      @Override
      public int getLayoutResId() {
          return R.layout.activity_chat_more_member;
      }
      
      @Override
      public void fillViewEvent(ChatMoreMemberActivity $target,View view) {
      
      }
      
      @Override
      public List fillViewBundle(ChatMoreMemberActivity $target) {
          List viewBundleList=new ArrayList();
          
          ChatMoreMemberViewBundle bundle = new ChatMoreMemberViewBundle();
          // The same bundle is wrapped for the activity and also returned in the list, so both
          // refer to one set of views.
          $target.viewBundle = new ViewBundle<ChatMoreMemberViewBundle>(bundle);
          viewBundleList.add(bundle);
          return viewBundleList;
      }

      @Override
      public boolean callConstructor(ChatMoreMemberActivity $target) {
      	$target.construct();
      	return true;
      }
      
      
      @Override
      public boolean callRefresh(ChatMoreMemberActivity $target) {
      	$target.refresh();
      	return true;
      }
      
      
      @Override
      public boolean callRender(ChatMoreMemberActivity $target) {
      	return false;
      }
      
      
      @Override
      public boolean callUpdate(ChatMoreMemberActivity $target) {
      	return false;
      }
      
      
      @Override
      public boolean callBack(ChatMoreMemberActivity $target) {
      	$target.back();
      	return true;
      }
      
      
      @Override
      public boolean callPush(ChatMoreMemberActivity $target) {
      	return false;
      }

      @Override
      public boolean callMount(ChatMoreMemberActivity $target) {
      	return false;
      }

      @Override
      public void autowired(ChatMoreMemberActivity $target) {
      $target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
	// Each service is passed with the activity to stateCopy right after it is created, before any
	// other use.
	FluxHandler.stateCopy($target, $target.recyclerLayoutViewOper);
	$target.gridViewDragViewOper = new GridViewDragViewOper();
	FluxHandler.stateCopy($target, $target.gridViewDragViewOper);
      }

      @Override
      public String getValue(String value) {
          // Only queryGroupDetail maps to a key, and that key matches its @AopRemote value; any
          // other name yields an empty string.
          switch (value){
              
              case "queryGroupDetail":
              return "QUERY_CHAT_INFO";
              
              
              
              default:
              return "";
          }
      }
      
      @Override
      public boolean getIntercept(String methodName) {
          // queryGroupDetail is the only intercepted method.
          switch (methodName){
              
              case "queryGroupDetail":
              return true;
              
              
              
              default:
              return false;
          }
      }
      @Override
      public boolean getIgnoreError(String methodName){
      // Every name, queryGroupDetail included, yields false.
      boolean result = false;
          switch (methodName){
          	
              case "queryGroupDetail":
              return result;
              
           	  
           }
           return result;
      }
}
