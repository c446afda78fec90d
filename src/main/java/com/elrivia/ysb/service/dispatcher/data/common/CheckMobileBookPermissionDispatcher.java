/*
 * Loads the device contacts into state in two forms: name and number pairs under mobileInfoArr,
 * and entries with head URL and bitmap under ADDRESS_BOOK sorted by first pinyin. When
 * READ_CONTACTS is already granted, it loads both lists and bubbles at once; otherwise it requests
 * the permission and finishes inside the listener. A denial toasts a tip on the UI thread, stores
 * permission false and bubbles. Each load method queries ContactsDao afresh and replaces
 * contactInfo, and getSystemPhone also replaces pcbList.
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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.PinYinUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.entity.SystemContactBean;
import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneContractsWithIconBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 检测通讯录权限：已授权或授权后读取联系人，拒绝时提示
 * </p>
 */

public class CheckMobileBookPermissionDispatcher {
    Dispatcher dispatcher;
    State state;

    /**
     * Rebuilt by every getSystemPhone call; it holds the list that call returns.
     */
    public List<PhoneContractsBean> pcbList;

    boolean type = false;
    /**
     * The last ContactsDao result, overwritten by each of the two load methods.
     */
    private List<SystemContactBean> contactInfo;


    @InjectDispatcherMethod
    void function() {
        LogUtil.testInfo("=======================================时间");
        if (ContextCompat.checkSelfPermission(ContextHandler.currentActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.readPhoneStatepermission, Content.PermissionParam.readPhoneStatepermissionName, new PermissionUtil.PermissionResultListener() {
                @Override
                public void permissionResult(boolean granted) {
                    if (granted) {
                                List<PhoneContractsBean> phoneList = getSystemPhone();
                                List<PhoneContractsWithIconBean> phoneWithIconList = getSystemPhoneWithIcon();
                                // With zero contacts, only a toast is posted to the UI thread; the
                                // state keys and the permission flag are left untouched.
                                if (phoneList.size() > 0) {
                                    state.data.put("mobileInfoArr", phoneList);
                                    state.data.put("ADDRESS_BOOK", phoneWithIconList);
                                    state.data.put(FieldContent.permission, true);
                                    dispatcher.bubble();
                                } else {
                                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_mobile_book_zero_tip));
                                        }
                                    });
                                }

                    } else {
                        // The toast goes through runOnUiThread, while the state write and bubble
                        // run on whatever thread delivers the callback.
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_mobile_book_tip));
                            }
                        });
                        state.data.put(FieldContent.permission, false);
                        dispatcher.bubble();
                    }
                }
            });
        } else {
            List<PhoneContractsBean> phoneList = getSystemPhone();
            List<PhoneContractsWithIconBean> phoneWithIconList = getSystemPhoneWithIcon();
            // Unlike the granted-callback path, this path stores the lists even when they are
            // empty.
            state.data.put("mobileInfoArr", phoneList);
            state.data.put("ADDRESS_BOOK", phoneWithIconList);
            state.data.put(FieldContent.permission, true);
            dispatcher.bubble();
        }
        LogUtil.testInfo("=======================================时间2");
    }

    /**
     * Builds one PhoneContractsWithIconBean per contact from name, number, head URL and bitmap,
     * then sorts by the first pinyin of bookName; a null DAO result yields an empty list.
     */
    public List<PhoneContractsWithIconBean> getSystemPhoneWithIcon() {
        List<PhoneContractsWithIconBean> list = new ArrayList<>();
        contactInfo = new ContactsDao(ContextHandler.currentActivity()).getLocationLinkmanData();
        if (contactInfo!=null){
            for (int i =0;i<contactInfo.size();i++){
                list.add(new PhoneContractsWithIconBean(contactInfo.get(i).getName(), contactInfo.get(i).getNumber(),
                        contactInfo.get(i).getHeadUrl(), contactInfo.get(i).getBitmap()));
            }
        }
        // Ordering uses String.compareTo on each name's first pinyin, which compares UTF-16 code
        // units, so the key B (66) sorts before a (97). Collections.sort is stable, so contacts
        // with equal keys keep the DAO order. Pinyin is recomputed for both sides on every
        // comparison.
        Collections.sort(list,new Comparator<PhoneContractsWithIconBean>() {
            @Override
            public int compare(PhoneContractsWithIconBean lhs, PhoneContractsWithIconBean rhs) {
                String src1 = PinYinUtils.getFirstPinyin(lhs.bookName);
                String src2 = PinYinUtils.getFirstPinyin(rhs.bookName);
                return src1.compareTo(src2);
            }});
        return list;

    }


    /**
     * 返回所有联系人
     */
    public List<PhoneContractsBean> getSystemPhone() {
        // Replaces pcbList with a fresh list holding one PhoneContractsBean per contact name and
        // number in DAO order, and returns that same list object; a null DAO result gives an empty
        // list.
        LogUtil.testInfo("开始拿手机号了！");
        List<String> mobileArr = new ArrayList<>();
        pcbList = new ArrayList<>();
        if (pcbList!=null){
            LogUtil.testInfo("pcb初始化");
        }

        contactInfo = new ContactsDao(ContextHandler.currentActivity()).getLocationLinkmanData();
        if (contactInfo!=null){
            for (int i =0;i<contactInfo.size();i++){
                pcbList.add(new PhoneContractsBean(contactInfo.get(i).getName(), contactInfo.get(i).getNumber()));
            }
        }

        for (int i = 0; i < pcbList.size(); i++) {
            mobileArr.add(pcbList.get(i).mobile);
        }

        return pcbList;
    }

}
