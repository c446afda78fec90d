/*
 * Converts CommunicationEntity to and from thirteen upper-case columns, each declared with String
 * as its type, counts and flags included. getDatabaseEntityList reads every field into a column
 * list. When reading back, only fillFieldValueByString sets fields; the int, long and boolean
 * fillers match no column. The column names here must stay identical to the @InjectDatabaseColumn
 * values on the entity.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class CommunicationEntity$project$component implements MarkDatabaseEntityConstraint<CommunicationEntity> {
  @Override
  public List<DatabaseEntity> getDatabaseEntityList(CommunicationEntity instance) {
    // Each entry captures the field's value at this moment; later changes to the instance do not
    // show up in the returned list.
    List<DatabaseEntity> databaseEntities=new ArrayList<>();
    DatabaseEntity hxId=new DatabaseEntity("HX_ID",instance.hxId,String.class);
    DatabaseEntity name=new DatabaseEntity("NAME",instance.name,String.class);
    DatabaseEntity time=new DatabaseEntity("TIME",instance.time,String.class);
    DatabaseEntity iconUrl=new DatabaseEntity("ICON_URL",instance.iconUrl,String.class);
    DatabaseEntity lastMsg=new DatabaseEntity("LAST_MSG",instance.lastMsg,String.class);
    // MSG_COUNT and the flag columns below use String.class because the fields are Strings, so a
    // count such as "3" has to be parsed by whoever reads it.
    DatabaseEntity msgCount=new DatabaseEntity("MSG_COUNT",instance.msgCount,String.class);
    DatabaseEntity disturbMsgCount=new DatabaseEntity("DISTURB_MSG_COUNT",instance.disturbMsgCount,String.class);
    DatabaseEntity isTop=new DatabaseEntity("IS_TOP",instance.isTop,String.class);
    DatabaseEntity isDisturb=new DatabaseEntity("IS_DISTURB",instance.isDisturb,String.class);
    DatabaseEntity lastGroupMsgPersonName=new DatabaseEntity("LAST_GROUP_MSG_PERSON_NAME",instance.lastGroupMsgPersonName,String.class);
    DatabaseEntity myName=new DatabaseEntity("MY_NAME",instance.myName,String.class);
    DatabaseEntity chatType=new DatabaseEntity("CHAT_TYPE",instance.chatType,String.class);
    DatabaseEntity isLongClick=new DatabaseEntity("IS_LONG_CLICK",instance.isLongClick,String.class);
    // Entries are appended in the entity's field order, HX_ID first and IS_LONG_CLICK last, giving
    // a 13-element list.
    databaseEntities.add(hxId);
    databaseEntities.add(name);
    databaseEntities.add(time);
    databaseEntities.add(iconUrl);
    databaseEntities.add(lastMsg);
    databaseEntities.add(msgCount);
    databaseEntities.add(disturbMsgCount);
    databaseEntities.add(isTop);
    databaseEntities.add(isDisturb);
    databaseEntities.add(lastGroupMsgPersonName);
    databaseEntities.add(myName);
    databaseEntities.add(chatType);
    databaseEntities.add(isLongClick);
    return databaseEntities;
  }

  @Override
  public void fillFieldValueByInt(CommunicationEntity instance, String columnId, int data) {
    // No column of this entity is numeric, so any int value passed in is dropped by the default
    // branch.
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillFieldValueByLong(CommunicationEntity instance, String columnId, long data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillFieldValueByString(CommunicationEntity instance, String columnId, String data) {
    // Each case sets exactly one field and returns. A name with a different case, such as "hx_id",
    // is ignored, and a null columnId throws NullPointerException from the String switch.
    switch (columnId) {
      case "HX_ID": {
        instance.hxId=data;
        return;
      }
      case "NAME": {
        instance.name=data;
        return;
      }
      case "TIME": {
        instance.time=data;
        return;
      }
      case "ICON_URL": {
        instance.iconUrl=data;
        return;
      }
      case "LAST_MSG": {
        instance.lastMsg=data;
        return;
      }
      case "MSG_COUNT": {
        instance.msgCount=data;
        return;
      }
      case "DISTURB_MSG_COUNT": {
        instance.disturbMsgCount=data;
        return;
      }
      case "IS_TOP": {
        instance.isTop=data;
        return;
      }
      case "IS_DISTURB": {
        instance.isDisturb=data;
        return;
      }
      case "LAST_GROUP_MSG_PERSON_NAME": {
        instance.lastGroupMsgPersonName=data;
        return;
      }
      case "MY_NAME": {
        instance.myName=data;
        return;
      }
      case "CHAT_TYPE": {
        instance.chatType=data;
        return;
      }
      case "IS_LONG_CLICK": {
        instance.isLongClick=data;
        return;
      }
      default: return;
    }
  }

  @Override
  public void fillFieldValueByBoolean(CommunicationEntity instance, String columnId, boolean data) {
    // No boolean column exists here; an IS_TOP value sent as a boolean would be ignored, because
    // that column is filled only as a String.
    switch (columnId) {
      default: return;
    }
  }

  /**
   * Empty body: the autoincrement value is discarded and no field changes.
   */
  @Override
  public void fillAutoincrement(CommunicationEntity instance, int autoincrement) {
  }
}
