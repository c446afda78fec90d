/*
 * An AroundClosure that holds a ZoneScholarshipQuotaPackageDispatcher and its join point, and runs
 * function_aroundBody0 with them when RemoteAspectWeave proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoneScholarshipQuotaPackageDispatcher$AjcClosure1 extends AroundClosure {
    public ZoneScholarshipQuotaPackageDispatcher$AjcClosure1(Object[] args) {  super(args);  }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] and state[1] are read in the order function() packed them: the dispatcher
        // first, then the join point.
        ZoneScholarshipQuotaPackageDispatcher.function_aroundBody0((ZoneScholarshipQuotaPackageDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
