package com.elrivia.ysb.view.pickview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The time pickers' wheels: the confirm hands the select listener each wheel's index, a wheel given
 * no list reports 0, and a selection past the end of a list stays on its last item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OptionsPickerViewTest {

    private Activity activity;
    private int[] picked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        picked = null;
    }

    private OptionsPickerView build() {
        return new OptionsPickerBuilder(activity, (o1, o2, o3, o4, v) -> picked = new int[]{o1, o2, o3, o4})
                .build();
    }

    @Test
    public void confirmHandsOnEachWheelsIndex() {
        OptionsPickerView picker = build();
        List<String> days = Arrays.asList("today", "tomorrow", "monday");
        List<String> halves = Arrays.asList("am", "pm");
        List<String> hours = Arrays.asList("00", "01", "02", "03");
        List<String> minutes = Arrays.asList("00", "15", "30", "45");
        picker.setNPicker(days, halves, hours, minutes);
        picker.setSelectOptions(2, 1, 3, 2);
        picker.returnData();
        assertArrayEquals(new int[]{2, 1, 3, 2}, picked);
    }

    @Test
    public void wheelWithoutListReportsZero() {
        OptionsPickerView picker = build();
        List<String> days = Arrays.asList("a", "b", "c");
        picker.setNPicker(days, null, days, days);
        picker.setSelectOptions(1, 1, 2, 0);
        picker.returnData();
        assertArrayEquals(new int[]{1, 0, 2, 0}, picked);
    }

    @Test
    public void selectionPastTheEndStaysOnTheLastItem() {
        OptionsPickerView picker = build();
        picker.setNPicker(Arrays.asList("a", "b"), Arrays.asList("x", "y"), null, null);
        picker.setSelectOptions(9, 1);
        assertEquals(1, picker.getCurrentItems()[0]);
        assertEquals(1, picker.getCurrentItems()[1]);
    }

    @Test
    public void showAndDismiss() {
        OptionsPickerView picker = build();
        picker.show();
        assertTrue(picker.isShowing());
        picker.dismiss();
        assertFalse(picker.isShowing());
    }
}
