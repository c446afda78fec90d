/*
 * Holds the views of one voice-recording row and fills them from a FileInfo item. The companion
 * component class assigns every field from the ids on its @InjectView tags; bindView, marked
 * @InjectAdapterBindView, then reads adapter.vo() and sets the expand label, play or pause icon,
 * duration texts and seek bar state. The item's showContent flag shows or collapses the result
 * area, and the recognized text is rendered as Markdown through a Markwon instance built on each
 * bind from ContextHandler.currentActivity(). Fields marked @InjectAdapterClick are the views
 * registered for adapter clicks.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;

import io.noties.markwon.Markwon;

public class AICaseVoiceAdapter {
    @InjectView(id = R.id.tv_title)
    public TextView title;
    @InjectView(id = R.id.lt_audio_format_result)
    public LinearLayout lt_audio_format_result;
    @InjectView(id = R.id.tv_voicetime)
    public TextView tv_voicetime;
    /**
     * Its icon follows the item's isPlayer flag in bindView.
     */
    @InjectView(id = R.id.iv_payer)
    @InjectAdapterClick
    public ImageView iv_payer;
    @InjectView(id = R.id.iv_voice_play)
    public ImageView iv_voice_play;

    @InjectView(id = R.id.tv_format_text)
    @InjectAdapterClick
    public TextView tv_format_text;
    @InjectView(id = R.id.tv_start_time)
    public TextView tv_start_time;
    @InjectView(id = R.id.tv_endtime)
    public TextView tv_endtime;
    @InjectView(id = R.id.tv_audio_desc)
    @InjectAdapterClick
    public TextView tv_audio_desc;
    @InjectView(id = R.id.tv_expand)
    @InjectAdapterClick
    public TextView tv_expand;
    @InjectView(id = R.id.et_audio_result)
    public AppCompatEditText et_audio_result;
    @InjectView(id = R.id.rl_player)
    @InjectAdapterClick
    public RelativeLayout rl_player;
    @InjectView(id = R.id.seekBar_progress)
    public SeekBar seekBar;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FileInfo> adapter) {
        FileInfo caseFileVo = adapter.vo();
        LogUtil.testInfo("采集病例里item数据----------" + adapter.vo().toString());

        //展开变化收起
        if (adapter.vo().expand) {
            // Both branches set the label, so a reused row shows the current item's state.
            tv_expand.setText("收起");
        } else {
            tv_expand.setText("展开");
        }

        //播放变化  暂停
        if (adapter.vo().isPlayer) {
            // isPlayer true shows the pause drawable, false the play drawable.
            iv_payer.setImageResource(R.drawable.video_pause_pressed);
        } else {
            iv_payer.setImageResource(R.drawable.video_play_pressed);
        }
        // GONE removes the container from layout so the row shrinks; VISIBLE brings it back when
        // showContent is true.
        if (adapter.vo().showContent) {
            lt_audio_format_result.setVisibility(View.VISIBLE);
        } else {
            lt_audio_format_result.setVisibility(View.GONE);
        }
        // A null or non-numeric duration string makes parseDouble throw and ends the bind here.
        Double d = Double.parseDouble(adapter.vo().getDuration());
        // The fraction is dropped before scaling: "7.5" gives 7 and playTime 7000 ms.
        int playTime = d.intValue() * 1000;
        title.setText(adapter.vo().fileName);
        tv_voicetime.setText("时长：" + MessageVideoViewHolder.timeParse(playTime));
        tv_start_time.setText("00:00");
        // The end label shows the same formatted total as the duration text.
        tv_endtime.setText(MessageVideoViewHolder.timeParse(playTime));

        // 识别结果按 Markdown 渲染
        Markwon.create(ContextHandler.currentActivity()).setMarkdown(et_audio_result,adapter.vo().audioFormatText);
        // canSlide alone decides whether the seek bar accepts dragging.
        if (adapter.vo().canSlide)
            seekBar.setEnabled(true);
        else
            seekBar.setEnabled(false);



    }

}
