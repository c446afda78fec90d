package com.elrivia.ysb.me;

import com.elrivia.ysb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Authenticate my identity (Area 12): from my personal info, see the identity under review and
 * go on to choose another way to authenticate it.
 */
public class IdentityAuthenticationJobTest extends MeJobTest {
    static final String PERSONAL = "com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity";
    static final String IDENTITY = "com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity";
    static final String SELECT = "com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity";

    @Test
    public void theIdentityInReviewShowsAndAnotherWayCanBeChosen() throws Exception {
        needs(PERSONAL, IDENTITY, SELECT);
        login();
        app.open(PERSONAL);
        app.tap("pll_identity_authentication");
        assertEquals(IDENTITY, app.topName());
        shown("北京协和医院");
        sent("QUERY_SERV_IDENTITY_INFO");
        assertTrue(screen(), shows(str(R.string.str_in_authentication)));
        assertTrue(screen(), shows("主治医师"));
        assertTrue(screen(), shows("医生"));

        app.tap("tv_change_auth");
        assertEquals(SELECT, app.topName());
        shown("医生");
        assertEquals("DOCTOR", text(sent("QUERY_IDENTITY_NECESSARY_INFO"), "servIdentityId"));
        assertTrue(screen(), shows("医生"));
    }
}
