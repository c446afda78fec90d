/*
 * Holds a service id and icon twice: as annotated camelCase fields used by the column mapping, and
 * as plain snake_case fields. ios2Bean copies the snake_case values into the camelCase fields, and
 * bean2IOS copies them the other way.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ServIconEntity implements Serializable {
    @InjectDatabaseColumn("serv_id")
    public String servId;//服务ID

    public String serv_id;

    @InjectDatabaseColumn("serv_icon")
    public String servIcon;//服务icon

    public String serv_icon;

    public ServIconEntity(String servId, String servIcon) {
        this.servId = servId;
        this.servIcon = servIcon;
    }

    public ServIconEntity() {
    }

    /**
     * Overwrites both camelCase fields, with null too when the snake_case ones were never set.
     */
    public void ios2Bean() {
        servIcon = serv_icon;
        servId = serv_id;
    }


    public void bean2IOS() {
        serv_icon = servIcon;
        serv_id = servId;
    }
}
