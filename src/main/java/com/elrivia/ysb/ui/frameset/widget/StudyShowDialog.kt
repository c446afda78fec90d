/*
 * Shows a bottom sheet dialog with three action items and a close button, reporting the chosen
 * action through StudyShowDialogListener. The instance comes from getInstance, a lazily created
 * double-checked singleton, while the Dialog itself lives in the companion object and is shared by
 * every caller. init must run before show: each call builds a new Dialog for the given Activity,
 * replacing the one before, and show does nothing while no dialog exists.
 */
package com.elrivia.ysb.ui.frameset.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.elrivia.ysb.R

class StudyShowDialog {

    companion object{
        @Volatile
        private var instance :StudyShowDialog? = null
        fun getInstance(): StudyShowDialog? {
            if (instance == null){
                synchronized(StudyShowDialog::class.java){
                    if (instance == null){
                        instance = StudyShowDialog()
                    }
                }
            }
            return instance
        }

        private var dialog : Dialog? =null
    }

    fun init(context: Activity,listener:StudyShowDialogListener): StudyShowDialog? {
        dialog = Dialog(context, R.style.SheetOperateDialogTheme)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rootView = View.inflate(context, R.layout.layout_studyshowdialog, null)
        dialog?.run {
            setContentView(rootView)

            window?.run {
                this@run.setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.OperateSheetDialogStyle)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Each action item calls its listener method first and then dismisses; the close
            // button only dismisses.
            findViewById<View>(R.id.dialog_item_meeting).setOnClickListener {
                listener.meetingClick()
                dialog?.dismiss()
            }

            findViewById<View>(R.id.dialog_item_living).setOnClickListener {
                listener.liveClick()
                dialog?.dismiss()
            }

            findViewById<View>(R.id.dialog_item_share).setOnClickListener {
                listener.shareClick()
                dialog?.dismiss()
            }

            findViewById<View>(R.id.rl_close).setOnClickListener {//关闭
                dialog?.dismiss()
            }
        }
        return this
    }

    fun show(){
        if (dialog != null){
            if (dialog!=null && !dialog!!.isShowing){
                // The call is skipped if the dialog is already showing. Any exception from
                // Dialog.show is caught and ignored, so a failed show leaves the dialog hidden
                // with no report.
                try {
                    dialog?.show()
                }catch (e:Exception){

                }
            }
        }
    }

    interface StudyShowDialogListener{
        fun meetingClick()//发起会议
        fun liveClick()//发起直播
        fun shareClick()//我要推荐
    }
}
