/*
 * Gives the framework direct access to DrugsSearchListDispatcher.fun and a name-based lookup of
 * its remote settings, matching its AopRemote annotation.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DrugsSearchListDispatcher$project$component implements InjectDispatcherMethodConstraint<DrugsSearchListDispatcher>,AopRemoteConstraint {
  @Override
  public void callDispatcherMethod(DrugsSearchListDispatcher object) {
    object.fun();
  }

  @Override
  public String getValue(String methodName) {
    switch(methodName) {
      case "fun":
        // This is the same key as fun's AopRemote annotation; any other name returns an empty
        // string.
        return "F07_DRUGS_SEARCH_LIST";
    }
    return "";
  }

  @Override
  public boolean getIntercept(String methodName) {
    switch(methodName) {
      case "fun":
        // Interception applies only to fun.
        return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String methodName) {
    switch(methodName) {
      case "fun":
        // Errors are not ignored, for fun or any other name.
        return false;
    }
    return false;
  }
}
