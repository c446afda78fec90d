/*
 * Answers the framework's per-name questions about QueryAdmireDispatcher. It says which method to
 * enter, and which remote key, paging, interception and error flags a method name maps to. It also
 * says which handler a remote error key reaches. Each lookup switches on the string's hash to
 * narrow the candidates, then confirms with equals, so an unknown name, or one that only shares a
 * hash, gets the default result. A null argument throws from hashCode.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAdmireDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdmireDispatcher>, InjectRemoteErrorConstraint<QueryAdmireDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

   public void callDispatcherMethod(QueryAdmireDispatcher t) {
      t.function();
   }

   /**
    * Only the key QUERY_ADMIRE_ADMIRED_LIST routes the payload, cast to BaseVo, to errorFunction.
    * Any other key does nothing.
    */
   public void callCustomRemoteErrorMethod(QueryAdmireDispatcher t, String s, Object o) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case 1621748545:
         if(s.equals("QUERY_ADMIRE_ADMIRED_LIST")) {
            bgenSwitchIndex = 0;
         }
      default:
         switch(bgenSwitchIndex) {
         case 0:
            t.errorFunction((BaseVo)o);
         default:
         }
      }
   }

   public PagingEntity getPagingEntity(String s) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case 1380938712:
         if(s.equals("function")) {
            bgenSwitchIndex = 0;
         }
      default:
         switch(bgenSwitchIndex) {
         case 0:
            // The name function gets paging starting at 0 with 20 per page, which matches the
            // limit on its InjectPaging annotation. Any other name gets null.
            return new PagingEntity("QUERY_ADMIRE_ADMIRED_LIST", 0, 20);
         default:
            return null;
         }
      }
   }

   public String getValue(String s) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case 1380938712:
         if(s.equals("function")) {
            bgenSwitchIndex = 0;
         }
      default:
         switch(bgenSwitchIndex) {
         case 0:
            // This is the same key as function's AopRemote annotation. Unmatched names get an
            // empty string rather than null.
            return "QUERY_ADMIRE_ADMIRED_LIST";
         default:
            return "";
         }
      }
   }

   public boolean getIntercept(String s) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case 1380938712:
         if(s.equals("function")) {
            bgenSwitchIndex = 0;
         }
      default:
         switch(bgenSwitchIndex) {
         case 0:
            // Only function is intercepted.
            return true;
         default:
            return false;
         }
      }
   }

   public boolean getIgnoreError(String s) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case 1380938712:
         if(s.equals("function")) {
            bgenSwitchIndex = 0;
         }
      default:
         switch(bgenSwitchIndex) {
         default:
            // Both branches end here, so every name, function included, reports false.
            return false;
         }
      }
   }
}
