/*
 * Maps CancleZoneSpreadDispatcher's method name "function" to request code CANCEL_ZONE_SPREAD,
 * with interception on and errors not ignored, and lets the framework call function directly.
 * Other names give "" or false, and a null name throws NullPointerException in the String switch.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancleZoneSpreadDispatcher$project$component implements InjectDispatcherMethodConstraint<CancleZoneSpreadDispatcher>, AopRemoteConstraint {
   @Override
  public void callDispatcherMethod( CancleZoneSpreadDispatcher instance) {
    instance.function();
  }

  @Override
  public String getValue(String value) {
    switch (value) {
      case "function" : return  "CANCEL_ZONE_SPREAD";
    }
    return "";
  }
  @Override
  public boolean getIntercept(String value) {
    switch (value) {
      case "function" : return  true;
    }
    return false;
  }
  @Override
  public boolean getIgnoreError(String value) {
    switch (value) {
      case "function" : return  false;
    }
    return false;
  }
}
