/*
 * Holds the case preview screen's widgets as fields, each annotated with the layout id that
 * PreviewShareCaseViewBundle$project$component.fillView uses to assign it. All fields are null
 * before that call. They fall into patient details, diagnosis labels, lists for recordings,
 * history, tongue images and prescriptions, the audio player, the section containers that hold
 * those parts, and the message board with its input, send bar and scroll view.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SmoothScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 案例管理Bundle (视图注入)
 */
public class PreviewShareCaseViewBundle {

    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;
    //患者信息
    @InjectView(id = R.id.tv_name)//患者
    public TextView tv_name;
    @InjectView(id = R.id.tv_sex)//患者的性别
    public TextView tv_sex;
    @InjectView(id = R.id.tv_age)//患者的年龄
    public TextView tv_age;
    @InjectView(id = R.id.tv_complain)//主诉
    public TextView tv_complain;
    //录音数据
    @InjectView(id = R.id.recyclerView_record_audio)//录音数据
    public RecyclerView recyclerView_record_audio;
    //诊断 标签
    @InjectView(id = R.id.tv_cw_diangose)//西医诊断
    public TextView tv_cw_diangose;
    @InjectView(id = R.id.tv_xw_diangose)//中医诊断
    public TextView tv_xw_diangose;
    //历史病历
    @InjectView(id = R.id.recyclerView_historycase)//历史病历
    public RecyclerView recyclerView_historycase;
    //舌象
    @InjectView(id = R.id.recyclerView_patient_tougne)//舌相
    public RecyclerView recyclerView_patient_tougne;
    //处方
    @InjectView(id = R.id.recyclerView_zl_prestation)//诊疗处方
    public RecyclerView recyclerView_zl_prestation;
    //附言
    @InjectView(id = R.id.tv_case_leavemsg)//案例附言
    public TextView tv_case_leavemsg;//附言
    /**
     * Unlike the other fields, this one has no public modifier, so only code in
     * com.elrivia.ysb.ui.frameset.bundle, such as the component class, can read or assign it.
     */
    @InjectView(id = R.id.ll_case_sound)//案例音频
    LinearLayout ll_case_sound;

    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.tv_recording_desc)
    public TextView tv_recording_desc;
    @InjectView(id = R.id.tv_sharecase_time)
    public TextView tv_sharecase_time;
    @InjectView(id = R.id.tv_sharecase_alltime)
    public TextView tv_sharecase_alltime;
    @InjectView(id = R.id.iv_recording)
    public ImageView iv_recording;
    @InjectView(id = R.id.iv_previewvoice_play)
    public ImageView iv_previewvoice_play;
    @InjectView(id = R.id.seekBar_progress)
    public SeekBar seekBar_progress;
    @InjectView(id = R.id.recordRl)
    public RelativeLayout recordRl;

    /**
     * lt_sound_record and ll_case_sound carry the same trailing comment but are bound to different
     * ids, so they are two separate views; keep them distinct when changing the layout.
     */
    @InjectView(id = R.id.lt_sound_record)//案例音频
    public LinearLayout lt_sound_record;

    @InjectView(id = R.id.lt_diagnose)//西医诊断 中医诊断
    public LinearLayout lt_diagnose;

    @InjectView(id = R.id.lt_case)//历史病例
    public LinearLayout lt_case;

    @InjectView(id = R.id.lt_tougue)//舌象
    public LinearLayout lt_tougue;

    @InjectView(id = R.id.lt_cute_prestation)//处方
    public LinearLayout lt_cute_prestation;

    @InjectView(id = R.id.lt_share_heart)//附言
    public LinearLayout lt_share_heart;


    //分享信息
    @InjectView(id = R.id.tv_write_msg)
    public TextView tv_write_msg;
    @InjectView(id = R.id.recyclerView_comment)
    public RecyclerView recyclerView_comment;

    @InjectView(id = R.id.lt_leave_borad)
    public LinearLayout lt_leave_borad;
    //列表评论
    @InjectView(id = R.id.rv_head)
    public RoundedImageView rv_head;
    @InjectView(id = R.id.tv_name_msg)
    public TextView tv_name_msg;
    @InjectView(id = R.id.edit_msg)
    public EditText edit_msg;

    @InjectView(id = R.id.rl_bottom_send)
    public RelativeLayout rl_bottom_send;

    /**
     * Typed as the app's SmoothScrollView, so the layout must use that class at
     * R.id.smoothScrollView for binding to succeed.
     */
    @InjectView(id = R.id.smoothScrollView)
    public SmoothScrollView smoothScrollView;

}
