package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.service.viewoper.group.SearchImageRecordViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchLinkRecordViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.ui.im.util.KPSwitchConflictUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The rules the chat screens rest on: group names, month groups, the input panel switch (on a plain
 * Application: they need none of the app's start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRulesTest {

    private static FriendVo peer(String name, boolean removedMe) {
        FriendVo vo = new FriendVo();
        vo.servName = name;
        vo.isDelete = removedMe;
        return vo;
    }

    @Test
    public void aGroupWithoutItsOwnNameIsCalledByItsMembersAndTipsLeaveOutPeersWhoRemovedMe() {
        List<FriendVo> members = Arrays.asList(peer("Li", false), peer("", false), peer("Wang", true), peer("Zhao", false));
        assertEquals("Li、Wang、Zhao", GroupInfoOper.assembleName(members));
        assertEquals("Li、Zhao", GroupInfoOper.assemblePromptExceptSingleDel(members));
        assertEquals("", GroupInfoOper.assembleCommonName(null));
    }

    private static long time(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 10, 0);
        return c.getTimeInMillis();
    }

    private static ConversationImageVo picture(long time) {
        ConversationImageVo vo = new ConversationImageVo();
        vo.createDateTime = String.valueOf(time);
        return vo;
    }

    @Test
    public void chatPicturesAreGroupedByMonthWithOneTitleRowEach() {
        List<ConversationImageVo> list = new ArrayList<>(Arrays.asList(
                picture(time(2026, 3, 2)), picture(time(2026, 3, 20)), picture(time(2026, 5, 1))));
        SearchImageRecordViewOper oper = new SearchImageRecordViewOper();
        oper.changeDate(list);
        assertEquals(5, list.size());
        assertEquals("2026/03", list.get(0).subDateStr);
        assertEquals(null, list.get(1).subDateStr);
        assertEquals("2026/05", list.get(3).subDateStr);
        // grouping again does not add titles twice
        oper.changeDate(list);
        assertEquals(5, list.size());
    }

    @Test
    public void onlyTheFirstLinkOfAMonthCarriesTheMonthTitle() {
        MessageDetailsArticleVo a = new MessageDetailsArticleVo();
        a.linkSendTime = String.valueOf(time(2026, 7, 1));
        MessageDetailsArticleVo b = new MessageDetailsArticleVo();
        b.linkSendTime = String.valueOf(time(2026, 7, 9));
        new SearchLinkRecordViewOper().changeDate(Arrays.asList(a, b));
        assertEquals("2026/07", a.subDateStr);
        assertEquals("", b.subDateStr);
    }

    @Test
    public void theEmojiButtonOpensItsPanelAndASecondTapGoesBackToTheKeyboard() {
        Application context = RuntimeEnvironment.getApplication();
        LinearLayout panel = new LinearLayout(context);
        panel.setVisibility(View.GONE);
        LinearLayout emoji = new LinearLayout(context);
        LinearLayout more = new LinearLayout(context);
        Button emojiButton = new Button(context);
        Button moreButton = new Button(context);
        EditText input = new EditText(context);
        List<Boolean> switches = new ArrayList<>();
        KPSwitchConflictUtil.attach(panel, input, (view, toPanel) -> switches.add(toPanel),
                new KPSwitchConflictUtil.SubPanelAndTrigger(emoji, emojiButton),
                new KPSwitchConflictUtil.SubPanelAndTrigger(more, moreButton));

        emojiButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, emoji.getVisibility());
        assertEquals(View.GONE, more.getVisibility());
        moreButton.performClick();
        assertEquals(View.GONE, emoji.getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        moreButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(input.isFocusable());
        assertEquals(Arrays.asList(true, true, false), switches);
        assertFalse(switches.isEmpty());
    }
}
