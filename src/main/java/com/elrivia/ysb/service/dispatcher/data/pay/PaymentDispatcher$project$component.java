/*
 * Connects the payment dispatcher to the framework. It calls function(), sends remote errors to
 * errorFunction, and reports settings for the method key "function": the remote code PAYMENT,
 * intercepted, with errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.pay;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class PaymentDispatcher$project$component  implements InjectDispatcherMethodConstraint<PaymentDispatcher>,InjectRemoteErrorConstraint<PaymentDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(PaymentDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(PaymentDispatcher target,String channelCode,Object baseVo) {
        // This switch is keyed by the remote code, not the method name. Only "PAYMENT" reaches
        // errorFunction, and any other code does nothing.
        switch (channelCode){
            case "PAYMENT":
                // The baseVo parameter is typed Object, so it must actually be a BaseVo or this
                // cast throws.
                target.errorFunction((BaseVo) baseVo);
                break;
        }
    }

    @Override
    public boolean getIgnoreError(String channelCode) {
        switch (channelCode){
            case "function":
                return false;
        }
        return false;
    }

    @Override
    public String getValue(String channelCode) {
        switch (channelCode){
            case "function":
                return "PAYMENT";
        }
        // A key other than "function" gives an empty code.
        return "";
    }

    @Override
    public boolean getIntercept(String channelCode) {
        switch (channelCode){
            case "function":
                return true;
        }
        return false;
    }
}
