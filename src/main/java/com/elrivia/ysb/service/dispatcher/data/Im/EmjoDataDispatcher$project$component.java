/*
 * Supplies method settings and error routing for EmjoDataDispatcher. function is the only
 * intercepted method; it is tagged QUERY_EXPRESSION_LIST and its errors are not ignored. A remote
 * error reported for that same tag is routed to the dispatcher's error method.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class EmjoDataDispatcher$project$component implements InjectDispatcherMethodConstraint<EmjoDataDispatcher>, InjectRemoteErrorConstraint<EmjoDataDispatcher>, AopRemoteConstraint {
      public boolean getIntercept(String methodName) {
         boolean result;
         switch(methodName.hashCode()) {
         case 1380938712:
            if(methodName.equals("function")) {
               result = true;
               break;
            }
         default:
            result = false;
         }
   
         return result;
      }
   
      /**
       * Any name other than function, including one with a matching hash, yields the empty string.
       */
      public String getValue(String methodName) {
         return methodName.hashCode() != 1380938712 || !methodName.equals("function")?"":"QUERY_EXPRESSION_LIST";
      }
   
      public boolean getIgnoreError(String methodName) {
         boolean result;
         switch(methodName.hashCode()) {
         case 1380938712:
            if(methodName.equals("function")) {
               result = false;
               break;
            }
         default:
            result = false;
         }
   
         return result;
      }
   
      public void callDispatcherMethod(EmjoDataDispatcher dp) {
         dp.function();
      }
   
      public void callCustomRemoteErrorMethod(EmjoDataDispatcher dp, String methodName, Object data) {
         // index stays -1 for any other tag, so the second switch does nothing; only
         // QUERY_EXPRESSION_LIST maps to 0.
         byte index = -1;
         switch(methodName.hashCode()) {
         case -879728562:
            if(methodName.equals("QUERY_EXPRESSION_LIST")) {
               index = 0;
            }
         }
   
         switch(index) {
         case 0:
            // data is cast to BaseVo, so the caller must pass a BaseVo or null for this tag.
            dp.error((BaseVo)data);
         default:
         }
      }
   }
