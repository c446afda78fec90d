/*
 * Holds the shared string constant INTENT and the numeric LIMIT of 20.
 */
package com.elrivia.framework.constant

object BaseConstant {

    const val INTENT = "INTENT"

    const val LIMIT = 20
}
