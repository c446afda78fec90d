/*
 * Maps ArticleCoverEntity to and from its two text columns, article_id and cover_url.
 * getDatabaseEntityList turns an instance into entries of column name, current field value and
 * Java type. fillFieldValueByString writes a string read under a column name back into the
 * matching field. The int, long and boolean fillers match no column, so they leave the instance
 * unchanged, and fillAutoincrement does nothing.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ArticleCoverEntity$project$component implements MarkDatabaseEntityConstraint<ArticleCoverEntity> {
  @Override
  public List<DatabaseEntity> getDatabaseEntityList(ArticleCoverEntity instance) {
    // Field values are read as they stand at this call, so a field never set goes in as a null
    // value. Entries are appended article_id first, then cover_url.
    List<DatabaseEntity> databaseEntities=new ArrayList<>();
    DatabaseEntity articleId=new DatabaseEntity("article_id",instance.articleId,String.class);
    DatabaseEntity coverUrl=new DatabaseEntity("cover_url",instance.coverUrl,String.class);
    databaseEntities.add(articleId);
    databaseEntities.add(coverUrl);
    return databaseEntities;
  }

  @Override
  public void fillFieldValueByInt(ArticleCoverEntity instance, String columnId, int data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillFieldValueByLong(ArticleCoverEntity instance, String columnId, long data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillFieldValueByString(ArticleCoverEntity instance, String columnId, String data) {
    // The String switch compares with equals, so names must match exactly, case included. An
    // unknown name reaches default and is ignored, and a null columnId throws
    // NullPointerException.
    switch (columnId) {
      case "article_id": {
        instance.articleId=data;
        return;
      }
      case "cover_url": {
        instance.coverUrl=data;
        return;
      }
      default: return;
    }
  }

  @Override
  public void fillFieldValueByBoolean(ArticleCoverEntity instance, String columnId, boolean data) {
    switch (columnId) {
      default: return;
    }
  }

  @Override
  public void fillAutoincrement(ArticleCoverEntity instance, int autoincrement) {
  }
}
