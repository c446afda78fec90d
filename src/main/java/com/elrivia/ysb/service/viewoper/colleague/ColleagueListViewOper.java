/*
 * Builds contact lists from the device address book through ContactsDao, either as name and number
 * beans or as beans carrying head image data sorted by the first pinyin of the name. It also reads
 * one contact's photo straight from the platform contacts provider. Both list methods overwrite
 * the shared contactInfo field, and getSystemPhone also replaces the public pcbList.
 */
package com.elrivia.ysb.service.viewoper.colleague;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PinYinUtils;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.model.entity.SystemContactBean;
import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneContractsWithIconBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ColleagueListViewOper {

    /**
     * Replaced by each getSystemPhone call and null before the first one, so readers see only the
     * latest load.
     */
    public           List<PhoneContractsBean>  pcbList; //联系人bean


    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this object must be
     * created on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private List<SystemContactBean> contactInfo;

    private void updateWord(final TextView tvText, String text) {
        tvText.setText(text);
        tvText.setVisibility(View.VISIBLE);
        // Clearing every pending callback first means only the latest hide runs: calls at 0 ms and
        // 300 ms leave the label visible until 800 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvText.setVisibility(View.GONE);
            }
        }, 500);
    }


    /**
     * 通过本地查找联系人
     */
    public List<PhoneContractsBean> getSystemPhone() {
        List<String> phones = new ArrayList<>();
        pcbList = new ArrayList<>();
        ContactsDao contactsDao = new ContactsDao(ContextHandler.currentActivity());
        contactInfo = contactsDao.getLocationLinkmanData();

        // A null result from the DAO leaves an empty list, so callers get an empty list rather
        // than null.
        if (null != contactInfo) {
            for (int i = 0; i < contactInfo.size(); i++) {
                pcbList.add(new PhoneContractsBean(contactInfo.get(i).getName(), contactInfo.get(i).getNumber()));
            }
        }

        for (int i = 0; i < pcbList.size(); i++) {
            phones.add(pcbList.get(i).mobile);
        }

        return pcbList;
    }

    public List<PhoneContractsWithIconBean> getSystemPhoneWithIcon() { //获取所有联系人
        List<PhoneContractsWithIconBean> phone = new ArrayList<>();
        ContactsDao contactsDao = new ContactsDao(ContextHandler.currentActivity());
        contactInfo = contactsDao.getLocationLinkmanData();
        if(null != contactInfo) {
            for(int i = 0;i<contactInfo.size();i++){
                phone.add(new PhoneContractsWithIconBean(contactInfo.get(i).getName(),contactInfo.get(i).getNumber(),contactInfo.get(i).getHeadUrl(),contactInfo.get(i).getBitmap()));
            }
        }
        // Orders by String.compareTo on each name's first pinyin; Collections.sort is stable, so
        // names with equal keys keep their DAO order.
        Collections.sort(phone, new Comparator<PhoneContractsWithIconBean>() {

            @Override
            public int compare(PhoneContractsWithIconBean lhs, PhoneContractsWithIconBean rhs) {
                String s1 = PinYinUtils.getFirstPinyin(lhs.bookName);
                String s2 = PinYinUtils.getFirstPinyin(rhs.bookName);
                return s1.compareTo(s2);
            }
        });
        return phone;
    }
    //查询ContactsContract.Data表,按联系人id获取头像
    public static Bitmap getPhoto(ContentResolver contentResolver, String id) {
        Bitmap photo = null;
        // Selects Data rows of the photo MIME type for the contact id; the id is bound as a
        // selection argument rather than joined into the SQL.
        Cursor photoCursor = contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                ContactsContract.Data.CONTACT_ID + "=? AND "
                        + ContactsContract.Data.MIMETYPE + "='"
                        + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                new String[]{String.valueOf(id)}, null);
        if (photoCursor != null) {
            if (photoCursor.getCount() > 0) {
                // Only the first matching row is read.
                photoCursor.moveToFirst();
                byte[] bytes = photoCursor.getBlob(photoCursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO));
                if( bytes != null){
                    // Returns null when there is no cursor, no row, a null blob, or bytes that
                    // BitmapFactory cannot decode.
                    photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                }
            }

            photoCursor.close();
        }
        return photo;
    }
}
