/*
 * Base for database providers. It builds the SQL manager reflectively from a configured class path
 * and initialises it during construction. Field work on entities goes through the
 * MarkDatabaseEntityConstraint that ConstraintHandler looks up for each object. Subclasses use
 * sqlManager for queries and the helpers below to fill or visit mapped columns.
 */
package com.elrivia.framework.database

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.VirtualConstant
import com.elrivia.framework.constraint.ConstraintHandler
import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint
import com.elrivia.framework.constraint.SQLManagerConstraint

/**
 *@ClassName AbstractDatabaseProvider
 *@Description 用于简化数据库自定义操作方法
 */
@DocumentCatalog("M91_04")
@DocumentDescribe("用于简化数据库自定义操作方法")
abstract class AbstractDatabaseProvider : IDatabaseProvider {

    /**
     * 数据库管理器
     */
    protected val sqlManager: SQLManagerConstraint by lazy {
        // The configured class must exist, have a public no-argument constructor and implement
        // SQLManagerConstraint, or the first access throws.
        Class.forName(VirtualConstant.SQLManagerVirtualParam.classPath).newInstance() as SQLManagerConstraint
    }

    /**
     * Touching sqlManager here forces the lazy manager to be created and initialised when the
     * provider is constructed, so a bad class path fails at construction instead of at the first
     * query.
     */
    init {
        sqlManager.init()
    }

    /**
     *@param seqNbr   自增长字段的初始值
     *@param param  需要自增的参数
     *@description 设置自增长字段的值
     */
    override fun autoSeqNbrIncrement(seqNbr: Int, param: Any) {
        // The entity constraint writes seqNbr into the object's autoincrement field.
        ConstraintHandler.getConstraint<MarkDatabaseEntityConstraint<Any>>(param) { markDatabaseEntityConstraint ->
            markDatabaseEntityConstraint.fillAutoincrement(param, seqNbr)
        }
    }

    /**
     * @param target 操作目标对象
     * @param block  对目标的执行方法
     * @description 获取数据表实体映射的表字段并执行相关方法
     */
    fun operField(target: Any, block: (MarkDatabaseEntityConstraint.DatabaseEntity) -> Unit) {
        // Runs block once for each mapped field entity, in the order of the constraint's list.
        ConstraintHandler.getConstraint<MarkDatabaseEntityConstraint<Any>>(target) { markDatabaseEntityConstraint ->
            markDatabaseEntityConstraint.getDatabaseEntityList(target).forEach {
                block.invoke(it)
            }
        }
    }

    /**
     * Each fill helper sets the named mapped field on target through its constraint; the four
     * differ only in value type.
     */
    fun fillFieldInt(target: Any, fieldName: String, value: Int) {
        ConstraintHandler.getConstraint<MarkDatabaseEntityConstraint<Any>>(target) {
            it.fillFieldValueByInt(target, fieldName, value)
        }
    }

    fun fillFieldLong(target: Any, fieldName: String, value: Long) {
        ConstraintHandler.getConstraint<MarkDatabaseEntityConstraint<Any>>(target) {
            it.fillFieldValueByLong(target, fieldName, value)
        }
    }

    /**
     * A null value is handed to the constraint as is, so the field can be cleared.
     */
    fun fillFieldString(target: Any, fieldName: String, value: String?) {
        ConstraintHandler.getConstraint<MarkDatabaseEntityConstraint<Any>>(target) {
            it.fillFieldValueByString(target, fieldName, value)
        }
    }

    fun fillFieldBoolean(target: Any, fieldName: String, value: Boolean) {
        ConstraintHandler.getConstraint<MarkDatabaseEntityConstraint<Any>>(target) {
            it.fillFieldValueByBoolean(target, fieldName, value)
        }
    }
}
