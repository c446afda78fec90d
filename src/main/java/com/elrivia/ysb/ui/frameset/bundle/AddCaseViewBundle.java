/*
 * Holds the widgets of the add-case screen as 62 public fields, one per view id in its layout.
 * Each field's @InjectView gives the id to look up, and
 * AddCaseViewBundle$project$component.fillView assigns every field from that same id, cast to the
 * declared type. The class has no logic of its own, and the fields stay null until something
 * assigns them. A caller must fill the bundle after the layout is inflated and before reading any
 * field.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.view.SmoothScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field holds a strong reference to a view, so a bundle kept beyond its screen keeps that
 * whole view tree reachable.
 */
public class AddCaseViewBundle{

    /**
     * The companion component writes these fields directly, not through setters. Renaming a field
     * or changing its id here needs the matching change in its fillView line.
     */
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;               //标题栏
    @InjectView(id = R.id.smoothScrollView)
    public SmoothScrollView smoothScrollView;     //滑动view
    @InjectView(id = R.id.recycleview_addcase_voice)
    public RecyclerView recyclerViewAddCaseVoiceList;           //添加病例音频播放
    @InjectView(id = R.id.recycleview_addcase_coating_tongue_image)
    public RecyclerView recyclerViewAddCaseIsCoatingTongueImageList;   //舌苔
    @InjectView(id = R.id.recycleview_addcase_prescription_image)
    public RecyclerView recyclerViewAddCasePrescriptionImageList;      //处方
    @InjectView(id = R.id.recycleview_addcase_case_image)
    public RecyclerView     recyclerViewAddCaseIsLodeMore;             //医案
    @InjectView(id = R.id.tv_recording_desc)
    public TextView tvRecordingDesc;               //更新声音
    @InjectView(id = R.id.iv_recording)
    public ImageView ivRecording;               //声音暂停开始
    /**
     * The component assigns this field through the generic findViewById without an explicit cast.
     */
    @InjectView(id = R.id.tv_time)
    public TextView  tv_time;                   //添加病例时间
    @InjectView(id = R.id.ll_birthday)
    public LinearLayout llBirthday;             //性别&年龄
    /**
     * The declared type is RelativeLayout, matching the rl_data id; the ll prefix of the name does
     * not reflect it.
     */
    @InjectView(id = R.id.rl_data)
    public RelativeLayout llData;               //最新返回日期
    @InjectView(id = R.id.tv_addcase_birthday)
    public TextView tvBirthday;                    //生日
    /**
     * This field is declared EditText although its name starts with tv, so getText on it returns
     * an Editable.
     */
    @InjectView(id = R.id.tv_addcase_age)
    public EditText tvAge;                        //年龄
    @InjectView(id = R.id.tv_gender)
    public TextView tvGender;                     //性别
    @InjectView(id = R.id.tv_data)
    public TextView tvData;                        //最新返回日期
    @InjectView(id = R.id.rl_western_medicine)
    public LinearLayout rl_western_medicine;      //西医诊断
    @InjectView(id = R.id.rl_chinese_medicine)
    public LinearLayout rl_chinese_medicine;      //中医病名
    @InjectView(id = R.id.tv_western_medicine_value)
    public TextView tvWesternMedicineValue;      //西医诊断
    @InjectView(id = R.id.tv_chinese_medicine_value)
    public TextView tvChineseMedicineValue;      //中医病名；
    @InjectView(id = R.id.et_addcase_mobile)
    public AppCompatEditText etMobile;        //手机
    @InjectView(id = R.id.et_addcase_name)
    public AppCompatEditText etName;         //姓名
    @InjectView(id = R.id.ll_case_sound)
    public LinearLayout llCaseSound;        //前几步布局（添加病例步骤）声音
    @InjectView(id = R.id.tv_other_compare)
    public TextView tv_other_compare;        //比对数(全库病例数)
    @InjectView(id = R.id.tv_tongue_compare)
    public TextView tv_tongue_compare;        //比对数(舌象)
    @InjectView(id = R.id.tv_prescription_compare)
    public TextView tv_prescription_compare;        //比对数(处方)
    @InjectView(id = R.id.tv_case_compare)
    public TextView tv_case_compare;        //比对数(相似病例)

    /**
     * The tongue, case and precipe groups below each pair a LinearLayout container with a TextView
     * and an ImageView, bound from ids that share the lt_note_, tv_note_ and iv_note_ prefixes.
     */
    @InjectView(id = R.id.lt_note_tongue)
    public LinearLayout lt_note_tongue;      //舌苔图片
    @InjectView(id = R.id.tv_note_tongue)
    public TextView tv_note_tongue;          //舌苔图片数量
    @InjectView(id = R.id.iv_note_tongue)
    public ImageView iv_note_tongue;        //舌苔箭头

