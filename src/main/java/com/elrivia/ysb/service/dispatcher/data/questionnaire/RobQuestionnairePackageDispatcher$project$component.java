/*
 * Gives the framework access by name to RobQuestionnairePackageDispatcher. It can call function(),
 * map the name "function" to its remote key, say whether that method is intercepted, and route a
 * remote error for that key to errorFunction. Each lookup first matches the string's hashCode and
 * then confirms the match with equals, so a name whose hash collides still falls to the default.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RobQuestionnairePackageDispatcher$project$component implements InjectDispatcherMethodConstraint<RobQuestionnairePackageDispatcher>, InjectRemoteErrorConstraint<RobQuestionnairePackageDispatcher>, AopRemoteConstraint {
   public RobQuestionnairePackageDispatcher$project$component() {
   }

   /**
    * Returns false for every name, because the match on "function" does not change the result.
    */
   public boolean getIgnoreError(String name) {
      byte index = -1;
      switch(name.hashCode()) {
      case 1380938712:
         if(name.equals("function")) {
            index = 0;
         }
         break;
      default:
      }

      return false;
   }

   /**
    * Only the key ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE reaches errorFunction, and value must then
    * be a BaseVo or the cast throws. Any other key does nothing.
    */
   public void callCustomRemoteErrorMethod(RobQuestionnairePackageDispatcher dispatcher, String key, Object value) {
      byte index = -1;
      switch(key.hashCode()) {
      case 1434387987:
         if(key.equals("ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE")) {
            index = 0;
         }
         break;
      default:
      }

      switch(index) {
      case 0:
         dispatcher.errorFunction((BaseVo)value);
      default:
      }
   }

   public void callDispatcherMethod(RobQuestionnairePackageDispatcher dispatcher) {
      dispatcher.function();
   }

   public boolean getIntercept(String name) {
      byte index = -1;
      switch(name.hashCode()) {
      case 1380938712:
         if(name.equals("function")) {
            index = 0;
         }
         break;
      default:
      }

      switch(index) {
      case 0:
         return true;
      default:
         return false;
      }
   }

   /**
    * The first switch has no break, so after the match control falls into the second switch.
    * "function" yields the remote key, and any other name yields an empty string.
    */
   public String getValue(String name) {
      byte index = -1;
      switch(name.hashCode()) {
      case 1380938712:
         if(name.equals("function")) {
            index = 0;
         }
      default:
         switch(index) {
         case 0:
            return "ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE";
         default:
            return "";
         }
      }
   }
}
