/*
 * Hands any object to the inject-service constraint obtained for it, and that constraint performs
 * the dependency injection.
 */
package com.elrivia.framework.core.service

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constraint.ConstraintHandler
import com.elrivia.framework.constraint.InjectServiceConstraint

/**
 * 主要是用于服务插件的依赖注入操作
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_07_01")
@DocumentDescribe("主要是用于服务插件的依赖注入操作")
object ServiceHandler {

    /**
     * 将传入对象进行依赖注入操作
     */
    @DocumentTitle("插件自动装载方法")
    @DocumentDescribe("将传入对象进行依赖注入操作")
    fun autowired(target: Any) {
        ConstraintHandler.getConstraint<InjectServiceConstraint<Any>>(target) {
            // The same target is used both to look up the constraint and as the argument to its
            // autowired call.
            it.autowired(target)
        }
    }
}
