/*
 * Tells the framework how to drive QuestionGrantQuotaPackageDispatcher. It calls function for the
 * dispatch and maps function to CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE. It marks function
 * as intercepted with errors not ignored, and routes remote errors for that id to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuestionGrantQuotaPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<QuestionGrantQuotaPackageDispatcher>,InjectRemoteErrorConstraint<QuestionGrantQuotaPackageDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QuestionGrantQuotaPackageDispatcher param) {
            param.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuestionGrantQuotaPackageDispatcher param,String remoteId,Object object) {
        // Only this remote id is handled, and other ids are silently skipped. A null id throws,
        // and an object that is not a BaseVo fails the cast with ClassCastException.
        switch (remoteId) {
            case "CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE":
                param.errorFunction((BaseVo) object);
                break;
        }
    }

    @Override
    public String getValue(String functionName) {
        String value = "";
        // Names other than "function" keep the empty default.
        switch (functionName) {
                            case "function":
                    value = "CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE";
                    break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String functionName) {
       // This is an exact match only, and a null name throws.
       return (functionName.equals("function")) ? true : false;
    }

    @Override
    public boolean getIgnoreError(String functionName) {
        switch (functionName) {
                            case "function":
                    break;
        }
        return false;
    }
}
