/*
 * Tells the framework, through MarkRefreshConstraint, that mark refresh is on by always returning
 * true.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.framework.constraint.MarkRefreshConstraint;

public class AcademicCollatingDetailsViewOper$project$component implements MarkRefreshConstraint {
    @Override
    public boolean isMarkRefresh() {
        return true;
    }
}
