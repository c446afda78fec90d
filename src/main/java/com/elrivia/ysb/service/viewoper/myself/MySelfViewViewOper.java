/*
 * Fills the personal-center views from login data. One setBaseInfo fills the user page from a
 * LoginInfoVo and a stored preference, the other fills the doctor page from ServShareData, and
 * setAuthFlag styles the authentication badge and the help text. Each method only writes to the
 * given bundle's views and keeps no state of its own, so they can be called in any order and
 * called again when the data changes.
 */
package com.elrivia.ysb.service.viewoper.myself;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.ui.frameset.bundle.DoctorMySelfViewBundle;
import com.elrivia.ysb.ui.frameset.bundle.MySelfViewBundle;

public class MySelfViewViewOper {

    /**
     * loginInfoVo must be non-null. An empty name or empty stored mobile leaves that view's
     * current text; otherwise the phone line shows the title string, a space, and the number.
     */
    public void setBaseInfo(Context context, MySelfViewBundle mySelfViewBundle, LoginInfoVo loginInfoVo) {
        if (!TextUtils.isEmpty(loginInfoVo.servName)) {
            mySelfViewBundle.tvName.setText(loginInfoVo.servName);
        }
        String mobile = SharedPreferenceUtil.getValue("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            mySelfViewBundle.tvPhone.setText(context.getString(R.string.str_cell_phone_number_title) + " " + mobile);
        }
        ImageLoader.loadHeader(loginInfoVo.servIcon).size("style/500w_style").into(mySelfViewBundle.ivHead);
        // Sales accounts swap the learning-management row for the spreading-management row; other
        // accounts keep the visibility the bundle already has.
        if (ServShareData.isSale()) {
            mySelfViewBundle.llLearnManage.setVisibility(View.GONE);
            mySelfViewBundle.llSpreadManage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows 未知 when the stored service name is empty; the hospital line and head image are always
     * set from ServShareData.
     */
    public void setBaseInfo(Context context, DoctorMySelfViewBundle doctorMySelfViewBundle) {
        if (!TextUtils.isEmpty(ServShareData.doctorServInfo().getServName())) {
            doctorMySelfViewBundle.tvName.setText(ServShareData.doctorLoginInfoVo().servName);
        } else {
            doctorMySelfViewBundle.tvName.setText("未知");
        }
        doctorMySelfViewBundle.tvHospital.setText(ServShareData.doctorLoginInfoVo().hospitalTitleDesc);
        ImageLoader.loadHeaderNotSize(ServShareData.doctorServInfo().getServIcon()).into(doctorMySelfViewBundle.ivHead);
    }

    /**
     * The status code picks the badge text, background, text color and authPoint visibility; an
     * empty or unlisted code leaves the badge as it was.
     */
    public void setAuthFlag(Context context, MySelfViewBundle mySelfViewBundle, LoginInfoVo loginInfoVo) {
        LogUtil.testInfo("authFlag===================>>" + loginInfoVo.authFlag);
        // isEmpty also catches null, which a switch on a String would reject with an exception.
        if (!TextUtils.isEmpty(loginInfoVo.authFlag)) {
            switch (loginInfoVo.authFlag) {
                case "Z"://用户注册后的审核状态（Z:待审核,Y:已认证,N：未认证，R：认证失败）
                    mySelfViewBundle.tvAuthentication.setText(R.string.str_in_authentication);
                    mySelfViewBundle.tvAuthentication.setBackgroundResource(R.drawable.img_authenting_bg);
                    mySelfViewBundle.tvAuthentication.setTextColor(ContextCompat.getColor(context, R.color.color_ffc701));
                    mySelfViewBundle.authPoint.setVisibility(View.VISIBLE);
                    break;
                case "N":
                    mySelfViewBundle.tvAuthentication.setText(R.string.str_unauthorized);
                    mySelfViewBundle.tvAuthentication.setBackgroundResource(R.drawable.img_unauth_bg);
                    mySelfViewBundle.tvAuthentication.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    mySelfViewBundle.authPoint.setVisibility(View.VISIBLE);
                    break;
                case "Y":
                    mySelfViewBundle.tvAuthentication.setText(R.string.str_authenticated);
                    mySelfViewBundle.tvAuthentication.setBackgroundResource(R.drawable.img_authentication_bg);
                    mySelfViewBundle.tvAuthentication.setTextColor(ContextCompat.getColor(context, R.color.color_1aad19));
                    mySelfViewBundle.authPoint.setVisibility(View.GONE);
                    break;
                case "R":
                    mySelfViewBundle.tvAuthentication.setText(R.string.str_in_authentication);
                    mySelfViewBundle.tvAuthentication.setBackgroundResource(R.drawable.img_authenting_bg);
                    mySelfViewBundle.tvAuthentication.setTextColor(ContextCompat.getColor(context, R.color.color_ffc701));
                    mySelfViewBundle.authPoint.setVisibility(View.GONE);
                    break;
            }
        }
        // Help text depends on whether the account is authenticated: authenticated users see the
        // help-friend text when isHaveAuth is set and the invite text otherwise, while other users
        // get the authentication prompt.
        if (ServShareData.isAuth()){
            if (loginInfoVo.isHaveAuth){
                mySelfViewBundle.tvHelp.setText(ContextHandler.getApplication().getString(R.string.str_help_friend_auth));
            }else {
                mySelfViewBundle.tvHelp.setText(ContextHandler.getApplication().getString(R.string.str_invite_peer));
            }
        }else {
            mySelfViewBundle.tvHelp.setText(ContextHandler.getApplication().getString(R.string.str_identity_authentication));
        }

    }
}
