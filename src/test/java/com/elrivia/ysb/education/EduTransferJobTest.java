package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "Answer education transfers": an offer to take a course over is shown and accepted; the
 * offer then says it was accepted and can't be accepted again.
 */
public class EduTransferJobTest extends EducationJobTest {

    @Test
    public void aTransferIsAccepted() throws Exception {
        open(APP + ".ui.im.activity.EduTransferActivity", "transferId", "tf-9001");
        assertEquals("tf-9001", text(sent("QUERY_EDU_TRANSFER_INFO"), "transferId"));
        assertTrue(screen(), shows("王主任将继续教育转交给您"));
        assertTrue(screen(), shows("128人"));

        app.tap("edu_transfer_rel1");
        assertEquals("edu-4001", text(sent("EDU_TRANSFER_AGREE"), "eduId"));
        assertEquals("1", GatewayStandIn.row("edu_transfer", "transferId", "tf-9001").get("transferStatus").getAsString());
        assertTrue(screen(), shows(RuntimeEnvironment.getApplication().getString(com.elrivia.ysb.R.string.str_in_edu_text_accepted)));
        assertFalse(app.find("edu_transfer_rel1").isEnabled());
    }
}
