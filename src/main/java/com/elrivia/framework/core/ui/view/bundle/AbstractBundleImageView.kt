/*
 * Base image bundle view that records the attr and validateType strings handed in through
 * IBundleView and has no value-filling logic of its own.
 */
package com.elrivia.framework.core.ui.view.bundle

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.bundle.IBundleView

/**
 * 图片视图捆绑自定义视图顶级抽象类
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_06_01_01_03")
@DocumentDescribe("图片视图捆绑自定义视图顶级抽象类")
abstract class AbstractBundleImageView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context, attrs, defStyleAttr), IBundleView {

    /**
     * Both start empty and change only through the fill methods or direct assignment to these open
     * vars.
     */
    open var attr: String = ""
    open var validateType: String = ""

    override fun fillAttr(attr: String) {
        this.attr = attr
    }

    override fun fillValidateType(validateType: String) {
        this.validateType = validateType
    }
}
