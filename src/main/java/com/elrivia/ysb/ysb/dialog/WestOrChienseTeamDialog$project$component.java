/*
 * Injects a fresh RecyclerLayoutViewOper into the team dialog and passes both to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.dialog;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

public class WestOrChienseTeamDialog$project$component implements InjectServiceConstraint<WestOrChienseTeamDialog> {

    @Override
    public void autowired(WestOrChienseTeamDialog instance) {
        // Overwrites any recyclerLayoutViewOper already on the dialog, including the constructor's
        // argument, so the later of the two assignments decides which instance the list uses.
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
    }
}
