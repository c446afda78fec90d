/*
 * Holds typed references to one screen's widgets as public fields. Each field's @InjectView names
 * the layout id that OpenPrescriptionViewBundle$project$component reads, and that class casts the
 * view to the same type.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class OpenPrescriptionViewBundle {

    //人数
    @InjectView(id = R.id.tv_count)
    public TextView tvCount;

    /**
     * Declared as EditText although named like the TextView fields, so its text can be edited; the
     * binder casts to EditText as well, and both must change together.
     */
    @InjectView(id = R.id.tv_money)
    public EditText tvMoney;

    @InjectView(id = R.id.tv_content)
    public TextView tvContent;

    @InjectView(id = R.id.edit_desc)
    public EditText editDesc;

    /**
     * A plain ImageView here, while PatientDetailsViewBundle binds the same iv_avatar id as a
     * SpecialShapeImageView, so the two layouts may hold different classes under it.
     */
    @InjectView(id = R.id.iv_avatar)
    public ImageView ivAvatar;

    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_age)
    public TextView tvAge;

    /**
     * Like ivAvatar and ivPictures, this is bound as a plain ImageView, so any ImageView subclass
     * in the layout passes the binder's cast.
     */
    @InjectView(id = R.id.iv_sex)
    public ImageView ivSex;

    @InjectView(id = R.id.iv_pictures)
    public ImageView ivPictures;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    //服药周期
    @InjectView(id = R.id.tv_price_1)
    public TextView tv_price_1;

    //服药周期
    @InjectView(id = R.id.tv_price_2)
    public TextView tv_price_2;

    //服药周期
    @InjectView(id = R.id.tv_price_3)
    public TextView tv_price_3;

    //服药周期
    @InjectView(id = R.id.tv_price_4)
    public TextView tv_price_4;

    @InjectView(id = R.id.tv_preview)
    public TextView tv_preview;
}
