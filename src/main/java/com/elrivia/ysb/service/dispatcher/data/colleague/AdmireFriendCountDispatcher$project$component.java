/*
 * Answers the framework's per-method questions about AdmireFriendCountDispatcher. It invokes
 * function, and sends a remote error keyed "QUERY_ADMIRED_FRIEND_COUNT" to errorFunction. For the
 * name "function" only, it reports that key, interception on and errors not ignored; any other
 * name gets "", false and false.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AdmireFriendCountDispatcher$project$component implements InjectDispatcherMethodConstraint<AdmireFriendCountDispatcher>, InjectRemoteErrorConstraint<AdmireFriendCountDispatcher>, AopRemoteConstraint {
  public void callDispatcherMethod(AdmireFriendCountDispatcher owner) {
    owner.function();
  }

  public void callCustomRemoteErrorMethod(AdmireFriendCountDispatcher owner, String value, Object data) {
    // A null value throws on hashCode, and any other key does nothing. For the matching key, data
    // must be a BaseVo or the cast throws.
    switch((value).hashCode()) {
      case -329669806:
      if((value).equals("QUERY_ADMIRED_FRIEND_COUNT")) {
        owner.errorFunction((BaseVo) data);
      }
      break;
    }
  }

  public String getValue(String methodName) {
    switch(methodName.hashCode()) {
      case 1380938712:
      // The hash case only narrows the match; equals confirms it, so a different string with the
      // same hash falls through to break.
      if(methodName.equals("function")) {
        return "QUERY_ADMIRED_FRIEND_COUNT";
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
    // Both paths return false, so errors are never ignored for any method name.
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
