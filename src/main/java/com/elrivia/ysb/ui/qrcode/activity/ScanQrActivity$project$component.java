/*
 * Connects the framework's lifecycle hooks to ScanQrActivity. The constructor, mount and back
 * hooks call the activity's matching method and return true. The render, update, push and refresh
 * hooks call nothing and return false. getGroup reports "GROUP_LOGIN_MEDCHAT", the same group
 * named in the activity's @InjectGroup annotation, so the two strings must be changed together.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;

public class ScanQrActivity$project$component implements InjectGroupConstraint, InjectCycleConstraint<ScanQrActivity> {
   @Override
   public boolean callConstructor(ScanQrActivity activity) {
      activity.constructor();
      return true;
   }

   @Override
   public boolean callMount(ScanQrActivity activity) {
      activity.mount();
      return true;
   }

   @Override
   public boolean callBack(ScanQrActivity activity) {
      activity.back();
      return true;
   }

   @Override
   public boolean callRender(ScanQrActivity activity) {
      return false;
   }

   @Override
   public boolean callUpdate(ScanQrActivity activity) {
      return false;
   }

   @Override
   public boolean callPush(ScanQrActivity activity) {
      return false;
   }

   @Override
   public boolean callRefresh(ScanQrActivity activity) {
      return false;
   }

   @Override
   public String getGroup() {
      return "GROUP_LOGIN_MEDCHAT";
   }
}
