/*
 * Injects a fresh RecyclerLayoutViewOper into the dialog and passes both to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.dialog;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

public class WestOrChienseDialog$project$component implements InjectServiceConstraint<WestOrChienseDialog> {

    @Override
    public void autowired(WestOrChienseDialog instance) {
        // This overwrites any recyclerLayoutViewOper the dialog already holds, including the one
        // given to its constructor, so whichever assignment runs last is the one used.
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
    }
}
