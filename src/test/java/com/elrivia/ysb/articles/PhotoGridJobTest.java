package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The photo picker (ImageGrideActivity) lists the phone's pictures once storage is granted. */
public class PhotoGridJobTest extends ArticlesJobTest {
    static final String FEEDBACK = APP + ".ui.setting.activity.FeedbackActivity";
    static final String GRID = APP + ".ui.photo.activity.ImageGrideActivity";

    @Test
    public void theGridListsThePhonesPictures() throws Exception {
        needs(FEEDBACK, GRID);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Phone.class, MediaStore.AUTHORITY);

        app.open(FEEDBACK);
        app.tap("iv_normal");
        assertEquals(GRID, app.topName());
        RecyclerView grid = (RecyclerView) app.find("rv_photo_recycler");
        assertTrue("the grid holds the two pictures", grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2);
    }

    /** The phone's media store: two camera pictures. */
    public static class Phone extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().contains("images")) return c;
            for (int i = 1; i <= 2; i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String p = projection[k];
                    row[k] = p.equals(MediaStore.Images.Media.DATA) ? "/sdcard/DCIM/Camera/IMG_" + i + ".jpg"
                            : p.equals(MediaStore.Images.Media.DISPLAY_NAME) ? "IMG_" + i + ".jpg"
                            : p.equals(MediaStore.Images.Media.MIME_TYPE) ? "image/jpeg" : (Object) (long) (640 * i);
                }
                c.addRow(row);
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
