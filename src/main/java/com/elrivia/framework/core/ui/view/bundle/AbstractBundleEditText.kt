/*
 * Base editable bundle view that stores the attr and validateType strings pushed in through the
 * IBundleView fill methods. It writes filled values into the field and turns null or empty values
 * into an empty string.
 */
package com.elrivia.framework.core.ui.view.bundle

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.text.TextUtils
import android.util.AttributeSet

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.bundle.IBundleView
import com.elrivia.framework.core.listener.textchange.OnTextAfterTextChangedListener

/**
 * 编辑框捆绑自定义视图顶级抽象类
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_06_01_01_02")
@DocumentDescribe("编辑框捆绑自定义视图顶级抽象类")
abstract class AbstractBundleEditText(context: Context?, attrs: AttributeSet?) : AppCompatEditText(context, attrs), IBundleView {

    /**
     * Both strings start empty until the matching fill method or a direct assignment sets them.
     */
    open var attr: String = ""
    open var validateType: String = ""

    /**
     * Registers the text watcher only after the view is inflated from XML, with a callback body
     * that is empty.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        /*
        监听内容的改变，目前不做任何处理
         */
        addTextChangedListener(object : OnTextAfterTextChangedListener() {
            override fun customAfterTextChanged(s: String?) {

            }
        })
    }

    override fun fillValue(value: String?) {
        // Unlike the text-view variant, a null or empty value clears the field instead of keeping
        // the previous text, and the value is not trimmed.
        this.setText(
                if (!TextUtils.isEmpty(value))
                    value
                else
                    ""
        )
    }

    override fun fillAttr(attr: String) {
        this.attr = attr
    }

    override fun fillValidateType(validateType: String) {
        this.validateType = validateType
    }
}
