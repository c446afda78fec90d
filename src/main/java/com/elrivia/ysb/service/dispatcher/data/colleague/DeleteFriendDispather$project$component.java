/*
 * Answers the framework's per-method questions about DeleteFriendDispather. It invokes function,
 * and sends a remote error keyed "DELETE_FRIEND" to errorFunction. For the name "function" only,
 * it reports that key, interception on and errors not ignored; any other name gets "", false and
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class DeleteFriendDispather$project$component implements InjectDispatcherMethodConstraint<DeleteFriendDispather>, InjectRemoteErrorConstraint<DeleteFriendDispather>, AopRemoteConstraint {
  public void callDispatcherMethod(DeleteFriendDispather owner) {
    owner.function();
  }

  public void callCustomRemoteErrorMethod(DeleteFriendDispather owner, String value, Object data) {
    // A null value throws on hashCode, and any other key is ignored. For the matching key, data
    // must be a BaseVo or the cast throws.
    switch((value).hashCode()) {
      case 1024351154:
      if((value).equals("DELETE_FRIEND")) {
        owner.errorFunction((BaseVo) data);
      }
      break;
    }
  }

  public String getValue(String methodName) {
    switch(methodName.hashCode()) {
      case 1380938712:
      if(methodName.equals("function")) {
        return "DELETE_FRIEND";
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
