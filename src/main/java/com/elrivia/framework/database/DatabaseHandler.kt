/*
 * Keeps one shared SQLite connection and one provider instance, both set by bindingDatabasePlugin,
 * which must run before operation. Otherwise the lateinit access throws, and inside operation that
 * shows up as a false flag. Binding opens the database named by the provider and runs its create,
 * alter and optimize lists, each in its own transaction. operation has the provider turn a
 * description and parameters into statements and a type, then runs the insert, query or other path
 * and wraps the outcome in DatabaseOperationResult.
 */
package com.elrivia.framework.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constant.SQLOperType

@DocumentCatalog("M91_02")
@DocumentDescribe("关于数据库初始化、更新、优化、增删改查等的操作集合")
object DatabaseHandler {

    /**
     * Public, and set only by initDatabase; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database:SQLiteDatabase

    private lateinit var databasePlugin: IDatabaseProvider

    @JvmStatic
    @DocumentDescribe("传入自定义数据库操作类，由框架进行调用操作")
    @DocumentTitle("数据库操作插件绑定方法")
    fun bindingDatabasePlugin(context: Context, databasePluginClass: Class<out IDatabaseProvider>) {
        // The provider class needs a no-argument constructor, and reflection failures here are not
        // caught, so they reach the caller.
        databasePlugin = databasePluginClass.newInstance()
        // Must follow the assignment above, since initDatabase reads the provider's name and
        // script lists.
        initDatabase(context)
    }

    @DocumentDescribe("根据数据库操作插件获得库名后，创建数据库、更新数据、优化数据库")
    @DocumentTitle("数据库初始化")
    private fun initDatabase(context: Context) {
        // The version is fixed at 1 and the helper's callbacks are empty, so the schema comes only
        // from the script lists, which run on every binding.
        database = DatabaseHelper(
            context,
            databasePlugin.databaseName,
            null,
            1
        ).writableDatabase
        // Create runs before alter and optimize; a statement that fails, such as creating a table
        // that already exists, is skipped without stopping the rest.
        execSQL(databasePlugin.createTableSqlList)
        execSQL(databasePlugin.alterTableSqlList)
        execSQL(databasePlugin.optimizeSqlList)
    }

    @DocumentTitle("SQL脚本执行方法")
    private fun execSQL(sqlList: List<String>) {
        try {
            database.beginTransaction()
            for (sql in sqlList) {
                try {
                    database.execSQL(sql)
                } catch (e: Throwable) {
                    //忽略单条脚本的执行异常
                }
            }
            // Reached even when some statements failed, so the ones that succeeded are committed.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            database.endTransaction()
        }
    }

    @DocumentTitle("数据库脚本操作执行方法")
    fun operation(
        sqlDesc: String, paramList: List<Any>, databaseEntityClass: Class<out Any>?
    ): DatabaseOperationResult {
        // Stays true unless an exception reaches the catch below; only the query path replaces the
        // empty list.
        var operFlag = true
        var resultList: List<Any> = ArrayList()
        try {
            //解析脚本
            val result = databasePlugin.process(sqlDesc, paramList)
            when (result.type) {
                SQLOperType.INSERT -> {//如果是插入语句
                    //执行SQL脚本列表，如果长度大于1，不存在流水号自增问题
                    if (result.sql.size > 1) {
                        execSQLOrThrow(result.sql)
                    }
                    //如果只有1条脚本
                    else {
                        //以;分割脚本（1为查询脚本）
                        val scripts = result.sql[0].split(";")
                        // For "INSERT ...;SELECT ..." the split gives two parts: the insert runs
                        // alone, and the select's first column is passed with the first parameter
                        // to autoSeqNbrIncrement. With three or more parts only the first one
                        // runs. An empty paramList throws after the insert has committed, so the
                        // row stays while the flag is false.
                        val sqlList = ArrayList<String>()
                        sqlList.add(scripts[0])
                        //执行插入
                        execSQLOrThrow(sqlList)
                        //如果存在2条脚本（0为插入脚本，1为查询脚本）
                        if (scripts.size == 2) {
                            //执行查询脚本
                            val cursor = query(scripts[1])
                            //如果正确查询到数据
                            if (cursor.moveToFirst()) {
                                //执行自增操作
                                databasePlugin.autoSeqNbrIncrement(
                                    cursor.getInt(0), paramList[0]
                                )
                            }
                            cursor.close()
                        }
                    }
                }
                // The cursor is handed to the provider, and this method does not close it.
                SQLOperType.QUERY -> {//如果是查询语句
                    //获得游标
                    val cursor = query(result.sql[0])
                    //获得结果列表
                    resultList = databasePlugin.getResultList(cursor, databaseEntityClass)
                }
                else -> {
                    //执行SQL脚本列表
                    execSQLOrThrow(result.sql)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This is false if parsing, querying, a statement or the provider throws; the other
            // statements of a list with a failing one are still kept.
            operFlag = false
        }
        // resultList is never null here, although the result type allows null.
        return DatabaseOperationResult(operFlag, resultList)
    }

    private fun execSQLOrThrow(sqlList: List<String>) {
        // Only the first failure is kept; later ones are dropped.
        var error: Exception? = null
        database.beginTransaction()
        try {
            for (sql in sqlList) {
                // As in execSQL a failing statement is skipped and the rest of the list is kept,
                // but the first failure is thrown after the commit.
                try {
                    database.execSQL(sql)
                } catch (e: Exception) {
                    if (error == null) error = e
                }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        error?.let { throw it }
    }

    @DocumentTitle("查询类脚本执行方法")
    private fun query(sql: String):Cursor = database.rawQuery(sql, null)

    /**
     * SQL脚本结果，属性1为脚本列表，属性2为脚本类型
     */
    data class SQLResult(val sql: List<String>,val type: SQLOperType)

    /**
     * 数据库操作结果，属性1为操作结果，属性2为结果值
     */
    data class DatabaseOperationResult(val operFlag:Boolean,val resultList:List<Any>?)
}
