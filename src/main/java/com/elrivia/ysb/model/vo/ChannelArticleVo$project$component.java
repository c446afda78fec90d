/*
 * Converts ChannelArticleVo to and from its two database columns. getDatabaseEntityList turns an
 * object into article_id and channel_id entries typed as String, and fillFieldValueByString writes
 * a column value back into the matching field.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ChannelArticleVo$project$component implements MarkDatabaseEntityConstraint<ChannelArticleVo> {

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ChannelArticleVo obj) {
        List<DatabaseEntity> entityList = new ArrayList<>();
        entityList.add(new DatabaseEntity("article_id", obj.articleId, String.class));
        entityList.add(new DatabaseEntity("channel_id", obj.channelId, String.class));
        return entityList;
    }

    @Override
    public void fillFieldValueByInt(ChannelArticleVo obj, String field, int value) {
        // The entity has no int, long or boolean columns, so these fill methods and
        // fillAutoincrement leave the object unchanged.
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByLong(ChannelArticleVo obj, String field, long value) {
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByString(ChannelArticleVo obj, String field, String value) {
        // Unknown column names fall through with no effect; a null field name makes the String
        // switch throw NullPointerException.
        switch (field) {
            case "article_id":
                obj.articleId = value;
                break;
            case "channel_id":
                obj.channelId = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(ChannelArticleVo obj, String field, boolean value) {
        switch (field) {
        }
    }

    @Override
    public void fillAutoincrement(ChannelArticleVo obj, int value) {
    }
}
