package com.elrivia.ysb.peers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's address book as its contacts provider serves it: the test puts in its contacts
 * (name and number), and the app reads them through ContactsContract's phone numbers.
 */
public class PhoneBook extends ContentProvider {
    private static final List<String[]> CONTACTS = new ArrayList<>();

    /** Installs a provider holding these contacts, {name, number} each. */
    static void holds(String[]... contacts) {
        CONTACTS.clear();
        for (String[] c : contacts) CONTACTS.add(c);
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneBook.class).create(info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (!uri.getPath().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.getPath())) return null;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < CONTACTS.size(); i++) {
            Object[] row = new Object[projection.length];
            for (int j = 0; j < projection.length; j++) {
                switch (projection[j]) {
                    case ContactsContract.CommonDataKinds.Phone.CONTACT_ID: row[j] = (long) i + 1; break;
                    case ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME: row[j] = CONTACTS.get(i)[0]; break;
                    case ContactsContract.CommonDataKinds.Phone.NUMBER: row[j] = CONTACTS.get(i)[1]; break;
                    default: row[j] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
