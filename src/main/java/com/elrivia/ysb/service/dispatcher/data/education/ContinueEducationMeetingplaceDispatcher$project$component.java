/*
 * Answers per-method lookups for the meetingplace dispatcher by method name. For "function" it
 * gives the remote key QUERY_CEDU_MEETINGPLACE_INFO_LIST, interception on and a PagingEntity for
 * that key. Any other name gets an empty key, null paging and no interception.
 * callDispatcherMethod invokes function() on the given dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class ContinueEducationMeetingplaceDispatcher$project$component implements InjectDispatcherMethodConstraint<ContinueEducationMeetingplaceDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
   public void callDispatcherMethod(ContinueEducationMeetingplaceDispatcher dispatcher) {
      dispatcher.function();
   }

   public PagingEntity getPagingEntity(String name) {
      byte index;
      // The hash case only narrows the match; equals decides, and a mismatch falls through to
      // index -1.
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      // The 10 here matches the limit = 10 on function(); a fresh PagingEntity is built on each
      // call.
      return index != 0 ? null : new PagingEntity("QUERY_CEDU_MEETINGPLACE_INFO_LIST", 0, 10);
   }

   public String getValue(String name) {
      byte index;
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index != 0 ? "" : "QUERY_CEDU_MEETINGPLACE_INFO_LIST";
   }

   public boolean getIntercept(String name) {
      boolean intercept = true;
      byte index;
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index == 0 ? intercept : false;
   }

   /**
    * Returns false for every name, because the equals result is discarded and the case falls
    * through to default.
    */
   public boolean getIgnoreError(String name) {
      switch(name.hashCode()) {
      case 1380938712:
         name.equals("function");
      default:
         return false;
      }
   }
}
