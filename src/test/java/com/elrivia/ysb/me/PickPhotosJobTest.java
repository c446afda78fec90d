package com.elrivia.ysb.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pick pictures from the phone (Area 17): the feedback screen's add button opens the picker
 * (PhotoActivity), which shows the grid; the picture ticked there comes back to the feedback
 * screen as one more picture. The picker's classes are named, not imported, so that this test
 * compiles while they are not in the build.
 */
public class PickPhotosJobTest extends JobTest {
    static final String FEEDBACK = "com.elrivia.ysb.ui.setting.activity.FeedbackActivity";
    static final String PHOTO = "com.elrivia.ysb.ui.photo.activity.PhotoActivity";
    static final String GRID = "com.elrivia.ysb.ui.photo.activity.ImageGrideActivity";
    static final String PICKER = "com.elrivia.ysb.ui.photo.util.ImagePicker";
    static final String ITEM = "com.elrivia.ysb.model.vo.ImageItemVo";
    static final String PREVIEW = "com.elrivia.ysb.ui.photo.activity.PreviewImageActivity";

    @Test
    public void aPictureTickedInTheGridIsAddedToTheFeedback() throws Exception {
        needs(FEEDBACK, PHOTO, GRID, PICKER);
        app.open(FEEDBACK);
        Activity feedback = app.top();
        int rowsBefore = rows();

        app.tap("iv_normal");
        assertEquals(GRID, app.topName());
        // The feedback asks for up to three pictures, several at once.
        Object picker = Class.forName(PICKER).getMethod("getInstance").invoke(null);
        assertEquals(3, picker.getClass().getMethod("getSelectLimit").invoke(picker));
        assertEquals(true, picker.getClass().getMethod("isMultiMode").invoke(picker));

        // The user ticks a picture of the grid, then taps complete.
        Class<?> itemClass = Class.forName(ITEM);
        Object picture = itemClass.getDeclaredConstructor().newInstance();
        itemClass.getField("path").set(picture, "/sdcard/DCIM/camera/IMG_20240101_120000.jpg");
        itemClass.getField("mimeType").set(picture, "image/jpeg");
        picker.getClass().getMethod("addSelectedImageItem", int.class, itemClass, boolean.class).invoke(picker, 1, picture, true);
        app.settle(500);
        // The screens of this run (ContextHandler keeps the app's stack for the whole test run, so
        // a lookup by class may find a screen of an earlier test): the grid is on top and the
        // picker comes back on top once the grid closes.
        Activity grid = app.top();
        app.tap("btn_title_right");
        Activity photo = ContextHandler.currentActivity();
        assertEquals(PHOTO, photo.getClass().getName());
        assertEquals(1004, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        assertEquals(1, ((ArrayList<?>) result.getSerializableExtra("extra_result_items")).size());

        // Robolectric hands a result back only when asked to.
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), 1004, result);
        backTo(feedback);
        assertEquals(FEEDBACK, app.topName());
        assertEquals(rowsBefore + 1, rows());
    }

    @Test
    public void leavingTheGridWithoutAPictureAddsNothing() throws Exception {
        needs(FEEDBACK, PHOTO, GRID);
        app.open(FEEDBACK);
        Activity feedback = app.top();
        int rowsBefore = rows();
        app.tap("iv_normal");
        app.back();
        Activity photo = ContextHandler.currentActivity();
        assertEquals(PHOTO, photo.getClass().getName());
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), Activity.RESULT_CANCELED, null);
        backTo(feedback);
        assertEquals(FEEDBACK, app.topName());
        assertEquals(rowsBefore, rows());
    }

    @Test
    public void aPictureOfTheFeedbackOpensFullScreenWithItsMenu() throws Exception {
        needs(FEEDBACK, PHOTO, GRID, PICKER, PREVIEW);
        app.open(FEEDBACK);
        Activity feedback = app.top();
        app.tap("iv_normal");
        Object picker = Class.forName(PICKER).getMethod("getInstance").invoke(null);
        Class<?> itemClass = Class.forName(ITEM);
        Object picture = itemClass.getDeclaredConstructor().newInstance();
        itemClass.getField("path").set(picture, "/sdcard/DCIM/camera/IMG_20240101_120000.jpg");
        picker.getClass().getMethod("addSelectedImageItem", int.class, itemClass, boolean.class).invoke(picker, 1, picture, true);
        app.settle(500);
        Activity grid = app.top();
        app.tap("btn_title_right");
        Activity photo = ContextHandler.currentActivity();
        assertEquals(PHOTO, photo.getClass().getName());
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), 1004, shadowOf(grid).getResultIntent());
        backTo(feedback);

        // The picture now comes first; a tap shows it full screen.
        app.tap("iv_normal");
        assertEquals(PREVIEW, app.topName());
        app.tap("moreDocIv");
        // The menu's str_save_to_phone in the test's locale (保存到手机 in Chinese).
        assertTrue(app.texts().toString(), app.texts().contains(app.top().getString(R.string.str_save_to_phone)));
    }

    /**
     * The picker has answered and closed: the feedback screen is on top again and, as on a phone,
     * resumes (the driver does not resume the screen beneath one that closes), which is when the
     * app reads the answer.
     */
    private void backTo(Activity feedback) throws Exception {
        app.settle(1000);
        assertEquals(FEEDBACK, app.topName());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(feedback);
        app.settle(1000);
    }

    private int rows() {
        return ((RecyclerView) app.top().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }
}
