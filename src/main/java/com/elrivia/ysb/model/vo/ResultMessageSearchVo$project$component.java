/*
 * Maps ResultMessageSearchVo fields to and from database columns by name. The string and int
 * setters fill the object one column at a time, and getDatabaseEntityList reads all twelve fields
 * back as column entries. Each column name here matches the @InjectDatabaseColumn value on the
 * entity, so a renamed column must change in both places.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ResultMessageSearchVo$project$component implements MarkDatabaseEntityConstraint<ResultMessageSearchVo> {
  /**
   * Handles the ten string columns; any other name, including the int columns seq_nbr and
   * detail_seq_nbr, hits the empty default and changes nothing.
   */
  public void fillFieldValueByString(ResultMessageSearchVo databaseObject, String field,
      String value) {
    switch (field) {
      case "chat_id":
      databaseObject.chatId = value;
      break;
      case "serv_id":
      databaseObject.servId = value;
      break;
      case "chat_type":
      databaseObject.chatType = value;
      break;
      case "search_type":
      databaseObject.searchType = value;
      break;
      case "search_sub_type":
      databaseObject.searchSubType = value;
      break;
      case "search_content":
      databaseObject.searchContent = value;
      break;
      case "show_json":
      databaseObject.showJson = value;
      break;
      case "create_datetime":
      databaseObject.createDateTime = value;
      break;
      case "serv_icon":
      databaseObject.servIcon = value;
      break;
      // The serv_name column fills chatName, matching the annotation on the entity's chatName
      // field.
      case "serv_name":
      databaseObject.chatName = value;
      break;
      default:
    }
  }

  /**
   * No long column is mapped, so this switch always leaves the object unchanged.
   */
  public void fillFieldValueByLong(ResultMessageSearchVo databaseObject, String field, long value) {
    switch (field) {
      default:
     }
  }

  /**
   * The two int columns are set here; for example, field "seq_nbr" with value 7 sets seqNbr to 7,
   * while a string column name does nothing.
   */
  public void fillFieldValueByInt(ResultMessageSearchVo databaseObject, String field, int value) {
    switch (field) {
      case "seq_nbr":
      databaseObject.seqNbr = value;
      break;
      case "detail_seq_nbr":
      databaseObject.detailSeqNbr = value;
      break;
      default:
     }
  }

  /**
   * No boolean column is mapped, so any call leaves the object as it was.
   */
  public void fillFieldValueByBoolean(ResultMessageSearchVo databaseObject, String field,
      boolean value) {
    switch (field) {
      default:
     }
  }

  /**
   * Builds a fresh list in fixed order, the two int columns first and then the ten strings, each
   * tagged with its Java type; string fields never set go in as null.
   */
  public List<DatabaseEntity> getDatabaseEntityList(ResultMessageSearchVo databaseObject) {
    List<DatabaseEntity> databaseEntityList=new ArrayList<>();
    databaseEntityList.add(new DatabaseEntity("seq_nbr",databaseObject.seqNbr,int.class));
    databaseEntityList.add(new DatabaseEntity("detail_seq_nbr",databaseObject.detailSeqNbr,int.class));
    databaseEntityList.add(new DatabaseEntity("chat_id",databaseObject.chatId,String.class));
    databaseEntityList.add(new DatabaseEntity("serv_id",databaseObject.servId,String.class));
    databaseEntityList.add(new DatabaseEntity("chat_type",databaseObject.chatType,String.class));
    databaseEntityList.add(new DatabaseEntity("search_type",databaseObject.searchType,String.class));
    databaseEntityList.add(new DatabaseEntity("search_sub_type",databaseObject.searchSubType,String.class));
    databaseEntityList.add(new DatabaseEntity("search_content",databaseObject.searchContent,String.class));
    databaseEntityList.add(new DatabaseEntity("show_json",databaseObject.showJson,String.class));
    databaseEntityList.add(new DatabaseEntity("create_datetime",databaseObject.createDateTime,String.class));
    databaseEntityList.add(new DatabaseEntity("serv_icon",databaseObject.servIcon,String.class));
    databaseEntityList.add(new DatabaseEntity("serv_name",databaseObject.chatName,String.class));
    return databaseEntityList;
  }

  /**
   * Leaves the object unchanged; the given autoincrement value is not stored.
   */
  public void fillAutoincrement(ResultMessageSearchVo databaseObject, int autoincrement) {
  }
}
