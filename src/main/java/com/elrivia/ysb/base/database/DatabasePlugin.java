/*
 * Supplies the app's SQLite database, ysb.db, to the framework provider. The constructor reads an
 * XML resource once into create, alter and optimize groups of schema statements. Queries become
 * concrete statements when process substitutes parameter values. tranTableName runs on every
 * statement and replaces #serv# with the current service id. tranSpecialCharacters escapes values
 * on the way in and reTranSpecialCharacters unescapes strings read back by getResultList, so the
 * two must stay mirror images. Both process and getResultList walk object fields through operField
 * to match placeholders or columns by field name.
 */
package com.elrivia.ysb.base.database;

import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elrivia.framework.constraint.SQLManagerConstraint;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.database.AbstractDatabaseProvider;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.DatabaseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlPullParser;

public class DatabasePlugin extends AbstractDatabaseProvider {

    /**
     * Tag names of the three script groups in the XML resource; they are also the keys of
     * initSqlMap.
     */
    private final String CREATE = "create", ALTER = "alter", OPTIMIZE = "optimize";
    /**
     * Maps each group tag name to its SQL statements in document order; only the constructor fills
     * it.
     */
    private Map<String, List<String>> initSqlMap;

    //解析medchat_init_sql文件
    public DatabasePlugin() {
        initSqlMap = new HashMap<>();
        initSqlMap.clear();
        XmlResourceParser xmlParser = ContextHandler.getApplication().getResources().getXml(R.xml.medchat_init_sql);
        List<String> sqlList = null;
        try {
            while (true && xmlParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xmlParser.getEventType() == XmlPullParser.START_TAG) {
                    // A group tag starts a fresh list, so a repeated group tag replaces the
                    // earlier one, and each sql tag's text goes to the most recent group. An sql
                    // tag before any group hits a null list, and that exception ends parsing with
                    // only the groups read so far.
                    switch (xmlParser.getName()) {
                        case CREATE:
                            sqlList = new ArrayList<>();
                            initSqlMap.put(CREATE, sqlList);
                            break;
                        case ALTER:
                            sqlList = new ArrayList<>();
                            initSqlMap.put(ALTER, sqlList);
                            break;
                        case OPTIMIZE:
                            sqlList = new ArrayList<>();
                            initSqlMap.put(OPTIMIZE, sqlList);
                            break;
                        case "sql":
                            // nextText leaves the parser on the sql end tag, and the next() call
                            // below moves past it.
                            sqlList.add(xmlParser.nextText());
                            break;
                        default:
                            break;
                    }
                }
                xmlParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.testInfo("解析SQL文件失败！");
        } finally {
            // The resource parser is closed whether or not parsing succeeded.
            xmlParser.close();
        }
    }

    @NotNull
    @Override
    public String getDatabaseName() {
        return "ysb.db";
    }

    @NotNull
    @Override
    public List<String> getCreateTableSqlList() {
        List<String> sqlList = new ArrayList<>();
        try {
            // A missing create group makes get return null; the resulting exception is caught and
            // an empty list is returned.
            for (String sql : initSqlMap.get(CREATE)) {
                sqlList.add(tranTableName(sql));
                if (!TextUtils.isEmpty(sql)) {
                }
            }
        } catch (Exception e) {
            LogUtil.testDebug("getCreateTableSqlList == " + e.getMessage());
        }
        return sqlList;
    }

    @NotNull
    @Override
    public List<String> getAlterTableSqlList() {
        List<String> sqlList = new ArrayList<>();
        // Unlike the create list, a missing alter or optimize group is not caught, so the
        // NullPointerException reaches the caller.
        for (String sql : initSqlMap.get(ALTER)) {
            sqlList.add(tranTableName(sql));
        }
        return sqlList;
    }

    @NotNull
    @Override
    public List<String> getOptimizeSqlList() {
        List<String> sqlList = new ArrayList<>();
        for (String sql : initSqlMap.get(OPTIMIZE)) {
            sqlList.add(tranTableName(sql));
        }
        return sqlList;
    }

    @NotNull
    @Override
    public DatabaseHandler.SQLResult process(@NonNull String sql, @NonNull List params) {
        List<String> sqlList = new ArrayList<>();
        // The incoming sql is a key looked up in the SQL manager; the entity it returns supplies
        // both the statement text and the operation type passed back in the result.
        SQLManagerConstraint.SQLEntity sqlEntity = getSqlManager().getSqlEntity(sql);
        sql = tranTableName(sqlEntity.getSql());
        // With no params the statement is used once as it is; otherwise each param object yields
        // its own statement and the bare text is not added.
        if (params.size() <= 0) {
            sqlList.add(sql);
        }
        for (Object param : params) {
            // Values are escaped with tranSpecialCharacters unless the param is a DatabaseVo whose
            // isTran is false, in which case only quotes are doubled.
            final boolean needTran = !DatabaseVo.class.isAssignableFrom(param.getClass()) || ((DatabaseVo) param).isTran;
            final StringBuilder curSqlBuild = new StringBuilder(sql);
            final boolean[] substituteFailed = {false};
            operField(param, fieldEntity -> {
                try {
                    // Each field replaces every ::name occurrence with its SQL literal; for
                    // example, a field name holding O'Neil with needTran becomes 'O''Neil'. The
                    // literal is used as a replaceAll replacement string, which is why both
                    // escapers also protect backslashes and dollar signs.
                    String curSql = curSqlBuild.toString().replaceAll("::" + fieldEntity.getFieldName(), tranValue(fieldEntity.getFieldValue(), needTran));
                    curSqlBuild.delete(0, curSqlBuild.length());
                    curSqlBuild.append(curSql);
                } catch (Exception e) {
                    e.printStackTrace();
                    substituteFailed[0] = true;
                }
                return null;
            });

            // A param whose substitution threw yields no statement, so the result can hold fewer
            // statements than there were params.
            if (!substituteFailed[0]) {
                sqlList.add(curSqlBuild.toString());
            }
        }
        return new DatabaseHandler.SQLResult(sqlList, sqlEntity.getSqlOperType());
    }

