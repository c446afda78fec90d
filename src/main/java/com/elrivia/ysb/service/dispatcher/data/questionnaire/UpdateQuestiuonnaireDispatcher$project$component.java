/*
 * Gives the framework access by name to UpdateQuestiuonnaireDispatcher. It can call function(),
 * map "function" to the key UPDATE_QUESTIONNAIRE, mark that method as intercepted, and route a
 * remote error for the key to error(). Lookups compare hashCode first and confirm with equals, so
 * any unmatched or colliding name takes the default branch.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class UpdateQuestiuonnaireDispatcher$project$component implements InjectDispatcherMethodConstraint<UpdateQuestiuonnaireDispatcher>, InjectRemoteErrorConstraint<UpdateQuestiuonnaireDispatcher>, AopRemoteConstraint {
   public UpdateQuestiuonnaireDispatcher$project$component() {
   }

   public void callDispatcherMethod(UpdateQuestiuonnaireDispatcher dispatcher) {
      dispatcher.function();
   }

   /**
    * Returns false for every name, whether or not it is "function".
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
    * With no break after the match, control drops into the inner switch. "function" gives
    * UPDATE_QUESTIONNAIRE, and everything else gives an empty string.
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
            return "UPDATE_QUESTIONNAIRE";
         default:
            return "";
         }
      }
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
    * Only UPDATE_QUESTIONNAIRE calls error(), and value must be a BaseVo for the cast to succeed.
    * Other keys are ignored.
    */
   public void callCustomRemoteErrorMethod(UpdateQuestiuonnaireDispatcher dispatcher, String key, Object value) {
      byte index = -1;
      switch(key.hashCode()) {
      case 1783206029:
         if(key.equals("UPDATE_QUESTIONNAIRE")) {
            index = 0;
         }
         break;
      default:
      }

      switch(index) {
      case 0:
         dispatcher.error((BaseVo)value);
      default:
      }
   }
}
