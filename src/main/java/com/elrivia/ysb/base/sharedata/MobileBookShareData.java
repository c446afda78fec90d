package com.elrivia.ysb.base.sharedata;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.model.entity.SystemContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 手机通讯录缓存: the phone's contacts, read again (off the main thread) whenever they change.
 */
public class MobileBookShareData {

    private static volatile List<SystemContactBean> contactList = new ArrayList<>();

    public static void init() {
        final ContactsDao contactsDao = new ContactsDao(ContextHandler.currentActivity());
        new Thread(() -> {
            List<SystemContactBean> list = contactsDao.getLocationLinkmanData();
            contactList = list != null ? list : new ArrayList<>();
        }, "mobile-book").start();
    }
}
