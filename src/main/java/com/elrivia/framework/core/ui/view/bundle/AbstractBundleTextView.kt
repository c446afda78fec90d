/*
 * Base read-only text bundle view that attaches an empty-bodied text watcher after inflation and
 * stores attr and validateType from the IBundleView fill methods. It shows filled values trimmed
 * and leaves the current text in place for null or empty input.
 */
package com.elrivia.framework.core.ui.view.bundle

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.AttributeSet

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.bundle.IBundleView
import com.elrivia.framework.core.listener.textchange.OnTextAfterTextChangedListener

/**
 * 文本框捆绑自定义视图顶级抽象类
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_06_01_01_01")
@DocumentDescribe("文本框捆绑自定义视图顶级抽象类")
abstract class AbstractBundleTextView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr), IBundleView {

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

    open var attr: String = ""
    open var validateType: String = ""

    override fun fillValue(value: String?) {
        // 值为空时保留原有文字
        if (!TextUtils.isEmpty(value)) {
            // Trimming removes leading and trailing characters up to a space, control characters
            // included; for example "  12 \n" displays as "12".
            this.text = value?.trim { it <= ' ' }
        }
    }

    override fun fillAttr(attr: String) {
        this.attr = attr
    }

    override fun fillValidateType(validateType: String) {
        this.validateType = validateType
    }
}
