/*
 * Listener that receives download progress as an integer percentage.
 */
package com.elrivia.framework.util.imageloader

interface IImageLoadProcess {
    fun process(process: Int)
}
