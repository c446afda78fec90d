/*
 * Maps ServIconEntity's servId and servIcon fields to the serv_id and serv_icon columns and back.
 * Writing collects both as String entries. Reading sets them only through fillFieldValueByString,
 * and the other fillers ignore every column. The entity's snake_case fields serv_id and serv_icon
 * are neither read nor written here.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ServIconEntity$project$component implements MarkDatabaseEntityConstraint<ServIconEntity> {
  @Override
  public List<DatabaseEntity> getDatabaseEntityList(ServIconEntity instance) {
    List<DatabaseEntity> databaseEntities=new ArrayList<>();
    // Values come from the camelCase fields, so if data arrived in serv_id and serv_icon, call
    // ios2Bean on the entity before this.
    DatabaseEntity servId=new DatabaseEntity("serv_id",instance.servId,String.class);
    DatabaseEntity servIcon=new DatabaseEntity("serv_icon",instance.servIcon,String.class);
    databaseEntities.add(servId);
    databaseEntities.add(servIcon);
    return databaseEntities;
  }

  @Override
  public void fillFieldValueByInt(ServIconEntity instance, String columnId, int data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillFieldValueByLong(ServIconEntity instance, String columnId, long data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillFieldValueByString(ServIconEntity instance, String columnId, String data) {
    // Only servId and servIcon get filled; calling bean2IOS on the entity afterwards copies them
    // into the snake_case fields.
    switch (columnId) {
      case "serv_id": {
        instance.servId=data;
        return;
      }
      case "serv_icon": {
        instance.servIcon=data;
        return;
      }
      default: return;
    }
  }

  @Override
  public void fillFieldValueByBoolean(ServIconEntity instance, String columnId, boolean data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillAutoincrement(ServIconEntity instance, int autoincrement) {
  }
}
