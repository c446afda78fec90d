/*
 * Answers the framework's per-name questions about QueryCeduDispatcher. It says which method to
 * enter, which remote key and paging function uses, the interception and error flags, and which
 * handler a remote error key reaches. Each lookup switches on the string's hash and confirms with
 * equals, so unknown names fall to the default. A null argument throws from hashCode.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryCeduDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduDispatcher>, InjectRemoteErrorConstraint<QueryCeduDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

   public void callDispatcherMethod(QueryCeduDispatcher t) {
      t.function();
   }

   /**
    * Only QUERY_CEDU_ALL_SERV_LIST reaches errorFunction, with the payload cast to BaseVo. Every
    * other key is dropped.
    */
   public void callCustomRemoteErrorMethod(QueryCeduDispatcher t, String s, Object o) {
      byte bgenSwitchIndex = -1;
      switch(s.hashCode()) {
      case -1807555564:
         if(s.equals("QUERY_CEDU_ALL_SERV_LIST")) {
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
            // function pages from 0 with 50 per page, in line with its InjectPaging limit. Other
            // names get null.
            return new PagingEntity("QUERY_CEDU_ALL_SERV_LIST", 0, 50);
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
            // This matches function's AopRemote key. An unknown name gets an empty string.
            return "QUERY_CEDU_ALL_SERV_LIST";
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
         // The error flag is false for every name.
         default:
            return false;
         }
      }
   }
}
