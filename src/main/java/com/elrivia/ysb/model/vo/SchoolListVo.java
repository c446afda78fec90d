/*
 * Holds a school's id and name, each bound by its annotation to the column name the constraint
 * class switches on.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity public class SchoolListVo{
    @InjectDatabaseColumn("SCHOOL_ID")
    public String schoolId;
    @InjectDatabaseColumn("SCHOOL_NAME")
    public String schoolName;
}
