/*
 * Connects QueryAuthHelpServDispathcer to the framework by name. callDispatcherMethod calls
 * function(), and callCustomRemoteErrorMethod sends the "QUERY_AUTH_HELP_SERV" error to error().
 * The lookups answer only for "function", and getValue returns the same key as the dispatcher's
 * @AopRemote value. Error routing and the normal call use the same remote key string.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAuthHelpServDispathcer$project$component implements InjectDispatcherMethodConstraint<QueryAuthHelpServDispathcer>, InjectRemoteErrorConstraint<QueryAuthHelpServDispathcer>, AopRemoteConstraint {

   public void callDispatcherMethod(QueryAuthHelpServDispathcer dispathcer) {
      dispathcer.function();
   }

   /**
    * Only the key "QUERY_AUTH_HELP_SERV" reaches error(). A match clears unmatched, the case falls
    * into default, and the inner switch on 0 calls error(). Any other key, including one that
    * shares the hash, leaves unmatched true and takes the empty default. A null key throws
    * NullPointerException.
    */
   public void callCustomRemoteErrorMethod(QueryAuthHelpServDispathcer dispathcer, String s, Object o) {
      String key = s;
    boolean unmatched = true;
      switch(s.hashCode()) {
      case -1216159500:
         if(key.equals("QUERY_AUTH_HELP_SERV")) {
            unmatched = false;
         }
      default:
         // unmatched becomes 1 or 0 here so that the inner switch can pick its branch. o must be a
         // BaseVo, or the cast throws ClassCastException.
         switch(unmatched?1:0) {
         case 0:
            dispathcer.error((BaseVo)o);
         default:
         }
      }
   }

   public String getValue(String s) {
      // The hash selects the case and equals confirms it. "function" returns
      // "QUERY_AUTH_HELP_SERV" and every other name returns an empty string.
      switch(s.hashCode()) {
      case 1380938712:
         if(!s.equals("function")) {
            break;
         }

         return "QUERY_AUTH_HELP_SERV";
      }

      return "";
   }

   public boolean getIntercept(String s) {
    boolean intercept = false;

      lookup:
      {
         // Only the exact name "function" sets intercept to true. All other names keep the initial
         // false.
         switch(s.hashCode()) {
         case 1380938712:
            if(!s.equals("function")) {
               break lookup;
            }

          intercept = true;
         }

         return intercept;
      }

      return intercept;
   }

   public boolean getIgnoreError(String s) {
      switch(s.hashCode()) {
      case 1380938712:
         // The equals result is thrown away and control falls into default, so false comes back
         // for every input.
         s.equals("function");
      default:
         return false;
      }
   }
}
