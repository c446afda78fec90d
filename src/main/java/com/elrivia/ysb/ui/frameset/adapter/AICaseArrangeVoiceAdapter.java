/*
 * Holds the views of one voice-recording row and fills them from a FileInfo item. Each field's
 * @InjectView id matches a lookup in the companion component class, whose fillView assigns the
 * field before binding. bindView, marked @InjectAdapterBindView, reads the current item through
 * adapter.vo() and sets the expand label, play or pause icon, duration texts, recognized text,
 * seek bar state and the divider below the row. Fields marked @InjectAdapterClick are the views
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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;

/**
 * @desc 采集病例语音adapter
 */
public class AICaseArrangeVoiceAdapter {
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
    @InjectView(id = R.id.line)
    public View line;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FileInfo> adapter) {
        FileInfo caseFileVo = adapter.vo();
        LogUtil.testInfo("采集病例里item数据----------" + adapter.vo().toString());

        //展开变化收起
        if (adapter.vo().expand) {
            // Both branches set the label, so a reused row never keeps the previous item's text.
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
        // In this row the result container is shown for every item, whatever its flags.
        lt_audio_format_result.setVisibility(View.VISIBLE);
        // getDuration must return a numeric string: null or non-numeric text makes parseDouble
        // throw and the bind stops here.
        Double d = Double.parseDouble(adapter.vo().getDuration());
        // Seconds are cut to a whole number before scaling: "12.9" gives 12 and playTime 12000 ms;
        // more than 2147483 seconds overflows int.
        int playTime = d.intValue() * 1000;
        title.setText(adapter.vo().fileName);
        // timeParse gets milliseconds; the same value also fills the end-time label.
        tv_voicetime.setText("时长：" + MessageVideoViewHolder.timeParse(playTime));
        // The start label is reset to 00:00 on every bind.
        tv_start_time.setText("00:00");
        tv_endtime.setText(MessageVideoViewHolder.timeParse(playTime));

        // The recognized text is placed as plain text in the editable field.
        et_audio_result.setText(adapter.vo().audioFormatText);
        // canSlide alone decides whether the seek bar accepts dragging.
        if (adapter.vo().canSlide)
            seekBar.setEnabled(true);
        else
            seekBar.setEnabled(false);


        //最后一个没有分割线
        if (adapter.position == adapter.getList().size() - 1) {
            // Only the final item matches size minus one: with 5 items, position 4 hides the
            // divider and 0 to 3 show it. INVISIBLE keeps the divider's space in the layout.
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

}
