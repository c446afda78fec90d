/*
 * Implements UnReal by always invoking the block with the stored flag.
 */
package com.elrivia.ysb.ui.frameset.widget

class DoUnRealBlock(private val flag: Boolean) : UnReal {
    override fun unreal(elseBlock: (type: Boolean) -> Unit) {
        elseBlock(flag)
    }
}
