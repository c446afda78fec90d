package com.elrivia.ysb.work;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Merge duplicate cases of one patient: from a case's "more" menu on the workstation, cases of the same name. */
public class CombileCaseJobTest extends WorkJobTest {
    static final String COMBILE = "com.elrivia.ysb.ysb.ui.work.CombileCaseActivity";

    @Test
    public void mergeACaseOfTheSameName() throws Exception {
        needs(LOGIN, HOME, COMBILE);
        loginToWorkstation();
        // the case of 张伟 (C0001), the list's second row
        tapInCaseRow(1, "ll_more");
        app.tap("\"病历合并\"");
        assertEquals(COMBILE, app.topName());
        assertEquals("张伟", text(sent("G27_SEARCH_SAME_CASE"), "nameSame"));
        assertTrue(app.texts().toString(), app.texts().contains("为您找到（ 2 ）条相似病例"));
        // the second case of the list, the one not opened from the workstation
        RecyclerView cases = (RecyclerView) app.find("recycleview");
        cases.scrollToPosition(1);
        app.settle(500);
        cases.findViewHolderForAdapterPosition(1).itemView.findViewById(com.elrivia.ysb.R.id.ivSelect).performClick();
        app.settle(1000);
        assertTrue(app.texts().toString(), app.texts().contains("合并（1)"));
        app.tap("btnCombileCase");
        assertEquals("P0001", text(sent("G26_COMBILE_CASE"), "servPatientId"));
        assertEquals("[C0003]", text(sent("G26_COMBILE_CASE"), "combiedCaseIds"));
        assertTrue(app.toasts().toString(), app.toasts().contains("合并成功"));
        assertNotEquals(COMBILE, app.topName());
        // the workstation's list, read again, has 张伟's master case alone
        app.settle(1000);
        assertEquals(app.texts().toString(), 1, app.texts().stream().filter("张伟"::equals).count());
        // and 我的患者 lists him once: the merged case's former patient is gone
        app.tap("pll_icon_three").tap("item_4");
        assertTrue(app.texts().toString(), app.texts().contains("患者（2)"));
        assertEquals(app.texts().toString(), 1, app.texts().stream().filter("张伟"::equals).count());
    }
}
