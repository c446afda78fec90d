/*
 * Declares a getJson method returning a string, and keeps its exact name as a companion constant.
 */
package com.elrivia.framework.constraint

interface TestConstraint {
    fun getJson(): String

    companion object {
        const val getJsonMethodName = "getJson"
    }
}
