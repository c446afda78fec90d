/*
 * Maps ConversationDateVo to the columns chat_id, date and offset and back again.
 * getDatabaseEntityList lists the three values with their types. The int and String fillers copy a
 * column's value into the field with the matching name. The entity has no autoincrement field and
 * no boolean or long column, so the remaining methods do nothing.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ConversationDateVo$project$component implements MarkDatabaseEntityConstraint<ConversationDateVo>{

    @Override
    public void fillAutoincrement(ConversationDateVo object, int value) {

    }

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ConversationDateVo object) {
        List<DatabaseEntity> databaseFields=new ArrayList<>();
        // Column chat_id is read from conversationId, and fillFieldValueByString writes it back
        // there.
        databaseFields.add(new DatabaseEntity("chat_id",object.conversationId,String.class));
        databaseFields.add(new DatabaseEntity("date",object.date,String.class));
        // offset is an Integer field typed Integer.class, so the listed value is null when offset
        // was never set.
        databaseFields.add(new DatabaseEntity("offset",object.offset,Integer.class));
        return databaseFields;
    }

    @Override
    public void fillFieldValueByInt(ConversationDateVo object, String key, int value) {
        switch (key){
           // The int is autoboxed into the Integer field, so an offset filled here is never null.
           case "offset":
               object.offset = value;
               break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(ConversationDateVo object, String key, boolean value) {
        switch (key){
        }
    }

    @Override
    public void fillFieldValueByLong(ConversationDateVo object, String key, long value) {
        switch (key){
           
        }
    }

    @Override
    public void fillFieldValueByString(ConversationDateVo object, String key, String value) {
      switch (key){
          case "chat_id":
              object.conversationId =value;
              break;
          case "date":
              object.date =value;
              break;
       }
    }
}
