/*
 * Supplies everything DatabaseHandler needs from outside: the database name and the three script
 * lists run at binding. It also turns an operation description into statements, maps query cursors
 * to result objects and handles the sequence number read after a single insert.
 */
package com.elrivia.framework.database

import android.database.Cursor

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

@DocumentCatalog("M91_03")
@DocumentDescribe("用于对数据操作的方法提供")
interface IDatabaseProvider {

    @DocumentTitle("获得数据库库名")
    val databaseName: String

    @DocumentTitle("获得创建数据库SQL列表")
    val createTableSqlList: List<String>

    @DocumentTitle("获得数据库表结构更新SQL列表")
    val alterTableSqlList: List<String>

    @DocumentTitle("获得数据库优化SQL列表")
    val optimizeSqlList: List<String>

    @DocumentTitle("数据库脚本加工方法")
    fun process(sqlDesc:String,paramList: List<Any>):DatabaseHandler.SQLResult

    @DocumentTitle("获得数据库操作结果列表")
    fun getResultList(cursor: Cursor, resultEntityClass: Class<*>?): List<Any>

    @DocumentTitle("流水号自增特殊处理")
    fun autoSeqNbrIncrement(seqNbr: Int, param: Any)
}
