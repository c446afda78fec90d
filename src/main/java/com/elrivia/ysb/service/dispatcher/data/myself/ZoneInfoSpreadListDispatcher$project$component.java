/*
 * Answers the framework's per-method questions about ZoneInfoSpreadListDispatcher by method name:
 * which remote key a method maps to, whether the remote aspect intercepts it, what paging it uses
 * and whether its errors are ignored. It also calls the dispatcher's function and routes a remote
 * error to its error handler. Each lookup switches on the name's hash, confirms the match with
 * equals, then switches on a small index. So only requestAscData and requestDescData are
 * recognised, and any other name gets the default answer.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class ZoneInfoSpreadListDispatcher$project$component implements InjectDispatcherMethodConstraint<ZoneInfoSpreadListDispatcher>, InjectRemoteErrorConstraint<ZoneInfoSpreadListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
   public void callDispatcherMethod(ZoneInfoSpreadListDispatcher obj) {
      obj.function();
   }

   public void callCustomRemoteErrorMethod(ZoneInfoSpreadListDispatcher obj, String method, Object baseVo) {
      // The hash case has no break, so it falls into default, where index is checked; only an
      // exact "QUERY_ZONE_INFO_SPREAD_LIST" sets index 0 and reaches obj.error, and any other key
      // is dropped.
      byte index = -1;
      switch(method.hashCode()) {
      case 993302965:
         if(method.equals("QUERY_ZONE_INFO_SPREAD_LIST")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            // The error object comes in as Object and is cast to BaseVo, so a payload of another
            // type throws ClassCastException here.
            obj.error((BaseVo) baseVo);
            break;
         default:
         }
      }
   }

   public String getValue(String method) {
      // Both request methods map to the same remote key. An unknown name, or one whose hash
      // matches but whose equals check fails, keeps index -1 and returns the empty string.
      String value = "";
      byte index = -1;
      switch(method.hashCode()) {
      case -689108598:
         if(method.equals("requestDescData")) {
            index = 1;
         }
         break;
      case 1718268972:
         if(method.equals("requestAscData")) {
            index = 0;
         }
      }

      switch(index) {
      case 0:
         value = "QUERY_ZONE_INFO_SPREAD_LIST";
         break;
      case 1:
         value = "QUERY_ZONE_INFO_SPREAD_LIST";
      }

      return value;
   }

   public boolean getIntercept(String method) {
      // Starts true and is cleared only in the default case, so the aspect intercepts exactly the
      // two request methods.
      boolean intercept = true;
      byte index = -1;
      switch(method.hashCode()) {
      case -689108598:
         if(method.equals("requestDescData")) {
            index = 1;
         }
         break;
      case 1718268972:
         if(method.equals("requestAscData")) {
            index = 0;
         }
      }

      switch(index) {
      case 0:
         break;
      case 1:
         break;
      default:
         intercept = false;
      }

      return intercept;
   }

   /**
    * For example, "requestDescData" hits the -689108598 case, passes equals and gets index 1,
    * which gives a PagingEntity on the shared key with offset 0 and limit 20; requestAscData gets
    * limit 10. Unknown names return null.
    */
   public PagingEntity getPagingEntity(String method) {
      PagingEntity entity = null;
      byte index = -1;
      switch(method.hashCode()) {
      case -689108598:
         if(method.equals("requestDescData")) {
            index = 1;
         }
         break;
      case 1718268972:
         if(method.equals("requestAscData")) {
            index = 0;
         }
      }

      switch(index) {
      case 0:
         entity = new PagingEntity("QUERY_ZONE_INFO_SPREAD_LIST", 0, 10);
         break;
      case 1:
         entity = new PagingEntity("QUERY_ZONE_INFO_SPREAD_LIST", 0, 20);
      }

      return entity;
   }

   /**
    * Every branch returns false, so no method's remote errors are ignored; the switches only make
    * the name checks match the other lookups.
    */
   public boolean getIgnoreError(String method) {
      byte index = -1;
      switch(method.hashCode()) {
      case -689108598:
         if(method.equals("requestDescData")) {
            index = 1;
         }
         break;
      case 1718268972:
         if(method.equals("requestAscData")) {
            index = 0;
         }
      }

      switch(index) {
      default:
         return false;
      }
   }
}
