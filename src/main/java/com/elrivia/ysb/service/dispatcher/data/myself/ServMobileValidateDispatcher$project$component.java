/*
 * Binding the framework uses to call ServMobileValidateDispatcher's package-private methods.
 * Unlike the bindings that only run function, it also exposes before() through
 * callDispatcherMethodBefore. A remote error with the key SERV_MOBILE_VALIDATE goes to
 * errorFunction. The name queries tie function to that key, turn interception on for it and never
 * ignore its errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ServMobileValidateDispatcher$project$component implements InjectDispatcherMethodConstraint<ServMobileValidateDispatcher>, InjectDispatcherMethodBeforeConstraint<ServMobileValidateDispatcher>, InjectRemoteErrorConstraint<ServMobileValidateDispatcher>, AopRemoteConstraint {
   @Override
   public void callDispatcherMethod(ServMobileValidateDispatcher dispatcher) {
      dispatcher.function();
   }

   @Override
   public void callDispatcherMethodBefore(ServMobileValidateDispatcher dispatcher) {
      // Kept apart from callDispatcherMethod, so the framework can run before() as a separate step
      // from the remote call.
      dispatcher.before();
   }

   @Override
   public void callCustomRemoteErrorMethod(ServMobileValidateDispatcher dispatcher, String name, Object value) {
      // Any other key is ignored; the cast throws ClassCastException if value is not a BaseVo.
      if (name.hashCode() == -1573519894 && name.equals("SERV_MOBILE_VALIDATE")) {
         dispatcher.errorFunction((BaseVo)value);
      }
   }

   @Override
   public String getValue(String name) {
      // Every other method name yields the empty string.
      return (name.hashCode() != 1380938712 || !name.equals("function")) ? "" : "SERV_MOBILE_VALIDATE";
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
