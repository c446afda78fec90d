/*
 * Gives OpenBottomMenuDialog a new RecyclerLayoutViewOper and copies the dialog's flux state into
 * it through FluxHandler.stateCopy.
 */
package com.elrivia.ysb.view.dialog;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

public class OpenBottomMenuDialog$project$component implements InjectServiceConstraint<OpenBottomMenuDialog> {

    @Override
    public void autowired(OpenBottomMenuDialog inject) {
        inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
    }
}
