/*
 * Connects AcademicConferenceAlbumLikeDispatcher to the framework. The entry call goes to
 * function, and errors keyed QUERY_CEDU_PLATFORM_INFO_LIKE_LIST go to error. The per-method
 * lookups describe requestDescData as an intercepted, paged remote call. These lookups are keyed
 * on "requestDescData", not "function", because requestDescData is the method that carries
 * @AopRemote and @InjectPaging; function only calls it. The names are matched by Java string
 * switches, which are case-sensitive.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class AcademicConferenceAlbumLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceAlbumLikeDispatcher>, InjectRemoteErrorConstraint<AcademicConferenceAlbumLikeDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AcademicConferenceAlbumLikeDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(AcademicConferenceAlbumLikeDispatcher obj, String key, Object data) {
        switch (key) {
            case "QUERY_CEDU_PLATFORM_INFO_LIKE_LIST":
                // The cast to BaseVo happens only for this key. Other keys skip the handler
                // entirely.
                obj.error((BaseVo)data);
                break;
            default: break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "requestDescData":
                // Builds the paging entity for the request key with 0 and 20. The 20 matches limit
                // = 20 on requestDescData's @InjectPaging, so changing one without the other makes
                // them disagree.
                return new PagingEntity("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST", 0, 20);
            default:
                // Null means no paging for this name, so callers must handle null for every name
                // except requestDescData.
                return null;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "requestDescData":
                return "QUERY_CEDU_PLATFORM_INFO_LIKE_LIST";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            // Only the exact name requestDescData is intercepted. Asking about function returns
            // false even though function is the entry point.
            case "requestDescData":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "requestDescData":
                // False on both paths, so errors are never marked as ignored.
                return false;
            default:
                return false;
        }
    }
}
