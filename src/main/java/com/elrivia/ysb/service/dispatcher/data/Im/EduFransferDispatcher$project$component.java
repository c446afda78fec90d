package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduFransferDispatcher$project$component implements InjectDispatcherMethodConstraint<EduFransferDispatcher>, AopRemoteConstraint {


     public void callDispatcherMethod(EduFransferDispatcher instance){
         instance.function();
     }

     /**
      * Only "function" maps to QUERY_EDU_TRANSFER_INFO; other names get "". hashCode filters,
      * equals decides.
      */
     public String getValue(String methodName){
        return (methodName.hashCode() == 1380938712 && methodName.equals("function"))?"QUERY_EDU_TRANSFER_INFO": "";
     }

     public boolean getIntercept(String methodName){
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
     }

     /**
      * False for every name.
      */
     public boolean getIgnoreError(String methodName){
        return methodName.hashCode() == 1380938712 && methodName.equals("function")?false: false;
     }


}
