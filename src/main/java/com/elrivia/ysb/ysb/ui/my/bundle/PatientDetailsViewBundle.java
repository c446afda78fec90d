/*
 * Holds one screen's widgets as public fields, each bound by @InjectView to a layout id.
 * PatientDetailsViewBundle$project$component assigns the same id-to-type pairs, so changing a
 * field's type or id here needs the same change there.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * ivAvatar is a SpecialShapeImageView and tv_export_case is a LinearLayout despite its prefix, so
 * the layout must hold those classes under those ids or the binder's casts fail.
 */
public class PatientDetailsViewBundle {
    /**
     * Read from title_bar, the same id that OpenPrescriptionViewBundle and WelletViewBundle use
     * for their title bars.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;

    //头像
    @InjectView(id = R.id.iv_avatar)
    public SpecialShapeImageView ivAvatar;

    //姓名
    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    /**
     * The field is named tvDataOfBirth but is read from tv_dat_of_birth; the id must keep the
     * layout's spelling, not the field name's.
     */
    @InjectView(id = R.id.tv_dat_of_birth)
    public TextView tvDataOfBirth;

    //来源
    @InjectView(id = R.id.tv_source)
    public TextView tvSource;

    //患者手机号
    @InjectView(id = R.id.tv_mobile)
    public TextView tvMobile;

    //文字说明
    @InjectView(id = R.id.text_str)
    public TextView tvTextStr;

    //标签
    @InjectView(id = R.id.ll_lable)
    public LinearLayout llLable;

    //项目
    @InjectView(id = R.id.ll_project)
    public LinearLayout llProject;

    //导出病历
    @InjectView(id = R.id.tv_export_case)
    public LinearLayout tv_export_case;

    //病历
    @InjectView(id = R.id.ll_case)
    public LinearLayout llCase;

    //处方
    @InjectView(id = R.id.ll_prescription)
    public LinearLayout llPrescription;

    //留言
    @InjectView(id = R.id.ll_leaving_message)
    public LinearLayout llLeavingMessage;

    //开处方/线下开
    @InjectView(id = R.id.ll_prescribing)
    public LinearLayout llPrescribing;

    //性别
    @InjectView(id = R.id.iv_sex)
    public ImageView ivSex;

    //标签列表
    @InjectView(id = R.id.recycleview_lable)
    public RecyclerView recycleViewLable;

    //分割线
    @InjectView(id = R.id.se_line)
    public View sepline;

    //分割线-备注
    @InjectView(id = R.id.sp_line1)
    public View sepline1;

    //投诉留言
    @InjectView(id = R.id.ll_complain)
    public LinearLayout ll_complain;


}
