/*
 * Allows the framework to call DoctorScanQrCodeDispatcher.function and to look up its remote key
 * and flags by method name, matching its AopRemote annotation.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorScanQrCodeDispatcher$project$component implements InjectDispatcherMethodConstraint<DoctorScanQrCodeDispatcher>,AopRemoteConstraint {
  @Override
  public void callDispatcherMethod(DoctorScanQrCodeDispatcher object) {
    object.function();
  }

  @Override
  public String getValue(String methodName) {
    switch(methodName) {
      case "function":
        // This matches the AopRemote key on function, and the body reads its operation data under
        // the same key; other names give an empty string.
        return "S07_SCAN_QR_CODE";
    }
    return "";
  }

  @Override
  public boolean getIntercept(String methodName) {
    switch(methodName) {
      case "function":
        // Only function is intercepted.
        return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String methodName) {
    switch(methodName) {
      case "function":
        // Errors are never ignored, for any name.
        return false;
    }
    return false;
  }
}
