/*
 * Answers framework lookups about EduLearningListDispatcher. callDispatcherMethod calls
 * function(), and the getters describe function() by method name, while
 * callCustomRemoteErrorMethod routes remote errors by remote key instead. Every switch checks the
 * hash code before equals, so only exact strings match. Unmatched names give null, an empty string
 * or false, and an unmatched key does nothing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class EduLearningListDispatcher$project$component
    implements InjectDispatcherMethodConstraint<EduLearningListDispatcher>, InjectRemoteErrorConstraint<EduLearningListDispatcher>, InjectPagingConstraint, AopRemoteConstraint
{

    public void callDispatcherMethod(EduLearningListDispatcher dispatcher)
    {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(EduLearningListDispatcher dispatcher, String s, Object data)
    {
        // A null key throws NullPointerException at hashCode(), as a null name does in each
        // getter.
        switch (s.hashCode())
        {
        case -746906235:
            if (s.equals("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST"))
            {
                dispatcher.errorRemote((BaseVo)data);
            }
            break;

        default:
            break;
        }
    }

    public PagingEntity getPagingEntity(String s)
    {
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                // Same key as getValue, paired with 0 and 20, where the platform component passes
                // 0 and 10.
                return new PagingEntity("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST", 0, 20);
            }
            break;

        default:
            break;
        }
        return null;
    }

    public String getValue(String s)
    {
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                return "QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST";
            }
            break;

        default:
            break;
        }
        return "";
    }

    public boolean getIntercept(String s)
    {
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                return true;
            }
            break;

        default:
            break;
        }
        return false;
    }

    public boolean getIgnoreError(String s)
    {
        // No method ignores errors
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                return false;
            }
            break;

        default:
            break;
        }
        return false;
    }
}
