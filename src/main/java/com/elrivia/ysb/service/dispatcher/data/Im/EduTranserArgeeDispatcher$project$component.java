/*
 * Supplies per-method settings for EduTranserArgeeDispatcher to the framework. Only the method
 * named function is intercepted; it is tagged EDU_TRANSFER_AGREE and its errors are not ignored.
 * callDispatcherMethod is the entry point that runs it.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduTranserArgeeDispatcher$project$component implements InjectDispatcherMethodConstraint<EduTranserArgeeDispatcher>, AopRemoteConstraint {
      public boolean getIntercept(String methodName) {
         boolean result;
         switch(methodName.hashCode()) {
         // The hash case is backed by an equals check, so a different name with the same hash
         // falls through to default and yields false.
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
   
      public String getValue(String methodName) {
         return methodName.hashCode() != 1380938712 || !methodName.equals("function")?"":"EDU_TRANSFER_AGREE";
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
            // Both branches give false, so every name returns false.
            result = false;
         }
   
         return result;
      }
   
      public void callDispatcherMethod(EduTranserArgeeDispatcher dp) {
         dp.function();
      }
   }
