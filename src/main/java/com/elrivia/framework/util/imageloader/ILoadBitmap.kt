/*
 * Receives the loaded Bitmap when a getBitmap request succeeds.
 */
package com.elrivia.framework.util.imageloader

import android.graphics.Bitmap

interface ILoadBitmap {
    fun loadBitmapSuccess(resource: Bitmap)
}
