package com.elrivia.ysb.me;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.widget.TextView;

import com.elrivia.ysb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Complain / report (ysb): a report needs a description; with one it is taken and the page closes. */
public class ComplainJobTest extends MeJobTest {
    static final String COMPLAIN = "com.elrivia.ysb.ysb.ui.my.activity.ComplianActivity";

    @Test
    public void aReportWithADescriptionIsTaken() throws Exception {
        needs(COMPLAIN);
        app.open(COMPLAIN);
        assertTrue(screen(), shows("低俗色情"));
        app.tap("\"造谣诽谤\"");
        // the tapped category shows as chosen
        assertEquals(app.find("\"造谣诽谤\"").getResources().getColor(R.color.color_005a80),
                ((TextView) app.find("\"造谣诽谤\"")).getCurrentTextColor());
        // an unchosen category's white text reads on its fill, which is not the chosen one's
        TextView unchosen = (TextView) app.find("\"低俗色情\"");
        int fill = ((GradientDrawable) unchosen.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(fill), ColorUtils.calculateContrast(unchosen.getCurrentTextColor(), fill) >= 4.5);
        assertNotEquals(((GradientDrawable) app.find("\"造谣诽谤\"").getBackground().getCurrent()).getColor().getDefaultColor(), fill);

        app.tap("btnSubmit");
        assertTrue(app.toasts().toString(), app.toasts().contains("举报内容不能为空"));
        assertEquals(COMPLAIN, app.topName());

        app.type("et_description", "这篇文章的数据是编造的");
        app.tap("btnSubmit");
        assertTrue(app.toasts().toString(), app.toasts().contains("已举报成功"));
        assertNotEquals(COMPLAIN, app.topName());
    }
}
