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
import static org.junit.Assert.assertNotNull;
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
        Activity grid = ContextHandler.getAppointActivity(Class.forName(GRID));
        Activity photo = ContextHandler.getAppointActivity(Class.forName(PHOTO));
        assertNotNull(grid);
        assertNotNull(photo);
        app.tap("btn_title_right");
        assertEquals(1004, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        assertEquals(1, ((ArrayList<?>) result.getSerializableExtra("extra_result_items")).size());

        // Robolectric hands a result back only when asked to.
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), 1004, result);
        app.settle(1000);
        assertEquals(FEEDBACK, app.topName());
        assertEquals(rowsBefore + 1, rows());
    }

    @Test
    public void leavingTheGridWithoutAPictureAddsNothing() throws Exception {
        needs(FEEDBACK, PHOTO, GRID);
        app.open(FEEDBACK);
        int rowsBefore = rows();
        app.tap("iv_normal");
        Activity photo = ContextHandler.getAppointActivity(Class.forName(PHOTO));
        assertNotNull(photo);
        app.back();
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), Activity.RESULT_CANCELED, null);
        app.settle(1000);
        assertEquals(FEEDBACK, app.topName());
        assertEquals(rowsBefore, rows());
    }

    @Test
    public void aPictureOfTheFeedbackOpensFullScreenWithItsMenu() throws Exception {
        needs(FEEDBACK, PHOTO, GRID, PICKER, PREVIEW);
        app.open(FEEDBACK);
        app.tap("iv_normal");
        Object picker = Class.forName(PICKER).getMethod("getInstance").invoke(null);
        Class<?> itemClass = Class.forName(ITEM);
        Object picture = itemClass.getDeclaredConstructor().newInstance();
        itemClass.getField("path").set(picture, "/sdcard/DCIM/camera/IMG_20240101_120000.jpg");
        picker.getClass().getMethod("addSelectedImageItem", int.class, itemClass, boolean.class).invoke(picker, 1, picture, true);
        app.settle(500);
        Activity grid = ContextHandler.getAppointActivity(Class.forName(GRID));
        Activity photo = ContextHandler.getAppointActivity(Class.forName(PHOTO));
        app.tap("btn_title_right");
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), 1004, shadowOf(grid).getResultIntent());
        app.settle(1000);

        // The picture now comes first; a tap shows it full screen.
        app.tap("iv_normal");
        assertEquals(PREVIEW, app.topName());
        app.tap("moreDocIv");
        assertTrue(app.texts().toString(), app.texts().contains("保存到手机"));
    }

    private int rows() {
        return ((RecyclerView) app.top().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }
}
