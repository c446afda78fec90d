/*
 * Click listener that drops repeat clicks on the same view within 500 ms and passes the rest to
 * onCustomClick.
 */
package com.elrivia.framework.core.listener.click

import android.view.View
import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentRemind
import com.elrivia.document.DocumentTitle
import java.util.Calendar

@DocumentCatalog("M99_02_01_01")
@DocumentDescribe("自定义点击事件实现类，专门用于防止双击的点击事件监听")
abstract class OnCustomClickListener : AbstractCustomClickListener() {

    private val MIN_CLICK_DELAY_TIME = 500
    private var lastClickViewId: Int = 0
    private var lastClickTime: Long = 0

    @DocumentDescribe("在该方法中进行了防止双击的操作")
    @DocumentRemind("如果需要修改双击操作相关的点击事件监听，可以看该方法")
    @DocumentTitle("继承的代理点击方法")
    override fun onProxyClick(v: View?) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Only a repeat on the same non-zero id is filtered, while a null view or id 0 always
        // passes; e.g. id 7 clicked at 1000 ms then 1300 ms gives 300 < 500, so the second is
        // dropped without updating lastClickTime, and a click at 1600 ms passes.
        if (lastClickViewId != 0 && v != null && lastClickViewId == v.id) {
            if (lastClickTime != 0L && currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                return
            }
        }
        lastClickTime = currentTime
        lastClickViewId = v?.id ?: 0
        onCustomClick(v)
    }

    @DocumentDescribe("在该方法中实现自己的自定义操作")
    @DocumentTitle("自定义点击方法")
    abstract fun onCustomClick(v: View?)
}
