package com.elrivia.ysb.ui.frameset.fragment;

import com.elrivia.framework.constraint.InjectCycleConstraint;

/**
 * Only the constructor stage returns true. Every other stage returns false because
 * DiscoverFragment declares no method for it.
 */
public class DiscoverFragment$project$component implements InjectCycleConstraint<DiscoverFragment> {
   public boolean callBack(DiscoverFragment fragment) {
      return false;
   }

   public boolean callConstructor(DiscoverFragment fragment) {
      fragment.constructor();
      return true;
   }

   public boolean callMount(DiscoverFragment fragment) {
      return false;
   }

   public boolean callPush(DiscoverFragment fragment) {
      return false;
   }

   public boolean callRefresh(DiscoverFragment fragment) {
      return false;
   }

   public boolean callRender(DiscoverFragment fragment) {
      return false;
   }

   public boolean callUpdate(DiscoverFragment fragment) {
      return false;
   }
}
