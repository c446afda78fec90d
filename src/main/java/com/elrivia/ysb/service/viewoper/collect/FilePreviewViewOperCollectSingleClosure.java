/*
 * Around-closure that the dispatcher aspect runs for collectSingle: run unpacks the stored [oper,
 * joinPoint] array and calls collectSingleBody, returning null.
 */
package com.elrivia.ysb.service.viewoper.collect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilePreviewViewOperCollectSingleClosure extends AroundClosure {
    public FilePreviewViewOperCollectSingleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FilePreviewViewOper.collectSingleBody((FilePreviewViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
