/*
 * Supplies the framework with the entry points and per-method settings of the invoice-info submit
 * dispatcher. It calls function(), and it routes a remote error keyed
 * ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT to error(BaseVo). It also reports the remote key,
 * intercept flag and ignore-error flag for a method name. Every lookup hashes the incoming string
 * and then checks it with equals, so only exact matches get a non-default answer.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AcademicConferenceOrderInvoiceInfoSubmitDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceOrderInvoiceInfoSubmitDispatcher>, InjectRemoteErrorConstraint<AcademicConferenceOrderInvoiceInfoSubmitDispatcher>, AopRemoteConstraint
{
    @Override
    public void callDispatcherMethod(AcademicConferenceOrderInvoiceInfoSubmitDispatcher paramT)
    {
        //noinspection ConstantConditions
        paramT.function();
    }

    /**
     * Dispatches on the remote key, not on a method name. An unknown key does nothing, and a null
     * key throws on hashCode.
     */
    @Override
    public void callCustomRemoteErrorMethod(AcademicConferenceOrderInvoiceInfoSubmitDispatcher paramT, String remote, Object vo)
    {
        switch(remote.hashCode())
        {
            case 1956210395:
                {
                    // vo is cast to BaseVo, so any other type throws ClassCastException. error()
                    // reads vo's fields, so vo must also be non-null.
                    if(remote.equals("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT"))
                    {
                        //noinspection ConstantConditions
                        paramT.error((BaseVo) vo);
                        return;
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
    }

    /**
     * Maps function to the invoice submit remote key. Any other name, such as error, gives the
     * empty string.
     */
    @Override
    public String getValue(String method_name)
    {
        // method_name must be non-null. A colliding hash that fails equals still ends at the empty
        // string.
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return "ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT";//学术会议订单--发票信息提交
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        return "";
    }

    /**
     * true only for the exact name function.
     */
    @Override
    public boolean getIntercept(String method_name)
    {
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return true;
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        return false;
    }

    /**
     * Both the function branch and the default give false, so the answer is false for every name.
     */
    @Override
    public boolean getIgnoreError(String method_name)
    {
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return false;
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        return false;
    }
}
