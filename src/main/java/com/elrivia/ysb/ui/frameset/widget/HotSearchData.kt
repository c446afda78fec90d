/*
 * Immutable holder pairing a title and a color string with an integer hot_img.
 */
package com.elrivia.ysb.ui.frameset.widget

data class HotSearchData(val title: String, val color: String, val hot_img: Int)
