/*
 * Exposes DelMedatinuDispatcher.function to the framework, which can call it directly and query
 * its remote settings by method name, matching the AopRemote annotation.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DelMedatinuDispatcher$project$component implements InjectDispatcherMethodConstraint<DelMedatinuDispatcher>,AopRemoteConstraint {
  @Override
  public void callDispatcherMethod(DelMedatinuDispatcher object) {
    object.function();
  }

  @Override
  public String getValue(String methodName) {
    switch(methodName) {
      case "function":
        // Matches the AopRemote key on function; other names yield an empty string.
        return "G20_DEL_MEDIATINU";
    }
    return "";
  }

  @Override
  public boolean getIntercept(String methodName) {
    switch(methodName) {
      case "function":
        // Interception is on only for function.
        return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String methodName) {
    switch(methodName) {
      case "function":
        // Errors are never ignored here, for function or any other name.
        return false;
    }
    return false;
  }
}
