/*
 * Copies single column values into a ChatFileVo by column name and turns a ChatFileVo back into an
 * ordered list of column, value and type entries. Each fill method handles one Java type and
 * matches only the columns whose field has that type. A column passed to the wrong fill method
 * falls to default and is ignored. The column strings here equal the @InjectDatabaseColumn values
 * on ChatFileVo, so a new field there needs a matching case and list entry here.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ChatFileVo$project$component implements MarkDatabaseEntityConstraint<ChatFileVo> {
  @Override
  public void fillFieldValueByInt(ChatFileVo data, String column, int val) {
    // A null column throws NullPointerException from the String switch. Only detail_seq_nbr is an
    // int field, so a call such as ("seq_nbr", 5) changes nothing.
    switch (column) {
      case "detail_seq_nbr":
        data.detailSeqNbr= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillFieldValueByLong(ChatFileVo data, String column, long val) {
    // ChatFileVo has no long field, so every column is ignored here.
    switch (column) {
            default:break;
    }
  }

  @Override
  public void fillFieldValueByBoolean(ChatFileVo data, String column, boolean val) {
    switch (column) {
            default:break;
    }
  }

  @Override
  public void fillFieldValueByString(ChatFileVo data, String column, String val) {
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
      case "serv_name":
        data.servName= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillAutoincrement(ChatFileVo data,int val) {
  }

  @Override
  public List<DatabaseEntity> getDatabaseEntityList(ChatFileVo data) {
    // Nine entries, in ChatFileVo's field order, holding current values: null strings stay null
    // and an unset detailSeqNbr appears as 0.
    List<DatabaseEntity> list = new ArrayList<>();
    list.add(new DatabaseEntity("seq_nbr",data.seqNbr,String.class));
    list.add(new DatabaseEntity("detail_seq_nbr",data.detailSeqNbr,int.class));
    list.add(new DatabaseEntity("chat_id",data.chatId,String.class));
    list.add(new DatabaseEntity("chat_type",data.chatType,String.class));
    list.add(new DatabaseEntity("chat_name",data.chatName,String.class));
    list.add(new DatabaseEntity("content",data.content,String.class));
    list.add(new DatabaseEntity("create_datetime",data.createDateTime,String.class));
    list.add(new DatabaseEntity("serv_id",data.servId,String.class));
    list.add(new DatabaseEntity("serv_name",data.servName,String.class));
    return list;
  }
}
