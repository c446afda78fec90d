/*
 * Builds and shows a bottom-anchored sheet with three share actions and a close control, and
 * reports the chosen action through StudyShowDialogListener. getInstance returns one shared
 * WXShareDialog. init must run before show, because init creates the Dialog that show displays.
 * That Dialog is kept in a companion field shared by every caller. Each action calls its listener
 * method first and then dismisses the sheet.
 */
package com.elrivia.ysb.ui.frameset.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window

import com.elrivia.ysb.R

class WXShareDialog {

    companion object {

        /**
         * Replaced on every init call, so the most recent init decides which activity and listener
         * the sheet uses.
         */
        private var dialog: Dialog? = null

        @Volatile
        private var instance: WXShareDialog? = null

        /**
         * Double-checked locking: the first check skips the lock once an instance exists, and the
         * check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): WXShareDialog? {
            if (instance == null) {
                synchronized(WXShareDialog::class.java) {
                    if (instance == null) {
                        instance = WXShareDialog()
                    }
                }
            }
            return instance
        }
    }

    fun init(context: Activity, listener: StudyShowDialogListener): WXShareDialog? {
        dialog = Dialog(context, R.style.SheetOperateDialogTheme)
        val view = View.inflate(context, R.layout.layout_wxdialog, null)
        dialog?.let {
            it.setContentView(view)
            val window: Window? = it.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.OperateSheetDialogStyle)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width
                // and its height fits the content.
                window.setLayout(-1, -2)
            }
            val dialogItemMeeting: View = it.findViewById(R.id.dialog_item_meeting)
            dialogItemMeeting.setOnClickListener {
                listener.weChat()
                dialog?.dismiss()
            }
            val dialogItemLiving: View = it.findViewById(R.id.dialog_item_living)
            dialogItemLiving.setOnClickListener {
                listener.wechatMoments()
                dialog?.dismiss()
            }
            val dialogItemShare: View = it.findViewById(R.id.dialog_item_share)
            dialogItemShare.setOnClickListener {
                listener.copyLink()
                dialog?.dismiss()
            }
            val rlClose: View = it.findViewById(R.id.rl_close)
            rlClose.setOnClickListener {
                dialog?.dismiss()
            }
        }
        return this
    }

    fun show() {
        // Does nothing until init has run, and does not show a sheet that is already visible; any
        // exception from show is caught and ignored.
        val hasDialog = dialog != null
        if (hasDialog) {
            val showing = dialog?.isShowing ?: false
            if (!showing) {
                try {
                    dialog?.show()
                } catch (e: Exception) {
                }
            }
        }
    }

    interface StudyShowDialogListener {
        fun weChat()

        fun wechatMoments()

        fun copyLink()
    }
}
