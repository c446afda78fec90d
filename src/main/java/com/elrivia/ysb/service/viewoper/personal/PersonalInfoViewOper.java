/*
 * Fills the personal info screen: name and avatar come from the logged-in user data, the phone
 * number from the shared preference key "mobile", and the real-name status label from a
 * LoginInfoVo's authFlag. The two methods are independent and can be called in either order.
 */
package com.elrivia.ysb.service.viewoper.personal;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.ui.personal.bundle.PersonalInfoBundle;

/**
 * 说明：处理个人资料,业务逻辑
 */
public class PersonalInfoViewOper {


    /**
     * Fields with no data are skipped, so their views keep whatever text the layout gave them.
     */
    public void setBaseInfo(PersonalInfoBundle bundle) {
        //用户名称
        if (!TextUtils.isEmpty(ServShareData.loginInfoVo().servName)) {
            bundle.tvName.setText(ServShareData.loginInfoVo().servName);
        }
        // 手机号
        String address = SharedPreferenceUtil.getValue("mobile");
        // The text is set only when a stored mobile value exists.
        if (!TextUtils.isEmpty(address)) {
            bundle.tvPhoneNumber.setText(address);
        }
        // 头像
        ImageLoader.loadHeader(ServShareData.loginInfoVo().servIcon).size("style/500w_style").into(bundle.ivHead);
    }

    /**
     * Maps authFlag to a label and color: "Y" is authenticated, "Z" and "R" both show in review,
     * and "N" is unauthenticated.
     */
    public void setAuthFlag(Context context, PersonalInfoBundle bundle, LoginInfoVo loginInfoVo) {
        // An empty or null flag, like an unknown one reaching default, leaves the label untouched.
        if (!TextUtils.isEmpty(loginInfoVo.authFlag)) {
            switch (loginInfoVo.authFlag) {
                case "Y":
                    // 已通过实名认证
                    bundle.tvAuthentication.setText(R.string.str_authenticated);
                    bundle.tvAuthentication.setTextColor(ContextCompat.getColor(context,R.color.color_1aad19));
                    break;
                // "Z" falls through to "R", so both codes show the same in-review text and color.
                case "Z":
                case "R":
                    // 审核中
                    bundle.tvAuthentication.setText(R.string.str_in_authentication);
                    bundle.tvAuthentication.setTextColor(ContextCompat.getColor(context, R.color.color_ffc701));
                    break;
                case "N":
                    // 未实名认证
                    bundle.tvAuthentication.setText(R.string.str_unauthorized);
                    bundle.tvAuthentication.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                    break;
                default:
                    break;
            }
        }
    }
}
