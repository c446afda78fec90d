/*
 * Answers the framework's per-method lookups for ArticleBackDispatcher. It invokes function, maps
 * function to the ARTICLE_BACK key, marks it for interception, and passes ARTICLE_BACK errors to
 * the dispatcher's error method.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ArticleBackDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleBackDispatcher>,InjectRemoteErrorConstraint<ArticleBackDispatcher>,AopRemoteConstraint
{
    @Override
    public void callDispatcherMethod(ArticleBackDispatcher dispatcher)
    {
        dispatcher.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ArticleBackDispatcher dispatcher, String method, Object vo)
    {
        // Matches on the remote key. Unknown keys are ignored, a null key throws
        // NullPointerException, and a non-BaseVo vo throws ClassCastException.
        switch (method)
        {
            case "ARTICLE_BACK":
                dispatcher.error((BaseVo) vo);
                break;
        }
    }

    @Override
    public String getValue(String method)
    {
        switch (method)
        {
            case "function":
                return "ARTICLE_BACK";
        }
        // Any other method name yields the empty-string default.
        return "";
    }

    @Override
    public boolean getIntercept(String method)
    {
        switch (method)
        {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method)
    {
        switch (method)
        {
            case "function":
                break;
        }
        // Returns false for every name, including function.
        return false;
    }
}
