/*
 * Wraps one serv_id column value; the sole constructor takes that id, so calling new ServIdVo()
 * without an argument does not compile.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ServIdVo implements Serializable{
    public ServIdVo(String servId) {
        this.servId = servId;
    }

    @InjectDatabaseColumn("serv_id")
    public String servId;

}
