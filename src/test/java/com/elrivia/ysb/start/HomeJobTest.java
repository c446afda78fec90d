package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The home screen after a login: its tabs, the doctor's data and the version check. */
public class HomeJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";

    @Test
    public void homeAfterLoginLoadsDoctorDataAndChecksTheVersion() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", MOBILE).type("login_edit_password", PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME, app.topName());
        assertTrue(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("Q02_QUERY_SERV_INFO"));
        assertTrue(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("S08_VERSION"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reorderTheBottomMenuByDragging() throws Exception {
        String bottomNavigation = "com.elrivia.ysb.ui.setting.activity.BottomNavigationActivity";
        needs(LOGIN, HOME, bottomNavigation);
        app.open(LOGIN);
        app.type("et_moblie", MOBILE).type("login_edit_password", PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(bottomNavigation);
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        assertEquals(4, list.getAdapter().getItemCount());
        // the order shown: the default one, or the order of the login info that the register wizard
        // keeps (a static of ServShareData, so a wizard login earlier in this JVM leaves it)
        Object adapter = list.getAdapter();
        Field shown = adapter.getClass().getDeclaredField("menuArr");
        shown.setAccessible(true);
        List<String> expected = new ArrayList<>((List<String>) shown.get(adapter));
        Collections.swap(expected, 0, 1);
        // a drag of the first item one place down: what the drag helper calls on the adapter
        adapter.getClass().getMethod("onMove", int.class, int.class).invoke(adapter, 0, 1);
        adapter.getClass().getMethod("clearView").invoke(adapter);
        app.settle(2000);
        JsonArray sentOrder = sent("MENU_CHANGE_ORDER").getAsJsonArray("menuArr");
        assertEquals(new Gson().toJson(expected), sentOrder.toString());
        assertEquals(sentOrder, GatewayStandIn.row("account", "mobile", MOBILE).getAsJsonArray("menuArr"));
        // the home behind shows its tabs in the new order
        app.back();
        ViewGroup bottom = (ViewGroup) app.find("pll_bottom");
        assertEquals(Map.of("ARTICLE", "prl_reference", "PEER", "prl_colleague", "CHAT", "prl_communication",
                "ME", "prl_myself").get(expected.get(0)), bottom.getResources().getResourceEntryName(bottom.getChildAt(0).getId()));
    }
}
