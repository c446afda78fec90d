/*
 * Tells the framework how to drive ArticleMoreCommentDispatcher through plain switch tables. It
 * calls the dispatcher's entry method, routes remote errors by request key to the matching
 * handler, and maps each of the three query method names to a request key, paging setup and
 * interception flag. The same three keys are used in getValue, getPagingEntity and
 * callCustomRemoteErrorMethod. They must match the @AopRemote and @InjectRemoteError values on the
 * dispatcher, or errors and paging go unmatched.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class ArticleMoreCommentDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleMoreCommentDispatcher>, InjectRemoteErrorConstraint<ArticleMoreCommentDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ArticleMoreCommentDispatcher object) {
        object.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ArticleMoreCommentDispatcher object,String method,Object error) {
        // The switch is on request keys, not method names, and an unknown key is ignored. error is
        // cast to BaseVo, so any other type throws ClassCastException.
        switch (method){
            case "QUERY_COMMENT_LIST":
                object.errorArticle((BaseVo) error);
                break;
            case "QUERY_ADVERT_COMMENT_LIST":
                object.errorAdvert((BaseVo) error);
                break;
            case "QUERY_ZONE_INFO_COMMENT_REPLY_LIST":
                object.errorAcademic((BaseVo) error);
                break;
            default:
        }
    }

    @Override
    public PagingEntity getPagingEntity(String method) {
        // Each query gets a PagingEntity holding its request key and the values 0 and 20. Any
        // other method name, including function, gets null.
        switch (method){
            case "queryArticleMoreComment":
                return new PagingEntity("QUERY_COMMENT_LIST",0,20);
            case "queryAdvertMoreComment":
                return new PagingEntity("QUERY_ADVERT_COMMENT_LIST",0,20);
            case "queryAcademicMoreComment":
                return new PagingEntity("QUERY_ZONE_INFO_COMMENT_REPLY_LIST",0,20);
            default:return null;
        }
    }

    @Override
    public String getValue(String method) {
        // Unknown method names map to an empty string, never null.
        switch (method){
            case "queryArticleMoreComment":
                return "QUERY_COMMENT_LIST";
            case "queryAdvertMoreComment":
                return "QUERY_ADVERT_COMMENT_LIST";
            case "queryAcademicMoreComment":
                return "QUERY_ZONE_INFO_COMMENT_REPLY_LIST";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String method) {
        // Only the three query methods are intercepted. function is not, so it runs directly and
        // then calls one of them.
        switch (method){
            case "queryArticleMoreComment":
            case "queryAdvertMoreComment":
            case "queryAcademicMoreComment":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String method) {
        // The switch has only a default branch, so no method ignores errors.
        switch (method){
            default:
                return false;
        }
    }
}
