/*
 * Lets the framework call the package-private fun and look up its remote settings by method name.
 * The answers mirror the AopRemote annotation on fun.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CreatePrescriptionPicDrugsDisatcher$project$component implements InjectDispatcherMethodConstraint<CreatePrescriptionPicDrugsDisatcher>,AopRemoteConstraint {
  @Override
  public void callDispatcherMethod(CreatePrescriptionPicDrugsDisatcher object) {
    object.fun();
  }

  @Override
  public String getValue(String methodName) {
    switch(methodName) {
      case "fun":
        // This is the same key as the AopRemote annotation on fun; any other method name gets an
        // empty string.
        return "V07_CREATE_PRESCRIPTION_PIC";
    }
    return "";
  }

  @Override
  public boolean getIntercept(String methodName) {
    switch(methodName) {
      case "fun":
        // Only fun is intercepted; unknown names return false.
        return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String methodName) {
    // Errors are not ignored, whether for fun or for any other name.
    switch(methodName) {
      case "fun":
        return false;
    }
    return false;
  }
}
