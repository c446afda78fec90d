/*
 * Opens this app's details page in system settings by building a package URI from the activity's
 * package name; if that launch throws, it opens the general settings screen instead, and a failure
 * there is only printed.
 */
package com.elrivia.framework.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 进入设系统设置
 */
fun Activity.toSystemConfig() {
    try {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * 进入本应用的权限设置（应用详情页），打不开时进入系统设置
 */
object PermissionSetUtil {
    fun toPermissionSetting(activity: Activity) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        } catch (ex: Exception) {
            activity.toSystemConfig()
        }
    }
}
