/*
 * Answers the framework's per-method lookups for the zone-info dispatcher. Only "fun" is
 * recognised, giving its remote key, intercept on and error-ignoring off; any other name gets an
 * empty key or false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMQueryScholarshipZoneInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<IMQueryScholarshipZoneInfoDispatcher>,AopRemoteConstraint {

  @Override
  public void callDispatcherMethod(IMQueryScholarshipZoneInfoDispatcher object) {
    object.fun();
  }

  @Override
  public String getValue(String value) {
    // A null name throws NullPointerException, since a switch on a String dereferences it.
    switch(value) {
      case "fun":
      return "QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO";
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
