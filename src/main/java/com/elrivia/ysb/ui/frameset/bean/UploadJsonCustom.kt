/*
 * Immutable upload record with eleven required, non-null fields: string metadata plus a list of
 * image object keys.
 */
package com.elrivia.ysb.ui.frameset.bean

import java.util.ArrayList

data class UploadJsonCustom(
        val fileType: String,
        val fileSize: String,
        val height: String,
        val width: String,
        val ossType: String,
        val duration: String,
        val text: String,
        val videoObjkey: String,
        val fileObjkey: String,
        val imageObjKeyArr: ArrayList<String>,
        val coverObjkey: String
)
