/*
 * Holds one integer read from a database column named "count". The companion constraint component
 * fills it through fillFieldValueByInt.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class MessageDetailsCountVo implements Serializable {

    @InjectDatabaseColumn("count")
    public int count;

    @Override
    public String toString() {
        return "MessageDetailsCountVo{" +
                "count=" + count +
                '}';
    }
}