    @InjectView(id = R.id.lt_note_case)
    public LinearLayout lt_note_case;       //医案布局
    @InjectView(id = R.id.tv_note_case)
    public TextView tv_note_case;           //医案数量
    @InjectView(id = R.id.iv_note_case)
    public ImageView iv_note_case;         //医案图片


    @InjectView(id = R.id.lt_note_precipe)
    public LinearLayout lt_note_precipe;     //处方布局
    @InjectView(id = R.id.tv_note_precipe)
    public TextView tv_note_precipe;         //处方数量
    @InjectView(id = R.id.iv_note_precipe)
    public ImageView iv_note_precipe;       //处方图片


    @InjectView(id = R.id.recycle_view_video)
    public RecyclerView recycle_view_video;      //视频
    @InjectView(id = R.id.recycle_view_file)
    public RecyclerView recycle_view_file;       //文件
    @InjectView(id = R.id.recycle_view_zhenjiu)
    public RecyclerView recycle_view_zhenjiu;   //针灸

    /**
     * The male and female groups each take a LinearLayout, an ImageView and a TextView, with ids
     * that match their field names.
     */
    @InjectView(id = R.id.lt_male)
    public LinearLayout lt_male;   // 男
    @InjectView(id = R.id.lt_female)
    public LinearLayout lt_female;   // 女

    @InjectView(id = R.id.iv_male)
    public ImageView iv_male;   // 男
    @InjectView(id = R.id.tv_male)
    public TextView tv_male;   // 男
    @InjectView(id = R.id.iv_female)
    public ImageView iv_female;   // 女
    @InjectView(id = R.id.tv_female)
    public TextView tv_female;   //女

    @InjectView(id = R.id.ltWatermarker)
    public LinearLayout ltWatermarker;   //水印
    @InjectView(id = R.id.tb_water_marker)
    public ToggleButton tb_water_marker;   //水印开关
    @InjectView(id = R.id.iv_close)
    public ImageView iv_close;   //关闭提示
    /**
     * This field is bound from tv_patient_desc, not from an id matching its name, and the view
     * there must be a SearchEditText.
     */
    @InjectView(id = R.id.tv_patient_desc)
    public SearchEditText searchEditText;   //患者描述
    /**
     * RoundedImageView comes from the makeramen roundedimageview library, so the view under
     * view_mask must be that class.
     */
    @InjectView(id = R.id.view_mask)
    public RoundedImageView view_mask;
    /**
     * This field is bound from the tv_see_example id.
     */
    @InjectView(id = R.id.tv_see_example)
    public TextView  tv_case_example;      //查看示例
    /**
     * This field is bound from lt_zifei_type, and lt_yibao below from lt_yibao_type.
     */
    @InjectView(id = R.id.lt_zifei_type)
    public LinearLayout lt_zifei;       //自费
    @InjectView(id = R.id.tv_zifei)
    public TextView tv_zifei;           //诊费
    @InjectView(id = R.id.lt_yibao_type)
    public LinearLayout lt_yibao;      //医保
    @InjectView(id = R.id.tv_yibao)
    public TextView  tv_yibao;          //类型
    @InjectView(id = R.id.tv_upload_zhenjiu)
    public TextView tv_upload_zhenjiu;   //上传诊疗
    /**
     * This field is typed TextView, not a layout, despite its rl prefix.
     */
    @InjectView(id = R.id.rl_upload_zhenjiu)
    public TextView rl_upload_zhenjiu;   //上传针灸

    /**
     * alert1 to alert4 are four separate TextViews, each bound from its own id.
     */
    @InjectView(id = R.id.alert1)
    public TextView alert1;   //提醒
    @InjectView(id = R.id.alert2)
    public TextView alert2;   //提醒
    @InjectView(id = R.id.alert3)
    public TextView alert3;   //提醒
    @InjectView(id = R.id.alert4)
    public TextView alert4;   //提醒

    @InjectView(id = R.id.tv_sacn_signin)
    public TextView tv_sacn_signin;   //扫医生二维码

    /**
     * This is the last of the 62 annotated fields, and each one has exactly one assignment in the
     * component.
     */
    @InjectView(id = R.id.ll_look_patient_idea)
    public LinearLayout ll_look_patient_idea;   //查看患者对医生意见


}
