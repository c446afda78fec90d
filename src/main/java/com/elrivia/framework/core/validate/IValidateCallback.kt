/*
 * Declares the hook a validation target implements to receive the result once the bound plugin has
 * checked a view's value.
 */
package com.elrivia.framework.core.validate

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

/**
 *@Description 验证后的自定义方法的回调
 */
@DocumentCatalog("M99_04_03")
@DocumentDescribe("主要用于验证后的自定义方法的回调")
interface IValidateCallback {
    @DocumentTitle("自定义验证方法回调")
    @DocumentDescribe("用于自定义验证方法的执行")
    fun validateCallBack(result: ValidateResult)
}
