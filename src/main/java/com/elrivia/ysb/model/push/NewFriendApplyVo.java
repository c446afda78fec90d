/*
 * Friend-apply record that is stored in the local database and checked against sample JSON in
 * tests. Each annotated field maps to the column of that name used by
 * NewFriendApplyVo$project$component.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;
import com.elrivia.framework.annotation.test.TestEntity;

import java.io.Serializable;

@MarkDatabaseEntity
@TestEntity(result = "[{\"logId\":\"26\",\"servId\":\"570\",\"servName\":\"赵小明\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\",\"isHaveQuestion\":true}]")
public class NewFriendApplyVo implements Serializable {

    @InjectDatabaseColumn("serv_id")
    public String servId;
    @InjectDatabaseColumn("serv_name")
    public String servName;
    @InjectDatabaseColumn("serv_icon")
    public String servIcon;
    @InjectDatabaseColumn("apply_note")
    public String applyNote;
    @InjectDatabaseColumn("status")
    public String status;
    /**
     * Has no column annotation, so the database mapping neither writes nor restores it.
     */
    public boolean isHaveQuestion;

    @Override
    public String toString() {
        // Starts with a fixed text label, then lists every field, including isHaveQuestion.
        return " 添加好友查询-->>" +
                "NewFriendApplyVo{" +
                "servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", applyNote='" + applyNote + '\'' +
                ", status='" + status + '\'' +
                ",isHaveQuestion=" + isHaveQuestion +
                '}';
    }
}
