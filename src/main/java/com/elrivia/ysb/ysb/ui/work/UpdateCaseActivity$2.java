/*
 * Confirm and cancel listener for the recording dialog. On confirm it adds the recorder's current
 * length to the time already accumulated. When the total reaches 10 it stops the animation and the
 * recorder, builds a FileInfo for the file and puts it into both voice lists. It then rebinds the
 * voice RecyclerView and resets the counters; create() runs in every case.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;

import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseVoiceAdapter;

class UpdateCaseActivity$2 implements CommonDialogViewOper.IOnClickListener {
    final /* synthetic */ UpdateCaseActivity this$0;

    UpdateCaseActivity$2(UpdateCaseActivity this$0) {
        this.this$0 = this$0;
    }

    public void clickConfirm() {
        AnimationDrawable bbAnim = (AnimationDrawable) this.this$0.viewBundle.getThis().ivRecording.getBackground();
        // Total is earlier time plus current length; for example 4 + 7 = 11 passes the check
        // below, while 4 + 5 = 9 only shows a toast.
        this.this$0.tempRecordTime = this.this$0.lastRecordTime + this.this$0.amrRecorder.getRecodingLength();
        if (this.this$0.tempRecordTime < 10) {
            ToastUtil.showToast("录音时间较短!");
        } else {
            // Frame 0 is selected before stop so the icon rests on its first frame.
            bbAnim.selectDrawable(0);
            bbAnim.stop();
            this.this$0.viewBundle.getThis().tvRecordingDesc.setText("点击开始录音");
            this.this$0.viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#181818"));
            this.this$0.stopRecord();
            FileInfo fileInfo = new FileInfo();
            fileInfo.setDuration(this.this$0.tempRecordTime + "");
            fileInfo.setLocalPath(this.this$0.recordPath);
            // recordFileName must match the yyyy-MM-dd_HH_mm_ss pattern to be reformatted into the
            // month, day and time display form.
            fileInfo.setFileName("就诊实录 " + DateUtil.getNewFormatDateString(this.this$0.recordFileName, "yyyy-MM-dd_HH_mm_ss", "MM月dd日 HH:mm:ss"));
            this.this$0.fileVoTempList.add(fileInfo);
            // Inserted at index 0 so the newest recording is listed first; fileVoTempList holds
            // the same FileInfo object.
            this.this$0.fileVoList.add(0, fileInfo);
            UpdateCaseActivity.recyclerLayoutViewOper.vertical(this.this$0.viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, this.this$0.fileVoList);
            this.this$0.viewBundle.getThis().tv_time.setText("00:00");
            this.this$0.viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
            // Both counters go back to 0 so the next recording starts its total from zero.
            this.this$0.lastRecordTime = 0;
            this.this$0.tempRecordTime = 0;
        }
        // Runs whether or not the recording was long enough.
        this.this$0.create();
    }

    /**
     * Cancel takes no action.
     */
    public void clickCancel() {
    }
}
