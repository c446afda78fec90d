package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The staff of a sponsored content, each opening the person's page. */
public class AdvertJobTest extends ArticlesJobTest {
    static final String STAFF = APP + ".ui.article.activity.AdvertStaffActivity";

    @Test
    public void advertStaffAreListed() throws Exception {
        needs(STAFF);
        open(STAFF, "advertId", "AD6001");
        assertEquals("AD6001", text(sent("QUERY_ADVERT_INFO_STAFF_LIST"), "advertId"));
        assertTrue(screen(), shows("周娜"));
        assertTrue(screen(), shows("孙立"));
        app.tap("\"孙立\"");
        assertEquals(APP + ".ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("S2102", text(sent("QUERY_SERV_INFO"), "servId"));
    }
}
