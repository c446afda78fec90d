/*
 * Collects the phone's contact mobile numbers into state as a string array, first requesting a
 * runtime permission when READ_CONTACTS is not granted. The direct path and a granted callback
 * both read contacts through ColleagueListViewOper.getSystemPhone, store the array under
 * mobileArr, record permission true and bubble. A denied callback toasts a tip, records permission
 * false and bubbles. The state and dispatcher fields must be set before function runs.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.colleague.ColleagueListViewOper;
import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;

import java.util.List;

public class CheckMobileBookPermissionArrDispatcher {
    Dispatcher dispatcher;
    State<BaseVo> state;

    @InjectDispatcherMethod
    void function() {
        // Captured by the anonymous listener, so it must not be reassigned.
        final ColleagueListViewOper colleagueListViewOper = new ColleagueListViewOper();
        if (ContextCompat.checkSelfPermission(ContextHandler.currentActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.readPhoneStatepermission, Content.PermissionParam.readPhoneStatepermissionName, new PermissionUtil.PermissionResultListener() {
                @Override
                public void permissionResult(boolean granted) {
                    if (granted) {
                        List<PhoneContractsBean> phoneList = colleagueListViewOper.getSystemPhone();
                        // putData runs before the permission flag is written, so mobileArr is
                        // already in state when bubble follows.
                        putData(phoneList);
                        state.data.put(FieldContent.permission, true);
                        dispatcher.bubble();
                    } else {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_mobile_book_tip));
                        state.data.put(FieldContent.permission, false);
                        dispatcher.bubble();
                    }
                }
            });
        } else {
            List<PhoneContractsBean> phoneList = colleagueListViewOper.getSystemPhone();
            putData(phoneList);
            state.data.put(FieldContent.permission, true);
            dispatcher.bubble();
        }

    }

    private void putData(List<PhoneContractsBean> phoneList) {
        // The array is sized to the list, so an empty contact list stores an empty array; a null
        // list would throw NullPointerException. For example, two contacts give a two-element
        // array of their mobiles in list order.
        String[] list = new String[phoneList.size()];
        for (int i = 0; i < phoneList.size(); i++) {
            list[i] = phoneList.get(i).mobile;
        }
        state.data.put("mobileArr", list);
    }
}
