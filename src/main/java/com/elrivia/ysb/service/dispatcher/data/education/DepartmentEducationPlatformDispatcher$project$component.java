/*
 * Answers framework lookups about DepartmentEducationPlatformDispatcher by method name:
 * callDispatcherMethod calls function(), and the getters give that method's remote key, paging
 * entity, intercept flag and ignore-error flag. Each getter compares the hash code first and then
 * uses equals, so only the exact name "function" gets a specific answer. Any other name yields
 * null, an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class DepartmentEducationPlatformDispatcher$project$component
    implements InjectDispatcherMethodConstraint<DepartmentEducationPlatformDispatcher>, InjectPagingConstraint, AopRemoteConstraint
{

    public void callDispatcherMethod(DepartmentEducationPlatformDispatcher dispatcher)
    {
        dispatcher.function();
    }

    public PagingEntity getPagingEntity(String s)
    {
        // A null name throws NullPointerException at hashCode(), in this getter and in each of the
        // others here.
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                // Same key as @AopRemote on function(), paired with 0 and 10; the 10 matches that
                // method's @InjectPaging(limit = 10).
                return new PagingEntity("QUERY_DEDU_PLATFORM_INFO_LIST", 0, 10);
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
                return "QUERY_DEDU_PLATFORM_INFO_LIST";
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
