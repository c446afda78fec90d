/*
 * Implements UnReal as a no-op that never invokes the block.
 */
package com.elrivia.ysb.ui.frameset.widget

class DontUnRealBlock(private val flag: Boolean) : UnReal {
    override fun unreal(elseBlock: (type: Boolean) -> Unit) {
    }
}
