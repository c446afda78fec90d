/*
 * Maps ReferenceMessageDeleteVo to and from database columns by name, with message_id as its one
 * column.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ReferenceMessageDeleteVo$project$component implements MarkDatabaseEntityConstraint<ReferenceMessageDeleteVo> {
  /**
   * Sets messageId only for the column "message_id"; any other name falls to the empty default and
   * leaves the object untouched.
   */
  public void fillFieldValueByString(ReferenceMessageDeleteVo databaseObject, String field,
      String value) {
    switch (field) {
      case "message_id":
      databaseObject.messageId = value;
      break;
      default:
    }
  }

  /**
   * No long, int or boolean column is mapped, so each of these three setters leaves the object
   * unchanged.
   */
  public void fillFieldValueByLong(ReferenceMessageDeleteVo databaseObject, String field,
      long value) {
    switch (field) {
      default:
     }
  }

  public void fillFieldValueByInt(ReferenceMessageDeleteVo databaseObject, String field,
      int value) {
    switch (field) {
      default:
     }
  }

  public void fillFieldValueByBoolean(ReferenceMessageDeleteVo databaseObject, String field,
      boolean value) {
    switch (field) {
      default:
     }
  }

  /**
   * Returns a new single-entry list pairing message_id with the current messageId, null if never
   * set, and String.class.
   */
  public List<DatabaseEntity> getDatabaseEntityList(ReferenceMessageDeleteVo databaseObject) {
    List<DatabaseEntity> databaseEntityList=new ArrayList<>();
    databaseEntityList.add(new DatabaseEntity("message_id",databaseObject.messageId,String.class));
    return databaseEntityList;
  }

  public void fillAutoincrement(ReferenceMessageDeleteVo databaseObject, int autoincrement) {
  }
}
