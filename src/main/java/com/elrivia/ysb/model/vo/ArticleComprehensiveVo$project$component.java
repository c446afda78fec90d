/*
 * Binds ArticleComprehensiveVo to its three database columns by name through
 * MarkDatabaseEntityConstraint. fillFieldValueByString writes a column value into the matching
 * field, and getDatabaseEntityList reads the same fields back as name, value and type triples. The
 * column names here must match the @InjectDatabaseColumn values on ArticleComprehensiveVo, because
 * both sides are keyed by those strings.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ArticleComprehensiveVo$project$component implements MarkDatabaseEntityConstraint<ArticleComprehensiveVo> {
  /**
   * No field is filled from av, so this call leaves t unchanged.
   */
  @Override
  public void fillAutoincrement(ArticleComprehensiveVo t, int av) {
  }

  @Override
  public void fillFieldValueByString(ArticleComprehensiveVo t, String fieldName, String fieldValue) {
    // An unknown column name matches no case and is ignored without error; a null fieldName makes
    // the String switch throw NullPointerException.
    switch (fieldName) {
      case "content": t.content=fieldValue;return;
      case "auditor_serv_id": t.auditorServId=fieldValue;return;
      case "article_id": t.articleId=fieldValue;return;
    }
  }

  /**
   * All three mapped columns are strings, so the boolean, int and long fillers match no name and
   * leave t unchanged.
   */
  @Override
  public void fillFieldValueByBoolean(ArticleComprehensiveVo t,String fieldName, boolean fieldValue) {
    switch (fieldName) {
    }
  }

  @Override
  public void fillFieldValueByInt(ArticleComprehensiveVo t,String fieldName, int fieldValue) {
    switch (fieldName) {
    }
  }

  @Override
  public void fillFieldValueByLong(ArticleComprehensiveVo t,String fieldName, long fieldValue) {
    switch (fieldName) {
    }
  }

  @Override
  public List<DatabaseEntity> getDatabaseEntityList(ArticleComprehensiveVo t) {
    List<DatabaseEntity> list = new ArrayList<>();
    list.add(new DatabaseEntity("article_id",t.articleId,String.class));
    list.add(new DatabaseEntity("auditor_serv_id",t.auditorServId,String.class));
    list.add(new DatabaseEntity("content",t.content,String.class));
    return list;
  }
}
