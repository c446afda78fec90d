/*
 * Supplies AdvertReadFinishDispatcher settings to the framework. callDispatcherMethod invokes
 * function, and remote errors tagged QUERY_ADVERT_INFO_DONE go to error. The value and intercept
 * lookups answer only for "function". It implements no paging lookup, since the dispatcher has no
 * @InjectPaging.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AdvertReadFinishDispatcher$project$component implements InjectDispatcherMethodConstraint<AdvertReadFinishDispatcher> , InjectRemoteErrorConstraint<AdvertReadFinishDispatcher> , AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(AdvertReadFinishDispatcher tar) {
        (( AdvertReadFinishDispatcher ) tar).function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AdvertReadFinishDispatcher tar,String apiCode,Object vo) {
        // Other codes do nothing. A null code throws NullPointerException, and a vo that is not a
        // BaseVo throws ClassCastException.
        switch(apiCode) {
            case "QUERY_ADVERT_INFO_DONE":
                (( AdvertReadFinishDispatcher ) tar).error((BaseVo)vo);
                break;
        }
    }

    @Override
    public String getValue(String func) {
        // Unknown names get an empty string, and getIntercept likewise returns false for them.
        String value = "";
        switch(func){
            case "function":
              value = "QUERY_ADVERT_INFO_DONE";
        }
        return value;
    }

    @Override
    public boolean getIntercept(String func) {
        boolean intercept = false;
        switch(func){
            case "function":
              intercept = true;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String func) {
        boolean ignoreError = false;
        switch(func){
        }
        return ignoreError;
    }
}
