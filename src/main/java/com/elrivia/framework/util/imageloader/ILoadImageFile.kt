/*
 * Receives the local image File when a getFile request succeeds.
 */
package com.elrivia.framework.util.imageloader

import java.io.File

interface ILoadImageFile {
    fun loadFileSuccess(resource: File)
}
