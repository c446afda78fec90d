package com.elrivia.ysb.me;

import android.app.Application;

import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The picker's selection rules that the grid, the preview and the crop screen share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerSelectionTest {

    private final ImagePicker picker = ImagePicker.getInstance();

    /** The picker is one for the whole JVM: a job test run before may have left a picture ticked. */
    @Before
    @After
    public void forget() {
        picker.clear();
        picker.setMultiMode(true);
        picker.setSelectLimit(9);
    }

    private static ImageItemVo picture(String path) {
        ImageItemVo vo = new ImageItemVo();
        vo.path = path;
        return vo;
    }

    @Test
    public void tickingAndUntickingTellsEveryListenerWithThePositionAndTheChange() {
        List<String> heard = new ArrayList<>();
        picker.addOnImageSelectedListener((position, item, isAdd) -> heard.add(position + ":" + item.path + ":" + isAdd));
        ImageItemVo a = picture("/a.jpg");
        picker.addSelectedImageItem(3, a, true);
        picker.addSelectedImageItem(3, a, true);
        assertEquals("ticking one picture twice keeps it once", 1, picker.getSelectImageCount());
        assertTrue(picker.isSelect(a));
        picker.addSelectedImageItem(3, a, false);
        assertFalse(picker.isSelect(a));
        assertEquals(List.of("3:/a.jpg:true", "3:/a.jpg:true", "3:/a.jpg:false"), heard);
    }

    @Test
    public void aRemovedListenerHearsNothingMore() {
        List<Boolean> heard = new ArrayList<>();
        ImagePicker.OnImageSelectedListener l = (position, item, isAdd) -> heard.add(isAdd);
        picker.addOnImageSelectedListener(l);
        picker.removeOnImageSelectedListener(l);
        picker.addSelectedImageItem(0, picture("/b.jpg"), true);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void clearForgetsTheSelectionButKeepsWhatTheCallerAskedFor() {
        picker.setMultiMode(false);
        picker.setSelectLimit(3);
        picker.addSelectedImageItem(0, picture("/c.jpg"), true);
        ArrayList<ImageItemVo> handedOver = picker.getSelectedImages();
        picker.clear();
        assertEquals(0, picker.getSelectImageCount());
        assertEquals("a list already handed to a caller stays as it was", 1, handedOver.size());
        assertFalse(picker.isMultiMode());
        assertEquals(3, picker.getSelectLimit());
    }

    @Test
    public void noSelectionHandedInKeepsTheCurrentOne() {
        picker.addSelectedImageItem(0, picture("/d.jpg"), true);
        picker.setSelectedImages(null);
        assertEquals(1, picker.getSelectImageCount());
    }
}
