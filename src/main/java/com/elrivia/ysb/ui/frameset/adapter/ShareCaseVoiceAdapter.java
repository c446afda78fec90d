/*
 * Describes one recorded-voice cell in a share-case list, bound by id to the voice item layout,
 * and bindView fills it from the row's FileInfo. A static isShow flag is shared by every instance
 * and decides for all cells at once whether the selection icon appears. Clicks are reported for
 * the row root and for the play image.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;

/**
 * item_sharecase_voice_layout.xml
 */
@InjectLayout(R.layout.item_sharecase_voice_layout)
public class ShareCaseVoiceAdapter {

    @InjectView(id = R.id.root_voiceview)
    @InjectAdapterClick
    public RelativeLayout root_voiceview;

    /**
     * 文件名称
     */
    @InjectView(id = R.id.tv_addcase_title)
    public TextView title;
    /**
     * 医生姓名
     */
    @InjectView(id = R.id.tv_addcase_name)
    public TextView name;
    /**
     * 播放时候的时间
     */
    @InjectView(id = R.id.tv_addcase_time)
    public TextView time;
    /**
     * 总共的数据时间
     */
    @InjectView(id = R.id.tv_addcase_alltime)
    public TextView allTime;
    /**
     * 播放
     */
    @InjectView(id = R.id.iv_voice_play)
    @InjectAdapterClick
    public ImageView cb_voice_play;
    /**
     * 音频进度条
     */
    @InjectView(id = R.id.seekBar_progress)
    public SeekBar seekBar;

    /**
     * Because it is static, changing it affects every voice cell bound afterwards, not a single
     * row. It starts true.
     */
    public static boolean isShow = true;

    /**
     * 是否选中
     */
    @InjectView(id = R.id.iv_select_icon)
    public ImageView delIcon;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FileInfo> adapter) {
        // The false branch only hides the icon. The true branch shows the icon and changes its
        // background.
        if (isShow) {
            delIcon.setVisibility(View.VISIBLE);
            // 两种状态切换
            if (adapter.vo().isSelect) {
                delIcon.setBackgroundResource(R.drawable.ic_contacts_selecting);
            } else {
                delIcon.setBackgroundResource(R.drawable.ic_contacts_default);
            }
        }else {
            delIcon.setVisibility(View.GONE);
        }
        FileInfo vo = adapter.vo();
        LogUtil.testInfo("采集病例里item数据----------" + adapter.vo().toString());
        AnimationDrawable animationDrawable = (AnimationDrawable) cb_voice_play.getBackground();
        //接口录音完毕得到的时间是秒
        int everyTime = (int) (Double.parseDouble(adapter.vo().getDuration()) * 1000);
        title.setText(adapter.vo().fileName);
        // When the row has no serv name, the logged-in doctor's serv name is used instead. Either
        // way the doctor suffix is appended.
        if (TextUtils.isEmpty(adapter.vo().servName)) {
            name.setText(ServShareData.doctorLoginInfoVo().servName + "医生");
        } else {
            name.setText(adapter.vo().servName + "医生");
        }
        // Playback time resets to 00:00 on each bind, and the total shows the millisecond duration
        // formatted by timeParse.
        time.setText("00:00");
        allTime.setText(MessageVideoViewHolder.timeParse(everyTime));
        // The row's canSlide flag alone decides whether the seek bar is enabled. Both branches set
        // it, so a recycled cell does not carry the old value.
        if(adapter.vo().canSlide){
            seekBar.setEnabled(true);
        }else{
            seekBar.setEnabled(false);
        }
    }
}
