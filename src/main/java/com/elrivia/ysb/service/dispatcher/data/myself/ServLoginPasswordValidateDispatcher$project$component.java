/*
 * Binding the framework uses to call ServLoginPasswordValidateDispatcher's package-private
 * methods. callDispatcherMethod runs function, and a remote error with the key
 * SERV_LOGIN_PWD_VALIDATE goes to errorFunction. The name queries map the method named function to
 * that key, mark it intercepted and never ignore its errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ServLoginPasswordValidateDispatcher$project$component implements InjectDispatcherMethodConstraint<ServLoginPasswordValidateDispatcher>, InjectRemoteErrorConstraint<ServLoginPasswordValidateDispatcher>, AopRemoteConstraint {
   @Override
   public void callDispatcherMethod(ServLoginPasswordValidateDispatcher dispatcher) {
      dispatcher.function();
   }

   @Override
   public void callCustomRemoteErrorMethod(ServLoginPasswordValidateDispatcher dispatcher, String name, Object value) {
      // A name matches only if both the hash check and equals pass; other keys fall through
      // silently, and a value that is not a BaseVo throws ClassCastException.
      if (name.hashCode() == 45936631 && name.equals("SERV_LOGIN_PWD_VALIDATE")) {
         dispatcher.errorFunction((BaseVo)value);
      }
   }

   @Override
   public String getValue(String name) {
      // Every other method name yields the empty string.
      return (name.hashCode() != 1380938712 || !name.equals("function")) ? "" : "SERV_LOGIN_PWD_VALIDATE";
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
