/*
 * Holds one shared validation plugin and runs it on view values. Each dynamicValidate call builds
 * a fresh ValidateResult and lets the plugin mark it. It then hands the result to the target if
 * the target implements IValidateCallback, and returns the success flag. Until
 * bindingValidatePlugin has been called, no check runs, and because results start as successful,
 * every value passes.
 */
package com.elrivia.framework.core.validate

import android.view.View
import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.core.provider.IValidateProvider

/**
 * @Description 验证插件的相关操作
 */
@DocumentCatalog("M99_04_01")
@DocumentDescribe("主要用于验证插件的相关操作")
object ValidateHandler {

    /**
     * 验证插件
     */
    private var mValidatePlugin: IValidateProvider? = null

    /**
     * 用于将验证插件适配于框架
     * @param validatePluginClass Class<out IValidateProvider>
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, InstantiationException::class)
    @DocumentTitle("验证插件绑定")
    @DocumentDescribe("用于将验证插件适配于框架")
    fun bindingValidatePlugin(validatePluginClass: Class<out IValidateProvider>) {
        // Creates the plugin through its no-argument constructor; a later call replaces the
        // earlier plugin for all callers.
        mValidatePlugin = validatePluginClass.newInstance()
    }

    /**
     * @param target 目标对象(主动验证)
     * @param view 当前视图
     * @param validateType 验证类型
     * @param value 验证值
     * @return 是否验证通过
     */
    @JvmStatic
    @DocumentTitle("动态验证方法")
    @DocumentDescribe("视图值变化时的自动验证")
    fun dynamicValidate(target: Any, view: View, validateType: String, value: String): Boolean {
        val result = ValidateResult(view, validateType, value)
        mValidatePlugin?.autoValidate(result)
        // The callback sees the result after the plugin has set isSuccess, so it can react to the
        // final outcome.
        if (target is IValidateCallback) target.validateCallBack(result)
        return result.isSuccess
    }

}
