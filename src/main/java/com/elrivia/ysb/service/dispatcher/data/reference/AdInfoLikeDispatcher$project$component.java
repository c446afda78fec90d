/*
 * Answers the framework's questions about AdInfoLikeDispatcher by mapping method names and API
 * codes to fixed values. callDispatcherMethod starts the dispatcher through function. Remote
 * errors for QUERY_ADVERT_INFO_LIKE_LIST are routed to error. The paging, value and intercept
 * lookups return the settings declared by the annotations on requestAscData and requestDescData,
 * and both methods use the same API code.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class AdInfoLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<AdInfoLikeDispatcher> , InjectRemoteErrorConstraint<AdInfoLikeDispatcher> , InjectPagingConstraint , AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(AdInfoLikeDispatcher tar) {
        (( AdInfoLikeDispatcher ) tar).function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AdInfoLikeDispatcher tar,String apiCode,Object vo) {
        // Any other API code is ignored. A null code throws NullPointerException from the String
        // switch, and a vo that is not a BaseVo throws ClassCastException.
        switch(apiCode) {
            case "QUERY_ADVERT_INFO_LIKE_LIST":
                (( AdInfoLikeDispatcher ) tar).error((BaseVo)vo);
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String func) {
        PagingEntity entity = null;
        // Both requests page the same API from 0. Only the last argument differs: 10 for ascending
        // and 20 for descending, as in their @InjectPaging limits. Any other name gets null.
        switch(func) {
            case "requestAscData":
              entity = new PagingEntity("QUERY_ADVERT_INFO_LIKE_LIST",0,10);
              break;
            case "requestDescData":
              entity = new PagingEntity("QUERY_ADVERT_INFO_LIKE_LIST",0,20);
        }
        return entity;
    }

    @Override
    public String getValue(String func) {
        String value = "";
        switch(func){
            case "requestAscData":
              value = "QUERY_ADVERT_INFO_LIKE_LIST";
              break;
            case "requestDescData":
              value = "QUERY_ADVERT_INFO_LIKE_LIST";
        }
        return value;
    }

    @Override
    public boolean getIntercept(String func) {
        boolean intercept = false;
        switch(func){
            case "requestAscData":
              intercept = true;
              break;
            case "requestDescData":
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
