package com.elrivia.ysb.ui.frameset.bean

/**
 * @description：上传文件对象
 */
data class UploadJson(
        val custom: UploadJsonCustom
)
