package com.elrivia.framework.core.provider

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.core.validate.ValidateResult

/**
 * 用于验证规则的适配
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_03_02")
@DocumentDescribe("用于验证规则的适配")
interface IValidateProvider {

    /**
     * 用于视图的值的验证方法
     */
    @DocumentTitle("自动验证方法")
    @DocumentDescribe("用于视图的值的验证方法")
    fun autoValidate(result: ValidateResult)
}
