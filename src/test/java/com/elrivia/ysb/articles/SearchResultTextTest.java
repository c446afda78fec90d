package com.elrivia.ysb.articles;

import static org.junit.Assert.assertArrayEquals;

import com.elrivia.ysb.service.viewoper.search.ShowContentOper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a chat-record search hit is shown: a type prefix and the text stored with the hit. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTextTest {

    private final ShowContentOper oper = new ShowContentOper();

    @Test
    public void textHitShowsItsTextWithoutPrefix() {
        assertArrayEquals(new String[]{"", "复诊时间"}, oper.showContentByType("CHAT", "TEXT", "{\"text\":\"复诊时间\"}"));
    }

    @Test
    public void imageHitShowsItsLabel() {
        assertArrayEquals(new String[]{"[图片]", ""}, oper.showContentByType("CHAT", "IMAGE", null));
    }

    @Test
    public void questionnaireWithoutTypeAndUnreadableJsonStillShow() {
        assertArrayEquals(new String[]{"[问卷]", "随访"}, oper.showContentByType("CHAT", "QUESTIONNAIRE", "{\"text\":\"随访\"}"));
        assertArrayEquals(new String[]{"", ""}, oper.showContentByType(null, null, "not json"));
    }
}
