/*
 * Base click listener that forwards every Android click straight to onProxyClick, giving
 * subclasses one place to intercept, filter or wrap clicks before their own action; the view
 * passed on may be null.
 */
package com.elrivia.framework.core.listener.click

import android.view.View
import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

@DocumentCatalog("M99_02_01")
@DocumentDescribe("通用的点击事件监听器，用于所有的点击事件监控、埋点、双击防护、加载弹层等")
abstract class AbstractCustomClickListener : View.OnClickListener {
    @DocumentDescribe("继承View.OnClickListener的OnClick方法，用于真正点击事件的代理，可以实现点击事件的前后拦截与劫持")
    @DocumentTitle("点击方法")
    override fun onClick(v: View?) {
        onProxyClick(v)
    }

    @DocumentDescribe("点击事件的代理方法，本方法需要下层实现类去实现")
    @DocumentTitle("代理点击方法")
    abstract fun onProxyClick(v: View?)
}
