/*
 * Maps the fields of a QueryChatAllListVo to and from named database columns.
 * getDatabaseEntityList reads eleven column-bound fields into a list of entries, each holding a
 * column name, the current value and a type token. The fill methods do the reverse: each writes
 * one value into the matching field, picked by column name and grouped by the value's Java type.
 * Column names here repeat the InjectDatabaseColumn names on the bean, so filling with the names
 * and types from that list sets the same fields back.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless: every method works only on the object passed in, so one instance can serve any number
 * of QueryChatAllListVo objects.
 */
public class QueryChatAllListVo$project$component implements MarkDatabaseEntityConstraint<QueryChatAllListVo> {

       /**
        * Entries follow field declaration order. For example, an object with chatTeamId "a" and
        * chatTeamMemberCount 3 yields a first entry ("chat_team_id", "a", String.class) and a
        * sixth entry ("chat_team_member_count", 3, int.class).
        */
       public List<DatabaseEntity> getDatabaseEntityList(QueryChatAllListVo object){
              List<DatabaseEntity> list = new ArrayList<>();
              list.add(new DatabaseEntity("chat_team_id",object.chatTeamId,String.class));
              list.add(new DatabaseEntity("serv_id",object.servId,String.class));
              list.add(new DatabaseEntity("chat_team_name",object.chatTeamName,String.class));
              list.add(new DatabaseEntity("chat_team_type",object.chatTeamType,String.class));
              list.add(new DatabaseEntity("chat_team_icon",object.chatTeamIcon,String.class));
              list.add(new DatabaseEntity("chat_team_member_count",object.chatTeamMemberCount,int.class));
              // The column name does not follow the field name here: "is_default_name" belongs to
              // isChatDefaultName.
              list.add(new DatabaseEntity("is_default_name",object.isChatDefaultName,boolean.class));
              list.add(new DatabaseEntity("is_disturb",object.isDisturb,boolean.class));
              list.add(new DatabaseEntity("is_top",object.isTop,boolean.class));
              list.add(new DatabaseEntity("is_effect",object.isEffect,boolean.class));
              // Likewise "kicked_status" belongs to the field kicked.
              list.add(new DatabaseEntity("kicked_status",object.kicked,String.class));
              return list;
       }

       /**
        * A name outside these six String columns matches no case and leaves the object unchanged,
        * including an int or boolean column name passed here by mistake.
        */
       public void fillFieldValueByString(QueryChatAllListVo object,String fieldName, String fieldValue) {
              switch (fieldName) {
                     case "chat_team_id":
                            object.chatTeamId = fieldValue;
                            break;
                     case "serv_id":
                            object.servId = fieldValue;
                            break;
                     case "chat_team_name":
                            object.chatTeamName = fieldValue;
                            break;
                     case "chat_team_type":
                            object.chatTeamType = fieldValue;
                            break;
                     case "chat_team_icon":
                            object.chatTeamIcon = fieldValue;
                            break;
                     case "kicked_status":
                            object.kicked = fieldValue;
                            break;
              }
       }

       /**
        * The only int column is the member count; any other name is ignored.
        */
       public void fillFieldValueByInt(QueryChatAllListVo object,String fieldName, int fieldValue) {
              switch (fieldName) {
                     case "chat_team_member_count":
                            object.chatTeamMemberCount = fieldValue;
                            break;
              }
       }

       public void fillFieldValueByBoolean(QueryChatAllListVo object, String fieldName, boolean fieldValue) {
              switch (fieldName) {
                     case "is_default_name":
                            object.isChatDefaultName = fieldValue;
                            break;
                     case "is_disturb":
                            object.isDisturb = fieldValue;
                            break;
                     case "is_top":
                            object.isTop = fieldValue;
                            break;
                     case "is_effect":
                            object.isEffect = fieldValue;
                            break;

              }
       }

       /**
        * No column is declared as long, so every name falls through and the object is left as it
        * was.
        */
       public void fillFieldValueByLong(QueryChatAllListVo object,String fieldName, long fieldValue) {
              switch (fieldName) {

              }
       }

       /**
        * Does nothing for this type, so the value passed in is dropped.
        */
       public void fillAutoincrement(QueryChatAllListVo object,int fieldValue) {
       }
}
