package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.widget.TextView;

import com.elrivia.ysb.model.vo.ChannelVo;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;

/** Add a channel to the article feed and keep the new channel list. */
public class ChannelJobTest extends ArticlesJobTest {
    static final String ADD_CHANNEL = APP + ".ui.addchannel.activity.AddChannelNewActivity";

    private static ChannelVo channel(String id, String name, boolean isDefault) {
        ChannelVo vo = new ChannelVo(id, name);
        vo.channelType = isDefault ? "1" : "2";
        vo.isDefault = isDefault;
        return vo;
    }

    @Test
    public void addAChannelAndKeepTheList() throws Exception {
        needs(ADD_CHANNEL);
        ArrayList<ChannelVo> mine = new ArrayList<>();
        mine.add(channel("A", "关注", true));
        mine.add(channel("R", "推荐", true));
        mine.add(channel("H", "热点", true));
        mine.add(channel("C20", "心血管", false));
        open(ADD_CHANNEL, "QUERY_CHANNEL_LIST", mine);
        sent("QUERY_WAITING_CHANNEL_LIST");
        assertTrue(screen(), shows("儿科"));
        assertTrue(screen(), shows("心血管"));

        // The offered channel's row (the holder's ll_other_content is the item's ll_content view).
        android.view.View row = app.find("\"儿科\"");
        int rowId = row.getResources().getIdentifier("ll_content", "id", APP);
        while (row.getId() != rowId) row = (android.view.View) row.getParent();
        assertTrue(screen(), row.performClick());   // the first channel offered: 儿科
        app.settle(2000);
        app.tap("tv_right");           // 完成
        JsonObject change = sent("CHANGE_CHANNEL_LIST");
        assertEquals("[\"C20\",\"C11\"]", change.get("channelIdArr").toString());
        assertNotEquals(ADD_CHANNEL, app.topName());
    }

    @Test
    public void aChannelOfInterestIsPicked() throws Exception {
        String pick = APP + ".ui.addchannel.activity.SelectInterestedChannelActivity";
        needs(pick);
        ArrayList<ChannelVo> all = new ArrayList<>();
        all.add(channel("A", "关注", true));
        all.add(channel("R", "推荐", true));
        all.add(channel("H", "热点", true));
        all.add(channel("C20", "心血管", false));
        all.add(channel("C11", "儿科", false));
        open(pick, "channleList", all);
        // none picked yet: 确定 in its plain look reads
        TextView confirm = (TextView) app.find("tv_confirm");
        int fill = ((GradientDrawable) confirm.getBackground().getCurrent()).getColor().getDefaultColor();
        double contrast = ColorUtils.calculateContrast(confirm.getCurrentTextColor(), fill);
        assertTrue(confirm.getText() + " reads at " + contrast, contrast >= 3);
        app.tap("\"儿科\"").tap("tv_confirm");
        assertEquals("[\"C11\"]", sent("CHANGE_INTEREST_LIST").get("channelIdArr").toString());
    }
}
