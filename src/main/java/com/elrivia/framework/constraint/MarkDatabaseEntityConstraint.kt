/*
 * Declares how an object of type T exposes its database-mapped fields and takes values written
 * back into them. getDatabaseEntityList reads out each field's name, value and declared type. The
 * fill methods write one value into a named field, with one method per value type, plus one for
 * the autoincrement value. The companion constants spell each method name exactly as declared.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

/*
 *  标识数据库映射实体及其相应的调用方法
 */
@DocumentCatalog("M95_02_10")
@DocumentDescribe("标识数据库映射实体及其相应的调用方法")
interface MarkDatabaseEntityConstraint<T> {
    fun getDatabaseEntityList(target: T): List<DatabaseEntity>
    /**
     * Takes the autoincrement value only as an Int.
     */
    fun fillAutoincrement(target: T, autoincrementValue: Int)
    fun fillFieldValueByInt(target: T, fieldName: String, fieldValue: Int)
    fun fillFieldValueByLong(target: T, fieldName: String, fieldValue: Long)
    fun fillFieldValueByBoolean(target: T, fieldName: String, fieldValue: Boolean)
    /**
     * This is the only fill method whose value may be null.
     */
    fun fillFieldValueByString(target: T, fieldName: String, fieldValue: String?)

    companion object {
        const val getDatabaseEntityListMethodName = "getDatabaseEntityList"
        const val fillAutoincrementMethodName = "fillAutoincrement"
        const val fillFieldValueByIntMethodName = "fillFieldValueByInt"
        const val fillFieldValueByLongMethodName = "fillFieldValueByLong"
        const val fillFieldValueByBooleanMethodName = "fillFieldValueByBoolean"
        const val fillFieldValueByStringMethodName = "fillFieldValueByString"
    }

    /**
     * fieldType is kept apart from fieldValue so that the field's type stays known even when the
     * value is null.
     */
    data class DatabaseEntity(
        val fieldName: String,
        val fieldValue: Any?,
        val fieldType: Class<out Any>
    )
}
