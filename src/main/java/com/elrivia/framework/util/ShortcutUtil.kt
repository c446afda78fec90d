/*
 * Creates home-screen shortcuts that open a given activity. On API 26 and above, createShortcut
 * crops the bitmap to a centered square and asks ShortcutManager to pin a shortcut, and the system
 * reports a confirmed pin to CallBackReceiver. Below API 26 it broadcasts the launcher's
 * install-shortcut intent with a resource icon instead. A private variant replaces the app's
 * dynamic shortcuts with a single one. Both ShortcutManager paths pass the shortcut id to the
 * target activity as the FieldContent.eduOfflineMeetingId extra.
 */
package com.elrivia.framework.util

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import com.elrivia.ysb.base.local.FieldContent

class ShortcutUtil {

    companion object {

        fun createShortcut(context: Context, id: String, targetActivity: Activity,
                           shortLabel: String, longLabel: String, iconRes: Int, iconBitmap: Bitmap) {
            //判断当前版本是 8.0 以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only the bitmap is used here and iconRes is ignored; the bitmap is cropped
                // first, so a 400x300 image becomes a 300x300 icon.
                createShortcutV8(context, id, targetActivity,shortLabel, longLabel,
                        centerSquareScaleBitmap(iconBitmap))
            } else {
                // The id, shortLabel and bitmap are not passed on this path; the launcher shows
                // longLabel, and the activity gets no id extra.
                oldVersonCreateShortcut(context, targetActivity, longLabel, iconRes)
            }
        }

        private fun oldVersonCreateShortcut(context: Context, targetActivity: Activity, longLabel: String, iconRes: Int) {
            val addShortcutIntent = Intent()
            // These literal keys carry the same values as the legacy Intent.EXTRA_SHORTCUT_*
            // constants, which the launcher reads from the broadcast.
            addShortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE",
                    Intent.ShortcutIconResource.fromContext(context, iconRes))

            val action = Intent()
            // The component is built from the activity instance's runtime class, so the shortcut
            // reopens exactly that class.
            action.component = ComponentName(targetActivity.packageName, targetActivity.javaClass.name)
            // NEW_TASK is needed because the launcher starts the activity from outside any task of
            // this app; EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
            action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            addShortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", action)
            addShortcutIntent.putExtra("android.intent.extra.shortcut.NAME", longLabel)
            addShortcutIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            // The broadcast returns no result, so the caller cannot tell whether a launcher
            // accepted the shortcut.
            context.sendBroadcast(addShortcutIntent)
        }

        private fun createShortcutV7(context: Context, id: String, targetActivity: Activity,
                                     shortLabel: String, longLabel: String, iconBitmap: Bitmap) {

            // ShortcutManager exists from API 25, so on older devices this method does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                val builder =
                        ShortcutInfo.Builder(context, id)
                                .setShortLabel(shortLabel)
                                .setLongLabel(longLabel)
                                .setIcon(Icon.createWithBitmap(iconBitmap))
                val intent = Intent(context, targetActivity.javaClass)
                intent.action = Intent.ACTION_VIEW
                intent.putExtra(FieldContent.eduOfflineMeetingId, id)
                builder.setIntent(intent)
                val list = listOf(builder.build())
                // Assigning this list replaces every existing dynamic shortcut of the app with
                // just this one.
                shortcutManager.dynamicShortcuts = list
            }
        }

        /**
         * Only supported on launchers from API level 26.
         * @param targetActivity 目标Activity
         */
        fun createShortcutV8(context: Context, id: String, targetActivity: Activity,
                             shortLabel: String, longLabel: String, iconRes: Bitmap) {

            // The check is repeated because this method is public, so callers on older devices get
            // a silent no-op.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val shortcutManager = context
                        .getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

                // If the launcher cannot pin shortcuts, the method returns without any fallback.
                if (shortcutManager.isRequestPinShortcutSupported) {
                    // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same
                    // PendingIntent to CallBackReceiver.
                    val broadcastIntent = PendingIntent.getBroadcast(context, 0,
                            Intent(context, CallBackReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
                    val builder = ShortcutInfo.Builder(context, id).setIcon(Icon.createWithBitmap(iconRes))
                            .setShortLabel(shortLabel).setLongLabel(longLabel)
                    val intent = Intent(context, targetActivity.javaClass)
                    intent.action = Intent.ACTION_VIEW
                    intent.putExtra(FieldContent.eduOfflineMeetingId, id)
                    builder.setIntent(intent)
                    val info = builder.build()

                    // The system fires the intentSender only after the user confirms the pin,
                    // which delivers the broadcast to CallBackReceiver.
                    shortcutManager.requestPinShortcut(info, broadcastIntent.intentSender)
                }
            }
        }

        /**
         * 压缩成高度和宽度相等的图片
         */
        fun centerSquareScaleBitmap(bitmap: Bitmap): Bitmap {
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height
            // 正方形边长取较短的一边
            val edgeLength = if (originalWidth > originalHeight) originalHeight else originalWidth
            // max*min/min always comes back to the longer side, so the scaled size equals the
            // original: for 400x300, edgeLength = 300, longerEdge = 400*300/300 = 400, and the
            // scaled size stays 400x300.
            val longerEdge = Math.max(originalWidth, originalHeight) * edgeLength / Math.min(originalWidth, originalHeight)
            val scaledWidth = if (originalWidth > originalHeight) longerEdge else edgeLength
            val scaledHeight = if (originalWidth > originalHeight) edgeLength else longerEdge
            val scaledBitmap: Bitmap
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            } catch (e: Exception) {
                e.printStackTrace()
                return bitmap
            }

            // CROP THE CENTER OF THE IMAGE
            val x = (scaledWidth - edgeLength) / 2
            // One offset is always 0; for 400x300, x = (400-300)/2 = 50 and y = 0, so the middle
            // 300x300 block is kept.
            val y = (scaledHeight - edgeLength) / 2
            try {
                val cropImg = Bitmap.createBitmap(scaledBitmap, x, y, edgeLength, edgeLength)
                // The intermediate bitmap is recycled only when it is neither the input nor the
                // result; because the scaled size equals the original, createScaledBitmap may
                // return the input itself.
                if (scaledBitmap !== bitmap && scaledBitmap !== cropImg) scaledBitmap.recycle()
                return cropImg
            } catch (e: Exception) {
                e.printStackTrace()
                // On either failure, the original uncropped bitmap is returned, so the caller
                // always gets a usable bitmap.
                return bitmap
            }

        }
    }

     /**
      * Receives the broadcast sent when a pin request from createShortcutV8 is confirmed, and only
      * logs it.
      */
     class CallBackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i("====>>>>", "onReceive: 固定快捷方式的回调")
        }
     }
}
