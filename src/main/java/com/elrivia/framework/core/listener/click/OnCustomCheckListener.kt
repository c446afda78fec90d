/*
 * Click listener for checkbox-style views that passes every click to onCustomClick unchanged, with
 * no double-click filtering, so each toggle reaches the subclass.
 */
package com.elrivia.framework.core.listener.click

import android.view.View
import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

@DocumentCatalog("M99_02_01_02")
@DocumentDescribe("自定义点击事件实现类，专门用于checkbox操作")
abstract class OnCustomCheckListener : AbstractCustomClickListener() {

    override fun onProxyClick(v: View?) {
        onCustomClick(v)
    }

    @DocumentDescribe("在该方法中实现自己的自定义操作")
    @DocumentTitle("自定义点击方法")
    abstract fun onCustomClick(v: View?)
}
