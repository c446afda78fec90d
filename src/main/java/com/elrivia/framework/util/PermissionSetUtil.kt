package com.elrivia.framework.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * 进入设系统设置
 */
fun Activity.toSystemConfig() {
    // Failures, such as no activity handling the action, are only logged.
    try {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
