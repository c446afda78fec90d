/*
 * Holds one text value bound to the content column, which ConcernDatabaseVo$project$component
 * writes and fills back.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class ConcernDatabaseVo {
    @InjectDatabaseColumn("content")
    public String content;


    public ConcernDatabaseVo() {
    }

    public ConcernDatabaseVo(String content) {
        this.content = content;
    }
}
