/*
 * Kinds of database operation: query, insert, update and delete.
 */
package com.elrivia.framework.constant

/**
 * 数据库操作类型
 */
enum class SQLOperType {
    QUERY, INSERT, UPDATE, DELETE
}
