/*
 * Carries one validation request, meaning the view, type and value, plus the outcome the plugin
 * writes back.
 */
package com.elrivia.framework.core.validate

import android.view.View
import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

/**
 * @Description 验证结果的存储
 */
@DocumentCatalog("M99_04_02")
@DocumentDescribe("主要用于验证结果的存储")
class ValidateResult(
    @JvmField val view: View,
    @JvmField val validateType: String,
    @JvmField val value: String
) {
    /**
     * Starts true, so a result no plugin touches counts as passed.
     */
    @JvmField
    var isSuccess: Boolean = true//是否校验成功
}
