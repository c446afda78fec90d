package com.elrivia.ysb.articles;

import static org.junit.Assert.assertArrayEquals;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShowContentOper;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How a chat-record search hit is shown: a type prefix and the text stored with the hit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchResultTextTest {

    private final ShowContentOper oper = new ShowContentOper();

    private static String label(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Before
    public void setUp() {
        ContextHandler.saveApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void textHitShowsItsTextWithoutPrefix() {
        assertArrayEquals(new String[]{"", "复诊时间"}, oper.showContentByType("CHAT", "TEXT", "{\"text\":\"复诊时间\"}"));
    }

    @Test
    public void imageHitShowsItsLabel() {
        assertArrayEquals(new String[]{label(R.string.str_item_content_image), ""}, oper.showContentByType("CHAT", "IMAGE", null));
    }

    @Test
    public void questionnaireWithoutTypeAndUnreadableJsonStillShow() {
        assertArrayEquals(new String[]{label(R.string.str_item_content_question), "随访"}, oper.showContentByType("CHAT", "QUESTIONNAIRE", "{\"text\":\"随访\"}"));
        assertArrayEquals(new String[]{"", ""}, oper.showContentByType(null, null, "not json"));
    }
}
