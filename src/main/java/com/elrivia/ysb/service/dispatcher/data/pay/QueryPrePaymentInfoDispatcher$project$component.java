/*
 * Wires the pre-payment dispatcher into the framework: its call hook, its remote-error handler and
 * its settings. The method key "function" maps to the remote code QUERY_PRE_PAYMENT_INFO, it is
 * intercepted, and its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.pay;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryPrePaymentInfoDispatcher$project$component  implements InjectDispatcherMethodConstraint<QueryPrePaymentInfoDispatcher>,InjectRemoteErrorConstraint<QueryPrePaymentInfoDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryPrePaymentInfoDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryPrePaymentInfoDispatcher target,String channelCode,Object baseVo) {
        // The error route matches on the remote code QUERY_PRE_PAYMENT_INFO, while the settings
        // methods below match on "function". Any other code is silently ignored.
        switch (channelCode){
            case "QUERY_PRE_PAYMENT_INFO":
                // The cast assumes the framework passes a BaseVo. Any other type throws
                // ClassCastException.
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
                return "QUERY_PRE_PAYMENT_INFO";
        }
        // An unknown key, for example "x", falls through to an empty code.
        return "";
    }

    @Override
    public boolean getIntercept(String channelCode) {
        switch (channelCode){
            case "function":
                return true;
        }
        // Only "function" is intercepted. Every other key returns false.
        return false;
    }
}
