/*
 * Answers the framework's per-method lookups for the package service-list dispatcher by method
 * name. Only "fun" is recognised, and it gets its remote key, a paging entity, intercept on and
 * error-ignoring off; any other name gets null, an empty key or false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;

public class IMQueryScholarshipPackageServListDispatcher$project$component implements InjectDispatcherMethodConstraint<IMQueryScholarshipPackageServListDispatcher>,InjectPagingConstraint,AopRemoteConstraint {

  @Override
  public void callDispatcherMethod(IMQueryScholarshipPackageServListDispatcher object) {
    object.fun();
  }

  @Override
  public com.elrivia.framework.constraint.PagingEntity getPagingEntity(String value) {
    // A null name throws NullPointerException, because a switch on a String dereferences it.
    switch(value) {
      case "fun":
      // Uses the same key that getValue returns for fun, so both lookups name the same remote
      // call.
      return new com.elrivia.framework.constraint.PagingEntity("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST",0, 20);
    }
    return null;
  }

  @Override
  public String getValue(String value) {
    switch(value) {
      case "fun":
      return "QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST";
    }
    return "";
  }

  @Override
  public boolean getIntercept(String value) {
    switch(value) {
      case "fun":
      return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String value) {
    switch(value) {
      case "fun":
      return false;
    }
    return false;
  }
}
