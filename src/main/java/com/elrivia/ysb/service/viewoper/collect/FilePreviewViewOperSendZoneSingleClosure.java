/*
 * Around-closure that the dispatcher aspect runs for sendZoneSingle: run unpacks the stored [oper,
 * joinPoint] array and calls sendZoneSingleBody, returning null.
 */
package com.elrivia.ysb.service.viewoper.collect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilePreviewViewOperSendZoneSingleClosure extends AroundClosure {
    public FilePreviewViewOperSendZoneSingleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FilePreviewViewOper.sendZoneSingleBody((FilePreviewViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
