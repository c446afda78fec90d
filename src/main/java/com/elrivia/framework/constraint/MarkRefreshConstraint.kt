/*
 * Lets an object report whether it carries a refresh mark; the companion constant holds
 * isMarkRefresh's exact name.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

/*
 *  标识对象是否包含刷新标记
 */
@DocumentCatalog("M95_02_01")
@DocumentDescribe("标识对象是否包含刷新标记")
interface MarkRefreshConstraint {
    fun isMarkRefresh(): Boolean

    companion object {
        const val isMarkRefreshMethodName = "isMarkRefresh"
    }
}
