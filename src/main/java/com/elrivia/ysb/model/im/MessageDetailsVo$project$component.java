/*
 * Translates a MessageDetailsVo to and from named database columns under the framework's
 * MarkDatabaseEntityConstraint contract. getDatabaseEntityList reads the model into column-name,
 * value and type triples. The fillFieldValueBy methods each write one value back by column name,
 * picked by the value's type, and fillAutoincrement sets the generated key. The column names here
 * must match the @InjectDatabaseColumn values on MessageDetailsVo, so adding or renaming a column
 * means editing the list and the matching switch together.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsVo$project$component implements MarkDatabaseEntityConstraint<MessageDetailsVo> {

    @Override
    public void fillAutoincrement(MessageDetailsVo model, int autoincrement) {
        model.id=autoincrement;
    }

    @Override
    public List<MarkDatabaseEntityConstraint.DatabaseEntity> getDatabaseEntityList(MessageDetailsVo model) {
        // Builds a new list on each call, in the order the column fields are declared on the
        // model.
        List<MarkDatabaseEntityConstraint.DatabaseEntity> databaseEntityList=new ArrayList<>();
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("seq_nbr",model.seqNbr,int.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_id",model.chatId, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_id",model.servId, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("message_id",model.messageId, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("message_type",model.messageType, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("content",model.content, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("create_datetime",model.createDateTime, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("send_state",model.sendState,int.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("receive_state",model.receiveState,int.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_icon",model.servIcon, String.class));
        // The "serv_name" column reads chatName, not the server-side serv_name field, so it holds
        // whatever chatName holds at save time.
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_name",model.chatName, String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("count",model.count,int.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("offset",model.offset,int.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("limit",model.limit,int.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("detail_seq_nbr",model.detailSeqNbr,int.class));
        return databaseEntityList;
    }

    @Override
    public void fillFieldValueByString(MessageDetailsVo model, String fieldName, String fieldValue) {
        switch (fieldName){
            case "chat_id":
                model.chatId=fieldValue;
                break;
            case "serv_id":
                model.servId=fieldValue;
                break;
            case "message_id":
                model.messageId=fieldValue;
                break;
            case "message_type":
                model.messageType=fieldValue;
                break;
            case "content":
                model.content=fieldValue;
                break;
            case "create_datetime":
                model.createDateTime=fieldValue;
                break;
            case "serv_icon":
                model.servIcon=fieldValue;
                break;
            // "serv_name" fills chatName, mirroring the list above.
            case "serv_name":
                model.chatName=fieldValue;
                break;
        }
    }

    @Override
    public void fillFieldValueByInt(MessageDetailsVo model, String fieldName, int fieldValue) {
        switch (fieldName){
            case "seq_nbr":
                model.seqNbr=fieldValue;
                break;
            case "send_state":
                model.sendState=fieldValue;
                break;
            case "receive_state":
                model.receiveState=fieldValue;
                break;
            case "count":
                model.count=fieldValue;
                break;
            case "offset":
                model.offset=fieldValue;
                break;
            case "limit":
                model.limit=fieldValue;
                break;
            case "detail_seq_nbr":
                model.detailSeqNbr=fieldValue;
                break;
        }
    }


    @Override
    public void fillFieldValueByLong(MessageDetailsVo model, String fieldName, long fieldValue) {
        switch (fieldName){

        }
    }

    @Override
    public void fillFieldValueByBoolean(MessageDetailsVo model, String fieldName, boolean fieldValue) {
        switch (fieldName){
        }
    }
}
