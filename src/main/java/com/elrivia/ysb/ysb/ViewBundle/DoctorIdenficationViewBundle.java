/*
 * Holds public references to widgets bound by layout id, each field tagged with @InjectView naming
 * its id. There are no methods; DoctorIdenficationViewBundle$project$component.fillView fills the
 * fields from a root view, and each stays null until that runs or if its id is absent from the
 * layout.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * The component assigns these public fields by name, so renaming one here requires the same rename
 * there.
 */
public class DoctorIdenficationViewBundle {
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.iv_myself_head)
    public ImageView iv_myself_head;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_company)
    public TextView tv_company;

    @InjectView(id = R.id.tv_subject)
    public TextView tv_subject;

    @InjectView(id = R.id.tv_duty)
    public TextView tv_duty;

    /**
     * btnSubmit is declared as Button, so the layout must use Button or a subclass under this id
     * for the component's cast to succeed.
     */
    @InjectView(id = R.id.btnSubmit)
    public Button btnSubmit;

    @InjectView(id = R.id.tv_identity_status)
    public TextView tv_identity_status;

    //认证+上传
    @InjectView(id = R.id.lt_not_identifcation)
    public LinearLayout lt_not_identifcation;
    //提示
    @InjectView(id = R.id.lt_alert)
    public LinearLayout lt_alert;
    //第一个证书
    @InjectView(id = R.id.lt_upload1)
    public LinearLayout lt_upload1;
    //第一个的编辑
    @InjectView(id = R.id.tv_del_1)
    public TextView tv_del_1;
    /**
     * The 1, 11, 2 and 22 suffixes each name a separate id. The existing comments mark only the
     * first of each pair, so go by the id.
     */
    @InjectView(id = R.id.tv_del_11)
    public TextView tv_del_11;
    @InjectView(id = R.id.tv_del_2)
    public TextView tv_del_2;
    @InjectView(id = R.id.tv_del_22)
    public TextView tv_del_22;

    //以认证+证书+编辑
    @InjectView(id = R.id.lt_has_identifcation)
    public LinearLayout lt_has_identifcation;
    //第一张图
    @InjectView(id = R.id.iv_profile_1)
    public SpecialShapeImageView iv_profile_1;
    /**
     * Shares the SpecialShapeImageView type with iv_profile_1; the component's cast requires that
     * class in the layout.
     */
    @InjectView(id = R.id.iv_profile_11)
    public SpecialShapeImageView iv_profile_11;
    //第二张图
    @InjectView(id = R.id.iv_profile_2)
    public SpecialShapeImageView iv_profile_2;
    @InjectView(id = R.id.iv_profile_22)
    public SpecialShapeImageView iv_profile_22;


    //第一个button
    @InjectView(id = R.id.iv_profile_zhiye1)
    public ImageView iv_upload_profile_zhiye1;
    /**
     * Field names here add iv_upload_ while the ids begin iv_profile_zhiye. Trace these fields to
     * the layout by their ids.
     */
    @InjectView(id = R.id.iv_profile_zhiye11)
    public ImageView iv_upload_profile_zhiye11;
    @InjectView(id = R.id.iv_profile_zhiye22)
    public ImageView iv_upload_profile_zhiye22;
    @InjectView(id = R.id.iv_profile_zhiye2)
    public ImageView iv_upload_profile_zhiye2;


    //点击预览第一个
    @InjectView(id = R.id.tv_preview_1)
    public TextView tv_preview_1;
    @InjectView(id = R.id.tv_preview_11)
    public TextView tv_preview_11;
    //第二个
    @InjectView(id = R.id.tv_preview_2)
    public TextView tv_preview_2;
    /**
     * Closes the four preview labels, one per id suffix 1, 11, 2 and 22.
     */
    @InjectView(id = R.id.tv_preview_22)
    public TextView tv_preview_22;


    /**
     * Bound as LinearLayout; the component casts the lookup to this type.
     */
    @InjectView(id = R.id.pll_head)
    public LinearLayout pll_head;
}
