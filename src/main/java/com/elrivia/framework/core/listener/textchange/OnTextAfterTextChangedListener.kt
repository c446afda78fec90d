/*
 * Turns the three-method TextWatcher contract into one abstract callback. afterTextChanged
 * converts the Editable to a String and forwards it to customAfterTextChanged, and the before and
 * during callbacks are left empty, so subclasses implement only one method.
 */
package com.elrivia.framework.core.listener.textchange

import android.text.Editable
import android.text.TextWatcher

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

/**
 * 通用的文字改变后事件监听器，用于所有的编辑框、文本框等
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_02_02")
@DocumentDescribe("通用的文字改变后事件监听器，用于所有的编辑框、文本框等")
abstract class OnTextAfterTextChangedListener : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable stays null through the safe call, so implementations must accept a null
        // String.
        customAfterTextChanged(s?.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    /**
     * 文字改变后的回调代理方法，本方法需要调用者去实现，目前传参会由Editable转化为String
     */
    @DocumentTitle("文字改变后回调代理方法")
    @DocumentDescribe("文字改变后的回调代理方法，本方法需要调用者去实现，目前传参会由Editable转化为String")
    abstract fun customAfterTextChanged(s: String?)
}
