/*
 * Fills one voice-recording row from a FileInfo. It shows the file title, the doctor name with a
 * "医生" suffix, an elapsed time reset to zero and the formatted total length, and it sets the
 * delete icon and seek bar from the record's fields. The view fields are filled by the matching
 * component class before bindView uses them. The row root is marked for long-click handling, and
 * the play and delete icons for click handling.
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
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;

@InjectLayout(R.layout.item_addcase_voice_layout)
public class AddCaseVoiceAdapter {

    @InjectView(id = R.id.tv_addcase_name)
    public TextView name;
    @InjectView(id = R.id.root_voiceview)
    @InjectAdapterLongClick
    public RelativeLayout root_voiceview;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_voice_play)
    public ImageView cb_voice_play;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_del_icon)
    public ImageView delIcon;

    @InjectView(id = R.id.seekBar_progress)
    public SeekBar seekBar;
    @InjectView(id = R.id.tv_addcase_title)
    public TextView title;
    @InjectView(id = R.id.tv_addcase_time)
    public TextView time;
    @InjectView(id = R.id.tv_addcase_alltime)
    public TextView allTime;


    /**
     * Called for each row, with adapter.vo() supplying that row's FileInfo.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FileInfo> adapter) {
        FileInfo vo = adapter.vo();
        LogUtil.testInfo("采集病例里item数据----------" + adapter.vo().toString());
        AnimationDrawable animationDrawable;
        // The play icon's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) cb_voice_play.getBackground();
        // The delete icon shows only when fileOss is null or empty. Any non-empty value hides it.
        if (TextUtils.isEmpty(vo.fileOss)){
            delIcon.setVisibility(View.VISIBLE);
        }else{
            delIcon.setVisibility(View.GONE);
        }

        //播放时长（毫秒）
        int duration = (int) (Double.parseDouble(vo.getDuration()) * 1000);
        title.setText(vo.fileName);
        // Null and "" both fall back to the logged-in doctor's servName. In either case "医生" is
        // appended.
        if (TextUtils.isEmpty(vo.servName)){
            name.setText(ServShareData.doctorLoginInfoVo().servName + "医生");
        }else {
            name.setText(vo.servName + "医生");
        }
        // Elapsed time is reset on every bind, so a recycled row does not keep the value from its
        // previous item.
        time.setText("00:00");
        // The multiply happens before the cast, so a duration of "2.7" gives 2700 ms; a null or
        // non-numeric duration throws.
        allTime.setText(MessageVideoViewHolder.timeParse(duration));
        // The seek bar's enabled state follows canSlide exactly.
        if (vo.canSlide){
            seekBar.setEnabled(true);
        }else{
            seekBar.setEnabled(false);
        }
    }
}
