package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorQueryPatientInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<DoctorQueryPatientInfoDispatcher>, AopRemoteConstraint {


     public void callDispatcherMethod(DoctorQueryPatientInfoDispatcher instance){
         instance.fun();
     }

     /**
      * Only "fun" maps to Q05_QUERY_PATIENT_INFO; other names get "". hashCode filters first,
      * equals decides.
      */
     public String getValue(String methodName){
        return (methodName.hashCode() == 101759 && methodName.equals("fun"))?"Q05_QUERY_PATIENT_INFO": "";
     }

     public boolean getIntercept(String methodName){
        return methodName.hashCode() == 101759 && methodName.equals("fun");
     }

     /**
      * False for every name.
      */
     public boolean getIgnoreError(String methodName){
        return methodName.hashCode() == 101759 && methodName.equals("fun")?false: false;
     }


}
