/*
 * Tells the framework how to drive QuestionGrantLuckPackageDispatcher. It calls function for the
 * dispatch and maps function to the CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE remote id. It
 * marks function as intercepted with errors not ignored, and sends remote errors for that id to
 * errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuestionGrantLuckPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<QuestionGrantLuckPackageDispatcher>,InjectRemoteErrorConstraint<QuestionGrantLuckPackageDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QuestionGrantLuckPackageDispatcher param) {
            param.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuestionGrantLuckPackageDispatcher param,String remoteId,Object object) {
        // Only that one remote id is handled: any other id does nothing, and a null id throws.
        // object must be a BaseVo, or the cast throws ClassCastException.
        switch (remoteId) {
            case "CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE":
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
                    value = "CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE";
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
