package com.elrivia.ysb.me;

import android.app.Activity;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Edit my doctor profile (ysb): from the Me tab, write an introduction. */
public class DoctorProfileJobTest extends MeJobTest {
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.my.activity.DoctorMyselfDetailsActivity";
    static final String INTRODUCE = "com.elrivia.ysb.ysb.ui.my.IntroduceActivity";

    @Test
    public void anIntroductionIsSavedAndShownOnTheProfile() throws Exception {
        needs(DETAILS, INTRODUCE);
        meTab();
        app.tap("pll_personal_info");
        assertEquals(DETAILS, app.topName());
        Activity details = app.top();
        // The sample doctor has a speciality and no introduction yet.
        assertTrue(screen(), shows("高血压、冠心病的诊治"));

        app.tap("lt_introduce");
        assertEquals(INTRODUCE, app.topName());
        assertTrue(screen(), shows("我的简介"));
        app.type("et_desc_int_hobby", "心内科医生，从事临床工作十年");
        app.tap("tv_right");
        assertEquals("docIntr", text(sent("I01_SET_SERV_INFO_BY_TYPE"), "type"));
        assertEquals("心内科医生，从事临床工作十年", text(sent("I01_SET_SERV_INFO_BY_TYPE"), "value"));
        assertTrue(app.toasts().toString(), app.toasts().contains("保存成功"));

        // The editor closed; the profile, resumed as on a phone, shows the introduction.
        assertEquals(DETAILS, app.topName());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        app.settle(1000);
        assertTrue(screen(), shows("心内科医生，从事临床工作十年"));
        // a hospital picked after a title is kept with its name (the title is not sent again)
        app.tap("pll_duty").tap("\"住院医师\"").tap("tv_right");
        app.tap("pll_my_company").type("et_hospital_name", "瑞金");
        shown("上海交通大学医学院附属瑞金医院");
        app.tap("\"上海交通大学医学院附属瑞金医院\"");
        assertEquals("H003", text(sent("I01_SET_SERV_INFO_BY_TYPE"), "value"));

        // The gateway keeps it where a new login reads it: logged in again, the profile shows it.
        assertEquals("心内科医生，从事临床工作十年", GatewayStandIn.row("account", "mobile", DOCTOR)
                .getAsJsonObject("identificationInfo").get("docIntr").getAsString());
        login();
        app.tap("prl_myself").tap("pll_personal_info");
        assertEquals(DETAILS, app.topName());
        assertTrue(screen(), shows("心内科医生，从事临床工作十年"));
        assertTrue(screen(), shows("上海交通大学医学院附属瑞金医院"));
    }
}
