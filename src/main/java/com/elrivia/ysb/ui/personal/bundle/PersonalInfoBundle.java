/*
 * Holds four view references for a personal-info header. Each @InjectView id matches the id that
 * PersonalInfoBundle$project$component.fillView looks up, and the fields stay null until that
 * method fills them.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class PersonalInfoBundle {
    @InjectView(id = R.id.iv_personal_head)
    public ImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @InjectView(id = R.id.tv_authentication_state)
    public TextView tvAuthentication;
}
