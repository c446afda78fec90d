/*
 * Converts ArticleCommentMessageVo to and from database columns. getDatabaseEntityList lists each
 * annotated field as a column name, value and type. fillFieldValueByBoolean and
 * fillFieldValueByString copy one column's value back into the field with that column name. The
 * entity has no autoincrement field, so fillAutoincrement discards its value. It also has no int
 * or long column, so those two fillers change nothing.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ArticleCommentMessageVo$project$component implements MarkDatabaseEntityConstraint<ArticleCommentMessageVo>{

    @Override
    public void fillAutoincrement(ArticleCommentMessageVo object, int value) {

    }

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ArticleCommentMessageVo object) {
        List<DatabaseEntity> databaseFields=new ArrayList<>();
        // All fifteen annotated fields are listed in the entity's declaration order. The four
        // flags are typed boolean.class, and fillFieldValueByBoolean is the only filler that
        // handles them.
        databaseFields.add(new DatabaseEntity("message_id",object.messageId,String.class));
        databaseFields.add(new DatabaseEntity("article_id",object.articleId,String.class));
        databaseFields.add(new DatabaseEntity("article_title",object.articleTitle,String.class));
        databaseFields.add(new DatabaseEntity("cover_url",object.coverUrl,String.class));
        databaseFields.add(new DatabaseEntity("serv_id",object.servId,String.class));
        databaseFields.add(new DatabaseEntity("serv_name",object.servName,String.class));
        databaseFields.add(new DatabaseEntity("serv_icon",object.servIcon,String.class));
        databaseFields.add(new DatabaseEntity("newspaper_title_desc",object.newspaperTitleDesc,String.class));
        databaseFields.add(new DatabaseEntity("comment_type",object.commentType,String.class));
        databaseFields.add(new DatabaseEntity("content",object.content,String.class));
        databaseFields.add(new DatabaseEntity("comment_datetime",object.commentDatetime,String.class));
        databaseFields.add(new DatabaseEntity("is_read",object.isRead,boolean.class));
        databaseFields.add(new DatabaseEntity("is_comment_delete",object.isCommentDelete,boolean.class));
        databaseFields.add(new DatabaseEntity("is_message_delete",object.isMessageDelete,boolean.class));
        databaseFields.add(new DatabaseEntity("is_interaction_delete",object.isInteractionDelete,boolean.class));
        return databaseFields;
    }

    @Override
    public void fillFieldValueByInt(ArticleCommentMessageVo object, String key, int value) {
        // No int column exists on this entity, so every key falls through and nothing is set.
        switch (key){
        }
    }

    @Override
    public void fillFieldValueByBoolean(ArticleCommentMessageVo object, String key, boolean value) {
        // Keys other than these four flag columns are ignored; a null key throws
        // NullPointerException.
        switch (key){
            case "is_read":
                object.isRead = value;
                break;
            case "is_comment_delete":
                object.isCommentDelete = value;
                break;
            case "is_message_delete":
                object.isMessageDelete = value;
                break;
            case "is_interaction_delete":
                object.isInteractionDelete = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByLong(ArticleCommentMessageVo object, String key, long value) {
        // The entity has no long column, so any call leaves it unchanged.
        switch (key){
           
        }
    }

    @Override
    public void fillFieldValueByString(ArticleCommentMessageVo object, String key, String value) {
        // Covers the eleven String columns; a flag or unknown key leaves the object unchanged.
        switch (key){
            case "message_id":
                object.messageId =value;
                break;
            case "article_id":
                object.articleId =value;
                break;
            case "article_title":
                object.articleTitle =value;
                break;
            case "cover_url":
                object.coverUrl =value;
                break;
            case "serv_id":
                object.servId =value;
                break;
            case "serv_name":
                object.servName =value;
                break;
            case "serv_icon":
                object.servIcon =value;
                break;
            case "newspaper_title_desc":
                object.newspaperTitleDesc =value;
                break;
            case "comment_type":
                object.commentType =value;
                break;
            case "content":
                object.content =value;
                break;
            case "comment_datetime":
                object.commentDatetime =value;
                break;
       }
    }
}
