package com.elrivia.ysb.me;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.ui.photo.util.ImageDataSource;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** How the grid reads the phone's pictures: newest first, a page at a time, folder 0 holding the page's pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneImagesTest {

    static final int PICTURES = ImagePicker.PAGE_SIZE + 50;

    /** The phone's media store: PICTURES pictures, every third one in WeiXin, the others in Camera. */
    public static class PhoneMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PICTURES; i++) {
                String folder = i % 3 == 0 ? "WeiXin" : "Camera";
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_display_name": row[c] = "IMG_" + i + ".jpg"; break;
                        case "_data": row[c] = "/sdcard/DCIM/" + folder + "/IMG_" + i + ".jpg"; break;
                        case "mime_type": row[c] = "image/jpeg"; break;
                        case "date_added": row[c] = 1_700_000_000L - i; break;
                        default: row[c] = 100;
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

    private static List<ImageFolderVo> next(List<List<ImageFolderVo>> pages, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (pages.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("pages read", count, pages.size());
        return pages.get(count - 1);
    }

    @Test
    public void aFullPageIsFollowedByTheRestAndFoldersGroupThePictures() throws Exception {
        Robolectric.setupContentProvider(PhoneMedia.class, "media");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<List<ImageFolderVo>> pages = new ArrayList<>();
        ImageDataSource source = new ImageDataSource(activity, null, pages::add);

        List<ImageFolderVo> first = next(pages, 1);
        assertEquals("/", first.get(0).path);
        assertEquals(ImagePicker.PAGE_SIZE, first.get(0).images.size());
        assertEquals("IMG_0.jpg", first.get(0).images.get(0).name);
        int inFolders = 0;
        for (ImageFolderVo folder : first.subList(1, first.size())) inFolders += folder.images.size();
        assertEquals(ImagePicker.PAGE_SIZE, inFolders);
        assertEquals(3, first.size());

        source.loadPage();
        List<ImageFolderVo> second = next(pages, 2);
        assertEquals(PICTURES - ImagePicker.PAGE_SIZE, second.get(0).images.size());
        assertEquals("IMG_" + ImagePicker.PAGE_SIZE + ".jpg", second.get(0).images.get(0).name);
    }
}
