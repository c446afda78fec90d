/*
 * Maps named column values onto a ChatLinkVo and lists its fields back as column, value and type
 * entries. Each fill method switches on the column name and writes only the fields of its own Java
 * type; any other name is ignored. The case strings must stay equal to the @InjectDatabaseColumn
 * values on ChatLinkVo for a field to be filled or listed.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ChatLinkVo$project$component implements MarkDatabaseEntityConstraint<ChatLinkVo> {
  @Override
  public void fillFieldValueByInt(ChatLinkVo data, String column, int val) {
    // Only detail_seq_nbr is handled. A null column throws NullPointerException from the String
    // switch.
    switch (column) {
      case "detail_seq_nbr":
        data.detailSeqNbr= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillFieldValueByLong(ChatLinkVo data, String column, long val) {
    switch (column) {
            default:break;
    }
  }

  @Override
  public void fillFieldValueByBoolean(ChatLinkVo data, String column, boolean val) {
    switch (column) {
            default:break;
    }
  }

  @Override
  public void fillFieldValueByString(ChatLinkVo data, String column, String val) {
    // These cases are the same as ChatFileVo's, minus serv_name. ChatLinkVo has no such field, so
    // a serv_name column is dropped.
    switch (column) {
      case "seq_nbr":
        data.seqNbr= val;
        break;
      case "chat_id":
        data.chatId= val;
        break;
      case "chat_type":
        data.chatType= val;
        break;
      case "chat_name":
        data.chatName= val;
        break;
      case "content":
        data.content= val;
        break;
      case "create_datetime":
        data.createDateTime= val;
        break;
      case "serv_id":
        data.servId= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillAutoincrement(ChatLinkVo data,int val) {
  }

  @Override
  public List<DatabaseEntity> getDatabaseEntityList(ChatLinkVo data) {
    // Eight entries in field order. seqNbr is null for objects built with the seven-argument
    // constructor unless it is set afterwards.
    List<DatabaseEntity> list = new ArrayList<>();
    list.add(new DatabaseEntity("seq_nbr",data.seqNbr,String.class));
    list.add(new DatabaseEntity("detail_seq_nbr",data.detailSeqNbr,int.class));
    list.add(new DatabaseEntity("chat_id",data.chatId,String.class));
    list.add(new DatabaseEntity("chat_type",data.chatType,String.class));
    list.add(new DatabaseEntity("chat_name",data.chatName,String.class));
    list.add(new DatabaseEntity("content",data.content,String.class));
    list.add(new DatabaseEntity("create_datetime",data.createDateTime,String.class));
    list.add(new DatabaseEntity("serv_id",data.servId,String.class));
    return list;
  }
}
