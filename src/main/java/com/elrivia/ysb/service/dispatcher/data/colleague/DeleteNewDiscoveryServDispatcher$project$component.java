/*
 * Answers the framework's per-method questions about DeleteNewDiscoveryServDispatcher, and
 * callDispatcherMethod invokes function. For the name "function" only, it reports the remote key
 * "DELETE_DISCOVERY_SERV", interception on and errors not ignored; any other name gets "", false
 * and false. It registers no remote error handler.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteNewDiscoveryServDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteNewDiscoveryServDispatcher>, AopRemoteConstraint {
  public void callDispatcherMethod(DeleteNewDiscoveryServDispatcher owner) {
    owner.function();
  }

  public String getValue(String methodName) {
    switch(methodName.hashCode()) {
      case 1380938712:
      if(methodName.equals("function")) {
        return "DELETE_DISCOVERY_SERV";
      }
      break;
    }
    return "";
  }

  public boolean getIntercept(String methodName) {
    switch(methodName.hashCode()) {
      case 1380938712:
      if(methodName.equals("function")) {
        return true;
      }
      break;
    }
    return false;
  }

  public boolean getIgnoreError(String methodName) {
    // Both paths return false, so errors are never ignored for any name.
    switch(methodName.hashCode()) {
      case 1380938712:
      if(methodName.equals("function")) {
        return false;
      }
      break;
    }
    return false;
  }
}
