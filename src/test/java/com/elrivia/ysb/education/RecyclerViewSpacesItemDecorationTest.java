package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.ysb.ui.education.adapter.RecyclerViewSpacesItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** The grid spacing of the album, programme and channel grids: each side from its key, none when left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerViewSpacesItemDecorationTest {

    @Test
    public void eachSideTakesItsKeyAndAMissingKeyGivesNoSpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HashMap<String, Integer> spaces = new HashMap<>();
        spaces.put("top_decoration", 10);
        spaces.put("left_decoration", 8);
        spaces.put("right_decoration", 6);
        Rect out = new Rect(1, 1, 1, 1);

        new RecyclerViewSpacesItemDecoration(spaces).getItemOffsets(out, new View(activity), list, new RecyclerView.State());

        assertEquals(new Rect(8, 10, 6, 0), out);
    }
}
