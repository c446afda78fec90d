/*
 * Gives OpenPrescriptionBottomMenuDialog a new RecyclerLayoutViewOper for its injected field and
 * copies the dialog's flux state into it through FluxHandler.stateCopy, before initView uses it.
 */
package com.elrivia.ysb.view.dialog;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

public class OpenPrescriptionBottomMenuDialog$project$component implements InjectServiceConstraint<OpenPrescriptionBottomMenuDialog> {

    @Override
    public void autowired(OpenPrescriptionBottomMenuDialog inject) {
        inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
    }
}
