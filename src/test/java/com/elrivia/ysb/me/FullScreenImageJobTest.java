package com.elrivia.ysb.me;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** View images full screen: my head picture on the identity screen opens full screen and closes again. */
public class FullScreenImageJobTest extends MeJobTest {
    static final String PERSONAL = "com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity";
    static final String IDENTITY = "com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity";
    static final String PREVIEW = "com.elrivia.ysb.ui.photo.activity.PreviewImageActivity";

    @Test
    public void theHeadPictureOpensFullScreenAndCloses() throws Exception {
        needs(PERSONAL, IDENTITY, PREVIEW);
        login();
        app.open(PERSONAL);
        app.tap("pll_identity_authentication");
        shown("北京协和医院");
        assertEquals(IDENTITY, app.topName());

        app.tap("iv_servIcon");
        assertEquals(PREVIEW, app.topName());
        app.tap("closeIv");
        assertEquals(IDENTITY, app.topName());
    }
}
