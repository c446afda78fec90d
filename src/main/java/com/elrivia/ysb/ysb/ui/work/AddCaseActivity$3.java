/*
 * Handles the confirm and cancel buttons of the dialog that ends a voice recording in
 * AddCaseActivity. Confirm either rejects a recording that is too short or stops it and appends it
 * as a FileInfo to the activity's voice list.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.drawable.AnimationDrawable;

import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseVoiceAdapter;

class AddCaseActivity$3 implements CommonDialogViewOper.IOnClickListener {
    final AddCaseActivity this$0;

    AddCaseActivity$3(AddCaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void clickConfirm() {
        AnimationDrawable recording = (AnimationDrawable) this.this$0.viewBundle.getThis().ivRecording.getBackground();
        // lastRecordTime accumulates, and a rejected clip keeps its length: with lengths 4 and
        // then 7, the first confirm gives 4 and shows the toast, and the second gives 11 and is
        // accepted.
        this.this$0.lastRecordTime = this.this$0.lastRecordTime + this.this$0.amrRecorder.getRecodingLength();
        if (this.this$0.lastRecordTime < 10) {
            ToastUtil.showToast("录音时间较短!");
        } else {
            // Frame 0 is selected before stop so the animation rests on its first image.
            recording.selectDrawable(0);
            recording.stop();
            this.this$0
                    .viewBundle
                    .getThis()
                    .tvRecordingDesc.setText("点击开始录音");
            this.this$0.stopRecord();
            FileInfo fileVo = new FileInfo();
            fileVo.setDuration(String.valueOf(this.this$0.lastRecordTime));
            fileVo.setLocalPath(this.this$0.recordPath);
            // The name is the prefix plus recordFileName reparsed from the yyyy-MM-dd_HH_mm_ss
            // pattern into month, day and time.
            fileVo.setFileName("就诊实录 " + DateUtil.getNewFormatDateString(this.this$0.recordFileName, "yyyy-MM-dd_HH_mm_ss", "MM月dd日 HH:mm:ss"));
            fileVo.servName = ServShareData.doctorServInfo().getServName();
            this.this$0.fileVoList.add(fileVo);
            // Rebinds the vertical list with the whole fileVoList each time, through the static
            // recyclerLayoutViewOper.
            AddCaseActivity.recyclerLayoutViewOper.vertical(
                    this.this$0.viewBundle.getThis().recyclerViewAddCaseVoiceList,
                    AddCaseVoiceAdapter.class,
                    this.this$0.fileVoList
            );
            this.this$0.viewBundle.getThis().tv_time
                    .setText("00:00");
            // Reset only after the clip is saved, so the next recording starts its count from
            // zero.
            this.this$0.lastRecordTime = 0;
        }
        // create runs on both branches, including after a rejected clip.
        this.this$0.create();
    }

    /**
     * Cancel leaves the recorder, the timer and lastRecordTime as they were.
     */
    @Override
    public void clickCancel() {
    }
}
