/*
 * Fills a ChatLogSearchVo from named column values and exports it as twelve column, value and type
 * entries. The fill methods split the columns by Java type: one int, one boolean and ten strings;
 * names outside a method's cases are ignored. Most column strings follow the field names, but
 * chat_team_icon feeds chatIcon, so that pairing must be kept when renaming.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ChatLogSearchVo$project$component implements MarkDatabaseEntityConstraint<ChatLogSearchVo> {
  @Override
  public void fillFieldValueByInt(ChatLogSearchVo data, String column, int val) {
    // A null column throws NullPointerException from the String switch, whichever fill method is
    // called.
    switch (column) {
      case "detail_seq_nbr":
        data.detailSeqNbr= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillFieldValueByLong(ChatLogSearchVo data, String column, long val) {
    switch (column) {
            default:break;
    }
  }

  @Override
  public void fillFieldValueByBoolean(ChatLogSearchVo data, String column, boolean val) {
    // The only boolean column. Passing is_disturb to the String method would be ignored.
    switch (column) {
      case "is_disturb":
        data.isDisturb= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillFieldValueByString(ChatLogSearchVo data, String column, String val) {
    switch (column) {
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
      case "chat_num":
        data.chatNum= val;
        break;
      case "serv_id":
        data.servId= val;
        break;
      case "serv_name":
        data.servName= val;
        break;
      case "serv_icon":
        data.servIcon= val;
        break;
      // The column name differs from the field name. The same pairing appears in the
      // @InjectDatabaseColumn on chatIcon.
      case "chat_team_icon":
        data.chatIcon= val;
        break;
      case "create_datetime":
        data.createDateTime= val;
        break;
            default:break;
    }
  }

  @Override
  public void fillAutoincrement(ChatLogSearchVo data,int val) {
  }

  @Override
  public List<DatabaseEntity> getDatabaseEntityList(ChatLogSearchVo data) {
    // Twelve entries in field order. There is no seq_nbr entry because ChatLogSearchVo declares no
    // such field.
    List<DatabaseEntity> list = new ArrayList<>();
    list.add(new DatabaseEntity("detail_seq_nbr",data.detailSeqNbr,int.class));
    list.add(new DatabaseEntity("chat_id",data.chatId,String.class));
    list.add(new DatabaseEntity("chat_type",data.chatType,String.class));
    list.add(new DatabaseEntity("chat_name",data.chatName,String.class));
    list.add(new DatabaseEntity("content",data.content,String.class));
    list.add(new DatabaseEntity("chat_num",data.chatNum,String.class));
    list.add(new DatabaseEntity("is_disturb",data.isDisturb,boolean.class));
    list.add(new DatabaseEntity("serv_id",data.servId,String.class));
    list.add(new DatabaseEntity("serv_name",data.servName,String.class));
    list.add(new DatabaseEntity("serv_icon",data.servIcon,String.class));
    list.add(new DatabaseEntity("chat_team_icon",data.chatIcon,String.class));
    list.add(new DatabaseEntity("create_datetime",data.createDateTime,String.class));
    return list;
  }
}
