/*
 * Binding the framework uses to call SetPaymentPasswardDispatcher's package-private methods.
 * callDispatcherMethod runs function, and a remote error with the key SET_PAYMENT_PASSWORD goes to
 * the method named error. The name queries map function to that key, mark it intercepted and never
 * ignore its errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class SetPaymentPasswardDispatcher$project$component implements InjectDispatcherMethodConstraint<SetPaymentPasswardDispatcher>, InjectRemoteErrorConstraint<SetPaymentPasswardDispatcher>, AopRemoteConstraint {
   @Override
   public void callDispatcherMethod(SetPaymentPasswardDispatcher dispatcher) {
      dispatcher.function();
   }

   @Override
   public void callCustomRemoteErrorMethod(SetPaymentPasswardDispatcher dispatcher, String name, Object value) {
      // Other keys fall through silently; value must be a BaseVo or the cast throws.
      if (name.hashCode() == -1638281423 && name.equals("SET_PAYMENT_PASSWORD")) {
         dispatcher.error((BaseVo)value);
      }
   }

   @Override
   public String getValue(String name) {
      // Every other method name yields the empty string.
      return (name.hashCode() != 1380938712 || !name.equals("function")) ? "" : "SET_PAYMENT_PASSWORD";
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
