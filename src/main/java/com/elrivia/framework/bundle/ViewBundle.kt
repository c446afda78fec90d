/*
 * Holds any object and returns it cast to the view type V.
 */
package com.elrivia.framework.bundle

import com.elrivia.document.DocumentCatalog

@DocumentCatalog("M92_01_03")
class ViewBundle<out V>(private val v: Any) {

    fun getThis(): V {
        return v as V
    }

}
