package com.elrivia.ysb.me;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Pick pictures from the phone: the feedback screen's add button opens the picker
 * (PhotoActivity), which shows the grid; the picture ticked there comes back to the feedback
 * screen as one more picture. The picker's classes are named, not imported, so that this test
 * compiles while they are not in the build.
 */
public class PickPhotosJobTest extends JobTest {
    static final String FEEDBACK = "com.elrivia.ysb.ui.setting.activity.FeedbackActivity";
    static final String PHOTO = "com.elrivia.ysb.ui.photo.activity.PhotoActivity";
    static final String GRID = "com.elrivia.ysb.ui.photo.activity.ImageGrideActivity";
    static final String PICKER = "com.elrivia.ysb.ui.photo.util.ImagePicker";
    static final String PREVIEW = "com.elrivia.ysb.ui.photo.activity.PreviewImageActivity";

    @Test
    public void aPictureTickedInTheGridIsAddedToTheFeedback() throws Exception {
        needs(FEEDBACK, PHOTO, GRID, PICKER);
        app.open(FEEDBACK);
        int rowsBefore = rows();

        app.tap("iv_normal").allow();
        assertEquals(GRID, app.topName());
        // The feedback asks for up to three pictures, several at once.
        Object picker = Class.forName(PICKER).getMethod("getInstance").invoke(null);
        assertEquals(3, picker.getClass().getMethod("getSelectLimit").invoke(picker));
        assertEquals(true, picker.getClass().getMethod("isMultiMode").invoke(picker));

        // The user checks a picture of the grid and taps complete; the grid and the picker hand it back.
        app.pick("feedback.jpg");
        assertEquals(FEEDBACK, app.topName());
        assertEquals(rowsBefore + 1, rows());
    }

    @Test
    public void leavingTheGridWithoutAPictureAddsNothing() throws Exception {
        needs(FEEDBACK, PHOTO, GRID);
        app.open(FEEDBACK);
        int rowsBefore = rows();
        app.tap("iv_normal");
        // Leaving the grid hands the picker a cancelled result, and the picker closes too.
        app.back();
        assertEquals(FEEDBACK, app.topName());
        assertEquals(rowsBefore, rows());
    }

    @Test
    public void aPictureOfTheFeedbackOpensFullScreenWithItsMenu() throws Exception {
        needs(FEEDBACK, PHOTO, GRID, PICKER, PREVIEW);
        app.open(FEEDBACK);
        app.tap("iv_normal").allow().pick("feedback.jpg");
        assertEquals(FEEDBACK, app.topName());

        // The picture now comes first; a tap shows it full screen.
        app.tap("iv_normal");
        assertEquals(PREVIEW, app.topName());
        app.tap("moreDocIv");
        // The menu's str_save_to_phone in the test's locale (保存到手机 in Chinese).
        assertTrue(app.texts().toString(), app.texts().contains(app.top().getString(R.string.str_save_to_phone)));
    }

    @Test
    public void aThumbnailOfThePreviewTurnsThePagerToItsPicture() throws Exception {
        needs(FEEDBACK, PHOTO, GRID);
        app.open(FEEDBACK);
        app.tap("iv_normal").allow().tap("fl_photo_picture_checkView").tap("fl_photo_picture_checkView#2").tap("tv_photo_preview");
        // The strip is swiped on to the second thumbnail, which is tapped.
        RecyclerView strip = (RecyclerView) app.top().findViewById(R.id.rlv_image_preview_list);
        ((LinearLayoutManager) strip.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        app.settle(1000);
        app.tap("iv_photo_picture_thumb");
        assertEquals(1, ((ViewPager) app.top().findViewById(R.id.vp_imagepreview_viewpagerfixed)).getCurrentItem());
        app.back(); // the preview closes itself only while it is the current screen
    }

    private int rows() {
        return ((RecyclerView) app.top().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }
}
