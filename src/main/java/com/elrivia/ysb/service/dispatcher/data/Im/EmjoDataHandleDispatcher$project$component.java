/*
 * Lets the framework invoke EmjoDataHandleDispatcher.function, its only hook; unlike the other
 * components it declares no remote interception.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EmjoDataHandleDispatcher$project$component implements InjectDispatcherMethodConstraint<EmjoDataHandleDispatcher> {
      public void callDispatcherMethod(EmjoDataHandleDispatcher dp) {
         dp.function();
      }
   }
