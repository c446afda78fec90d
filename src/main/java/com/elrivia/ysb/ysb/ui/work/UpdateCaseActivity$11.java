/*
 * Runnable that completes a file deletion for UpdateCaseActivity. It reads the stored result of
 * operation G07_DEL_DIAGNOSIS_FILE from the activity's state. On success it removes the captured
 * item from one of six lists chosen by val$type and refreshes that list's RecyclerView adapter. On
 * failure it shows the result's message and leaves every list as it was.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

class UpdateCaseActivity$11 implements Runnable {
    final /* synthetic */ UpdateCaseActivity this$0;
    /**
     * Selects the target list: 0 fileData, 1 videodata, 2 fileVoList, 3 patientTongueImgVos, 4
     * patientCaseImgVos, 5 patientPrescriptioImgVos; any other value removes nothing but still
     * shows the success toast.
     */
    final /* synthetic */ int val$type;
    final /* synthetic */ Object val$vo;

    UpdateCaseActivity$11(UpdateCaseActivity this$0, int i, Object obj) {
        this.this$0 = this$0;
        this.val$type = i;
        this.val$vo = obj;
    }

    public void run() {
        // The result must already be stored under this key before run is called, and the cast
        // requires it to be a BaseVo.
        BaseVo vo = (BaseVo) this.this$0.state.getOperationData("G07_DEL_DIAGNOSIS_FILE");
        if (vo.operFlag) {
            switch (this.val$type) {
                case 0:
                    LogUtil.testDebug("删除文件：" + this.val$vo.toString());
                    // remove(Object) drops only the first element equal to val$vo and changes
                    // nothing if none matches; notifyDataSetChanged then redraws the whole list.
                    this.this$0.fileData.remove(this.val$vo);
                    this.this$0.viewBundle.getThis().recycle_view_file.getAdapter().notifyDataSetChanged();
                    break;
                case 1:
                    LogUtil.testDebug("删除文件：" + this.val$vo.toString());
                    this.this$0.videodata.remove(this.val$vo);
                    this.this$0.viewBundle.getThis().recycle_view_video.getAdapter().notifyDataSetChanged();
                    break;
                case 2:
                    LogUtil.testDebug("删除文件：" + this.val$vo.toString());
                    this.this$0.fileVoList.remove(this.val$vo);
                    this.this$0.viewBundle.getThis().recyclerViewAddCaseVoiceList.getAdapter().notifyDataSetChanged();
                    break;
                case 3:
                    LogUtil.testDebug("删除文件：" + this.val$vo.toString());
                    this.this$0.patientTongueImgVos.remove(this.val$vo);
                    this.this$0.viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getAdapter().notifyDataSetChanged();
                    break;
                case 4:
                    LogUtil.testDebug("删除文件：" + this.val$vo.toString());
                    this.this$0.patientCaseImgVos.remove(this.val$vo);
                    this.this$0.viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getAdapter().notifyDataSetChanged();
                    break;
                case 5:
                    LogUtil.testDebug("删除文件：" + this.val$vo.toString());
                    this.this$0.patientPrescriptioImgVos.remove(this.val$vo);
                    this.this$0.viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getAdapter().notifyDataSetChanged();
                    break;
            }
            // Shown after every successful result, including a val$type outside 0 to 5.
            ToastUtil.showToast("病例资料删除成功");
            return;
        }
        // Failure path: only the result's message is shown.
        ToastUtil.showToast(vo.message);
    }
}
