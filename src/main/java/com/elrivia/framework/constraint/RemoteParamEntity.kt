/*
 * Carries the settings for one remote call: its api type, criteria and result classes, and
 * intercept flags. It can also hold paging, a target object, and success and error callbacks that
 * the fill methods set and success and error invoke.
 */
package com.elrivia.framework.constraint

data class RemoteParamEntity(
    val apiType: String,
    val criteriaClass: Class<*>,
    val resultClass: Class<*>,
    val intercept: Boolean,
    val isTest: Boolean = false
) {
    /**
     * Properties declared in the body are left out of the data-class equals, hashCode and copy, so
     * entities differing only in these still compare equal.
     */
    var pagingEntity: PagingEntity? = null

    var customIntercept: Boolean = false

    var successFunction: () -> Unit = {}
    var errorFunction: ((errorObject: Any) -> Unit)? = null
    var isIgnoreError = false
    var target: Any? = null
    fun fillSuccessFunction(successFunction: () -> Unit) {
        this.successFunction = successFunction
    }

    fun fillErrorFunction(errorFunction: (errorObject: Any) -> Unit) {
        this.errorFunction = errorFunction
    }

    fun isHaveErrorFunction(): Boolean {
        return errorFunction != null
    }

    fun success() {
        successFunction.invoke()
    }

    /**
     * Returns null when no error function is set, and Unit after running it.
     */
    fun error(result: Any): Unit? {
        return errorFunction?.invoke(result)
    }

}
