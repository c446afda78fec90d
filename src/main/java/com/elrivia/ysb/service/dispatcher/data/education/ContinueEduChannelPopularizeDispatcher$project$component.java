/*
 * Answers per-method lookups for the channel dispatcher by method name: callDispatcherMethod
 * invokes function(), and for the name "function" getValue gives the remote key
 * CEDU_CHANNEL_POPULARIZE and getIntercept gives true. Any other name gets an empty key and no
 * interception.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ContinueEduChannelPopularizeDispatcher$project$component implements InjectDispatcherMethodConstraint<ContinueEduChannelPopularizeDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(ContinueEduChannelPopularizeDispatcher dispatcher) {
      dispatcher.function();
   }

   public String getValue(String name) {
      byte index;
      // The hash case only narrows the match; equals decides, so another name with the same hash
      // falls through to default and gets index -1.
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index != 0 ? "" : "CEDU_CHANNEL_POPULARIZE";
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
    * Returns false for every name: the equals result is discarded and the case falls through to
    * default.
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
