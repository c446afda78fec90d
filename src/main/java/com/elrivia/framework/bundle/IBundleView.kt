/*
 * Contract for a view that accepts a bound value, a validation type and an attribute string.
 */
package com.elrivia.framework.bundle

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog("M92_01_02")
@DocumentDescribe("主要用于视图捆绑操作，包含属性的双向捆绑和自动验证")
interface IBundleView {

    fun fillValue(value: String?)

    fun fillValidateType(validateType: String)

    fun fillAttr(attr: String)
}
