/*
 * Binding that lets the framework run UpdateCardConfigDispatcher.function and maps the method
 * named function to the UPDATE_SERV_CARD_CONFIG key with interception on. It routes no remote
 * errors because the dispatcher has no error handler.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class UpdateCardConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<UpdateCardConfigDispatcher>, AopRemoteConstraint {
   @Override
   public void callDispatcherMethod(UpdateCardConfigDispatcher dispatcher) {
      dispatcher.function();
   }

   @Override
   public String getValue(String name) {
      // Every other method name yields the empty string.
      return (name.hashCode() != 1380938712 || !name.equals("function")) ? "" : "UPDATE_SERV_CARD_CONFIG";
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
