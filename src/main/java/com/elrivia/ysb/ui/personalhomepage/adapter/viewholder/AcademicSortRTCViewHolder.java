/*
 * Binds an audio or video call message row. It parses the message JSON into IMMessageContentVo,
 * reads the custom part as MessageDetailsRTCVo, fills the base header and shows one line of text
 * built from a localized label and RTCUtils' description of the call state and duration.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsRTCVo;
import com.elrivia.ysb.ui.im.control.RTCUtils;
import com.elrivia.ysb.view.WebTextView;

/**
 * 音视频通话
 */
public class AcademicSortRTCViewHolder extends AcademicSortViewHolder {
    private WebTextView contentTv;

    public AcademicSortRTCViewHolder(View itemView) {
        super(itemView);
        contentTv = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo bean, int position, SparseArray<String> timeArr) {
        super.bindViewHolder(bean, position, timeArr);
        IMMessageContentVo imContentVo = GsonUtil.gsonToBean(bean.content, IMMessageContentVo.class);
        // custom is serialized back to JSON and read as the call type to get its state and
        // duration.
        MessageDetailsRTCVo rtctxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imContentVo.custom), MessageDetailsRTCVo.class);
        super.initBaseData(imContentVo.favourShowInfo.getServIcon(), imContentVo.favourShowInfo.getServId(), imContentVo.favourShowInfo.getServName(), imContentVo.favourShowInfo.getCreateDateTime() + "");
        String type = ResourcesUtil.getString(R.string.str_audio_video_call);
        String typeDescription = RTCUtils.getDesc(rtctxtVo.getRtcState(), rtctxtVo.getDuration());
        // The text takes the form "[label] description", with the label taken from
        // str_audio_video_call.
        contentTv.setText("[" + type + "] " + typeDescription);
    }
}
