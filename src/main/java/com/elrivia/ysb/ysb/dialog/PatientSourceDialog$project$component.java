/*
 * Gives PatientSourceDialog a new RecyclerLayoutViewOper in autowired, then calls
 * FluxHandler.stateCopy from the dialog to it; the assignment must come first because stateCopy
 * takes that field.
 */
package com.elrivia.ysb.ysb.dialog;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

public class PatientSourceDialog$project$component implements InjectServiceConstraint<PatientSourceDialog> {
    @Override
    public void autowired(PatientSourceDialog contextHandler) {
        contextHandler.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(contextHandler, contextHandler.recyclerLayoutViewOper);
    }
}
