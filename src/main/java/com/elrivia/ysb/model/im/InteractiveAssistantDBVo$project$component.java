/*
 * Maps InteractiveAssistantDBVo to eight columns and back, splitting the reverse direction by Java
 * type. seq_nbr, offset and count go through fillFieldValueByInt, chat_datetime through
 * fillFieldValueByLong, and chat_id, interaction_id, message_type and content through
 * fillFieldValueByString. A reader must call the filler that matches each column's declared class,
 * because a name sent to the wrong filler reaches its default branch and is ignored. No boolean
 * column exists.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAssistantDBVo$project$component implements MarkDatabaseEntityConstraint<InteractiveAssistantDBVo> {
  @Override
  public List<DatabaseEntity> getDatabaseEntityList(InteractiveAssistantDBVo instance) {
    List<DatabaseEntity> databaseEntities=new ArrayList<>();
    // Primitive fields are never null, so an unset seqNbr, offset or count is written as 0, and
    // chatDatetime as 0.
    DatabaseEntity seqNbr=new DatabaseEntity("seq_nbr",instance.seqNbr,int.class);
    DatabaseEntity chatId=new DatabaseEntity("chat_id",instance.chatId,String.class);
    DatabaseEntity chatDatetime=new DatabaseEntity("chat_datetime",instance.chatDatetime,long.class);
    DatabaseEntity interactionId=new DatabaseEntity("interaction_id",instance.interactionId,String.class);
    DatabaseEntity messageType=new DatabaseEntity("message_type",instance.messageType,String.class);
    DatabaseEntity content=new DatabaseEntity("content",instance.content,String.class);
    // offset and count are included as well, so every write carries whatever paging values the
    // instance holds.
    DatabaseEntity offset=new DatabaseEntity("offset",instance.offset,int.class);
    DatabaseEntity count=new DatabaseEntity("count",instance.count,int.class);
    databaseEntities.add(seqNbr);
    databaseEntities.add(chatId);
    databaseEntities.add(chatDatetime);
    databaseEntities.add(interactionId);
    databaseEntities.add(messageType);
    databaseEntities.add(content);
    databaseEntities.add(offset);
    databaseEntities.add(count);
    return databaseEntities;
  }

  @Override
  public void fillFieldValueByInt(InteractiveAssistantDBVo instance, String columnId, int data) {
    switch (columnId) {
      case "seq_nbr": {
        instance.seqNbr=data;
        return;
      }
      case "offset": {
        instance.offset=data;
        return;
      }
      case "count": {
        instance.count=data;
        return;
      }
      default: return;
    }
  }

  @Override
  public void fillFieldValueByLong(InteractiveAssistantDBVo instance, String columnId, long data) {
    switch (columnId) {
      case "chat_datetime": {
        instance.chatDatetime=data;
        return;
      }
      default: return;
    }
  }

  @Override
  public void fillFieldValueByString(InteractiveAssistantDBVo instance, String columnId,
      String data) {
    switch (columnId) {
      case "chat_id": {
        instance.chatId=data;
        return;
      }
      case "interaction_id": {
        instance.interactionId=data;
        return;
      }
      case "message_type": {
        instance.messageType=data;
        return;
      }
      case "content": {
        instance.content=data;
        return;
      }
      default: return;
    }
  }

  @Override
  public void fillFieldValueByBoolean(InteractiveAssistantDBVo instance, String columnId,
      boolean data) {
    switch (columnId) {
      default: return;
    }
  }

  /**
   * seqNbr is not assigned from the autoincrement value here; it keeps its current value.
   */
  @Override
  public void fillAutoincrement(InteractiveAssistantDBVo instance, int autoincrement) {
  }
}
