/*
 * Binding the framework uses to reach ScoreCertApplyDispatcher's package-private methods by name.
 * callDispatcherMethod runs function, and a remote error with the key SCORE_CERT_APPLY goes to
 * errorFunction. The name queries link the method named function to that same key, turn
 * interception on for it and never ignore its errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ScoreCertApplyDispatcher$project$component implements InjectDispatcherMethodConstraint<ScoreCertApplyDispatcher>, InjectRemoteErrorConstraint<ScoreCertApplyDispatcher>, AopRemoteConstraint {
   @Override
   public void callDispatcherMethod(ScoreCertApplyDispatcher dispatcher) {
      dispatcher.function();
   }

   @Override
   public void callCustomRemoteErrorMethod(ScoreCertApplyDispatcher dispatcher, String name, Object value) {
      // Any other key is ignored; value is cast to BaseVo, so a value of another type throws
      // ClassCastException.
      if (name.hashCode() == 1091385696 && name.equals("SCORE_CERT_APPLY")) {
         dispatcher.errorFunction((BaseVo)value);
      }
   }

   @Override
   public String getValue(String name) {
      // Every name other than function yields the empty string, not null.
      return (name.hashCode() != 1380938712 || !name.equals("function")) ? "" : "SCORE_CERT_APPLY";
   }

   @Override
   public boolean getIntercept(String name) {
      return name.hashCode() == 1380938712 && name.equals("function");
   }

   @Override
   public boolean getIgnoreError(String name) {
      return false;
   }
}
