package com.elrivia.ysb.base.addressbook;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.entity.SystemContactBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * description: 手机通讯录读取. Reads the phone's own contacts (name, number, photo) through the
 * contacts provider.
 */
public class ContactsDao {

    private final Activity activity;

    public ContactsDao(Activity activity) {
        this.activity = activity;
    }

    /**
     * The phone's contacts, one per name and number (the number without spaces, dashes and a
     * leading +86), in the provider's name order; null when the contacts can't be read (no
     * permission or no provider).
     */
    public List<SystemContactBean> getLocationLinkmanData() {
        if (activity == null) {
            return null;
        }
        ContentResolver resolver = activity.getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
        List<SystemContactBean> list = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                String number = formatNumber(cursor.getString(2));
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                String name = cursor.getString(1);
                if (!seen.add(name + "\n" + number)) {
                    continue;
                }
                SystemContactBean bean = new SystemContactBean();
                bean.name = TextUtils.isEmpty(name) ? number : name;
                bean.number = number;
                bean.headUrl = cursor.getString(3);
                bean.bitmap = loadPhoto(resolver, cursor.getLong(0));
                list.add(bean);
            }
        } catch (Exception e) {
            LogUtil.testInfo("读取手机通讯录失败：" + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private Bitmap loadPhoto(ContentResolver resolver, long contactId) {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        String result = number.replaceAll("[\\s\\-()]", "");
        if (result.startsWith("+86")) {
            result = result.substring(3);
        }
        return result;
    }
}
