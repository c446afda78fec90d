package com.elrivia.ysb.service.dispatcher.data.base;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class HospitalListDispatcher$project$component implements InjectDispatcherMethodConstraint<HospitalListDispatcher>, InjectRemoteErrorConstraint<HospitalListDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(HospitalListDispatcher dispatcher) {
      dispatcher.function();
   }

   /**
    * Only the action "HOSPITAL_LIST" reaches errorFunction; other actions do nothing, and a null
    * action throws from hashCode(). The body must be a BaseVo or null, or the cast throws.
    */
   public void callCustomRemoteErrorMethod(HospitalListDispatcher dispatcher, String action, Object body) {
      byte index = -1;
      switch(action.hashCode()) {
      case 1689208707:
         if (action.equals("HOSPITAL_LIST")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            // No break follows, but the empty default ends the switch, so the call runs once.
            dispatcher.errorFunction((BaseVo)body);
         default:
         }
      }
   }

   public String getValue(String methodName) {
      byte index = -1;
      // The case falls into default on a match; equals keeps another name with the same hash out.
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return "HOSPITAL_LIST";
         default:
            return "";
         }
      }
   }

   public boolean getIntercept(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return true;
         default:
            return false;
         }
      }
   }

   /**
    * Both branches return false, so no name has errors ignored.
    */
   public boolean getIgnoreError(String methodName) {
      byte index = -1;
      switch(methodName.hashCode()) {
      case 1380938712:
         if (methodName.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
         default:
            return false;
         }
      }
   }
}
