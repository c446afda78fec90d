/*
 * Lets an object report whether it carries the mark allowing repeated opening; the companion
 * constant holds isMarkDuplicate's exact name.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

/*
 *  标识对象是否包含可重复打开标记
 */
@DocumentCatalog("M95_02_16")
@DocumentDescribe("标识对象是否包含可重复打开标记")
interface MarkDuplicateConstraint {
    fun isMarkDuplicate(): Boolean

    companion object {
        const val isMarkDuplicateMethodName = "isMarkDuplicate"
    }
}
