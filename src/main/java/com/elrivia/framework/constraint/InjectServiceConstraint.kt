/*
 * Declares a single autowired hook taking a target of type T, its method name kept as a constant.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_05")
@DocumentDescribe(value = "服务类注入方法集合")
interface InjectServiceConstraint<T>
{
    fun autowired(target:T)

    companion object
    {
        const val autowiredMethodName = "autowired"
    }
}
