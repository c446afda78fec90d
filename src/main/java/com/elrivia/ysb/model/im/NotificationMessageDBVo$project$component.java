/*
 * Maps NotificationMessageDBVo to and from database columns by direct field access.
 * getDatabaseEntityList turns an object into column name, value and type entries. The
 * fillFieldValueBy* methods write one column's value back into the matching field, with one method
 * for each Java type. fillAutoincrement stores a generated key in id, which is not among the
 * listed columns. The column names here are the same strings as the @InjectDatabaseColumn values
 * on the entity, so renaming a column means changing both places.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class NotificationMessageDBVo$project$component implements MarkDatabaseEntityConstraint<NotificationMessageDBVo>{

    @Override
    public void fillAutoincrement(NotificationMessageDBVo object, int value) {
       // Only id is written here; it is the @InjectDatabaseAutoincrement field and no other method
       // of this class reads or writes it.
       object.id=value;
    }

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(NotificationMessageDBVo object) {
        List<DatabaseEntity> databaseFields=new ArrayList<>();
        // Every entity field except id is listed, in the same order as the field declarations; int
        // columns are typed with int.class, and the rest with String.class.
        databaseFields.add(new DatabaseEntity("seq_nbr",object.seqNbr,int.class));
        databaseFields.add(new DatabaseEntity("chat_id",object.chatId,String.class));
        databaseFields.add(new DatabaseEntity("serv_id",object.servId,String.class));
        databaseFields.add(new DatabaseEntity("message_id",object.messageId,String.class));
        databaseFields.add(new DatabaseEntity("message_type",object.messageType,String.class));
        databaseFields.add(new DatabaseEntity("content",object.content,String.class));
        databaseFields.add(new DatabaseEntity("create_datetime",object.createDateTime,String.class));
        databaseFields.add(new DatabaseEntity("send_state",object.sendState,int.class));
        databaseFields.add(new DatabaseEntity("receive_state",object.receiveState,int.class));
        databaseFields.add(new DatabaseEntity("serv_icon",object.servIcon,String.class));
        // Column serv_name is read from chatName, not from a field of a similar name;
        // fillFieldValueByString maps it back to chatName the same way.
        databaseFields.add(new DatabaseEntity("serv_name",object.chatName,String.class));
        databaseFields.add(new DatabaseEntity("count",object.count,int.class));
        databaseFields.add(new DatabaseEntity("offset",object.offset,int.class));
        databaseFields.add(new DatabaseEntity("limit",object.limit,int.class));
        databaseFields.add(new DatabaseEntity("detail_seq_nbr",object.detailSeqNbr,int.class));
        return databaseFields;
    }

    @Override
    public void fillFieldValueByInt(NotificationMessageDBVo object, String key, int value) {
        // Keys not named below, including every String column, are ignored, so the object is
        // unchanged; a null key throws NullPointerException, as any Java switch on a String does.
        switch (key){
           case "seq_nbr":
               object.seqNbr = value;
               break;
           case "send_state":
               object.sendState = value;
               break;
           case "receive_state":
               object.receiveState = value;
               break;
           case "count":
               object.count = value;
               break;
           case "offset":
               object.offset = value;
               break;
           case "limit":
               object.limit = value;
               break;
           case "detail_seq_nbr":
               object.detailSeqNbr = value;
               break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(NotificationMessageDBVo object, String key, boolean value) {
        // This entity has no boolean column, so the switch has no cases and the call changes
        // nothing.
        switch (key){
        }
    }

    @Override
    public void fillFieldValueByLong(NotificationMessageDBVo object, String key, long value) {
        // No long column exists on this entity, so any key leaves the object unchanged.
        switch (key){
           
        }
    }

    @Override
    public void fillFieldValueByString(NotificationMessageDBVo object, String key, String value) {
      // Covers the eight String columns; values, null included, are stored as given, and serv_name
      // fills chatName.
      switch (key){
          case "chat_id":
              object.chatId =value;
              break;
          case "serv_id":
              object.servId =value;
              break;
          case "message_id":
              object.messageId =value;
              break;
          case "message_type":
              object.messageType =value;
              break;
          case "content":
              object.content =value;
              break;
          case "create_datetime":
              object.createDateTime =value;
              break;
          case "serv_icon":
              object.servIcon =value;
              break;
          case "serv_name":
              object.chatName =value;
              break;
       }
    }
}