    @NotNull
    @Override
    public List<Object> getResultList(@NotNull Cursor cursor, Class clazz) {
        // With no target class there is nothing to map, and the cursor is left untouched.
        if (clazz == null) {
            return new ArrayList<>();
        }
        List<Object> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Each row becomes a new instance built with the class's no-argument constructor.
                Object entity = clazz.newInstance();
                operField(entity, fieldEntity -> {
                    try {
                        // Fields are matched to columns by name; a field with no matching column,
                        // or of a type other than String, boolean, long or int (or their boxed
                        // forms), keeps its default value.
                        int index = cursor.getColumnIndex(fieldEntity.getFieldName());
                        if (index != -1) {
                            if (String.class.isAssignableFrom(fieldEntity.getFieldType())) {
                                fillFieldString(entity, fieldEntity.getFieldName(), reTranSpecialCharacters(cursor.getString(index)));
                            } else if (boolean.class.isAssignableFrom(fieldEntity.getFieldType()) || Boolean.class.isAssignableFrom(fieldEntity.getFieldType())) {
                                // Booleans are stored as integers, and only 1 reads as true,
                                // matching the 1 and 0 that tranValue writes.
                                fillFieldBoolean(entity, fieldEntity.getFieldName(), cursor.getInt(index) == 1 ? true : false);
                            } else if (long.class.isAssignableFrom(fieldEntity.getFieldType()) || Long.class.isAssignableFrom(fieldEntity.getFieldType())) {
                                fillFieldLong(entity, fieldEntity.getFieldName(), cursor.getLong(index));
                            } else if (int.class.isAssignableFrom(fieldEntity.getFieldType()) || Integer.class.isAssignableFrom(fieldEntity.getFieldType())) {
                                fillFieldInt(entity, fieldEntity.getFieldName(), cursor.getInt(index));
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one field is printed and skipped, so the rest of the row
                        // still fills.
                        e.printStackTrace();
                    }
                    return null;
                });

                list.add(entity);
            }
        } catch (Exception e) {
            // A row-level failure, such as a class that cannot be instantiated, discards partial
            // results and is rethrown unchecked.
            e.printStackTrace();
            list.clear();
            throw new RuntimeException(e);
        }
        return list;
    }

    /**
     * Renders a field value as an SQL literal: null becomes an empty quoted string, strings are
     * escaped and single-quoted, booleans become 1 or 0, and other values use toString, so 42L
     * gives 42.
     */
    private String tranValue(Object val, boolean needTran) {
        if (val == null) {
            return "''";
        }
        String value = val + "";
        if (String.class.isAssignableFrom(val.getClass())) {
            value = "'" + (needTran ? tranSpecialCharacters((String) val) : quoteLiteral((String) val)) + "'";
        } else if (Boolean.class.isAssignableFrom(val.getClass())) {
            value = (((Boolean) val).booleanValue() ? 1 : 0) + "";
        }
        return value;
    }

    private String quoteLiteral(String str) {
        // Doubles single quotes for SQL; quoteReplacement then escapes backslash and dollar so
        // that the replaceAll in process inserts them literally.
        return Matcher.quoteReplacement(str.replace("'", "''"));
    }

    private String tranTableName(String sql) {
        // Uses the doctor login's servId when a doctor is logged in, and otherwise the servId kept
        // in shared preferences.
        return sql.replaceAll("#serv#",
                ServShareData.isDoctorLogin() ? ServShareData.doctorLoginInfoVo().servId : SharedPreferenceUtil.getValue("servId"));
    }

    private String tranSpecialCharacters(String str) {
        //（特殊标记转义：标记符转为中文，转义符转义，sql特殊字符转义）
        if (str != null && !str.equals("")) {
            //;分号
            str = str.replaceAll(";", "；");
            //'单引号 --> ''
            str = str.replaceAll("'", "''");
            //转义
            str = str.replaceAll("/", "//");
            // Slashes are doubled before & and _ get a slash prefix, so added marks stay distinct
            // from original text; for example, a_b;c becomes a/_b；c.
            str = str.replaceAll("&", "/&");
            //_占位符
            str = str.replaceAll("_", "/_");
            //?正则表达式通配符
            str = str.replaceAll("[?]", "？");
            //\反斜杠
            str = str.replaceAll("\\\\", "\\\\\\\\");
            // Together with the backslash doubling above, this escaping is consumed by the
            // replaceAll in process, so stored text keeps backslashes and dollar signs unchanged
            // and reTranSpecialCharacters needs no step for them.
            str = str.replace("$", "\\$");
            return str;
        }
        return str;
    }

    /**
     * Pairs of slashes collapse before /& and /_ lose their marks, so a stored ///& comes back as
     * /&; the full-width semicolon and question mark revert to ASCII.
     */
    private String reTranSpecialCharacters(String str) {
        //（特殊标记还原：转义符还原，中文标记符还原）
        if (str != null && !str.equals("")) {
            //'' --> '单引号
            str = str.replaceAll("''", "'");
            //转义
            str = str.replaceAll("//", "/");
            str = str.replaceAll("/&", "&");
            //_占位符
            str = str.replaceAll("/_", "_");
            //;分号
            str = str.replaceAll("；", ";");
            //?问号
            str = str.replaceAll("？", "?");
            return str;
        }
        return str;
    }
}
