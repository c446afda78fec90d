/*
 * Links the letter side bar to the contacts list. On each letter change it reloads all friends
 * from shared data and shows the letter in an overlay that hides 500 ms after the last change. It
 * then scrolls the list to the first friend whose initial equals the letter.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.ui.im.bundle.ContactsViewBundle;

import java.util.List;

public class ContactsIndexOper {

    private List<FriendVo> contactsVoList;
    /**
     * Created with the class, so its callbacks run on the looper of the thread that constructs
     * this object.
     */
    private Handler handler = new Handler();


    public void init(final ContactsViewBundle viewBundle) {
        //设置sidebar的onWordChangeListener
        viewBundle.sidebar_words.setOnWordsChangeListener(new SideBar.onWordsChangeListener() {
            @Override
            public void wordsChange(String words) {
                //获取所有联系人
                contactsVoList = FriendShareData.findAll();

                //更新字母显示
                updateWord(viewBundle.tv_touch_word, words);
                //更新列表位置
                updateListView(words, viewBundle);
            }
        });
    }

    /**
     * 更新字母显示
     */
    private void updateWord(final TextView tv, String words) {
        tv.setText(words);
        tv.setVisibility(View.VISIBLE);
        // Removing pending callbacks restarts the 500 ms timer, so quick letter changes keep the
        // overlay visible.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setVisibility(View.GONE);
            }
        }, 500);
    }


    /**
     * 更新列表位置
     */
    private void updateListView(String words, ContactsViewBundle viewBundle) {
        for (int i = 0; i < contactsVoList.size(); i++) {
            String name = contactsVoList.get(i).getInitial();
            try {
                if (words.equals(name)) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewBundle.recycle_contacts_view.getLayoutManager();
                    int firstPositionOffset = 0;
                    // The scroll target is the list index plus one, with offset 0 putting that
                    // item at the top; a first match at index 3 scrolls to position 4.
                    layoutManager.scrollToPositionWithOffset(i + 1, firstPositionOffset);
                    // Stops at the first match; when no initial matches, the list does not move,
                    // and any exception in the loop is ignored.
                    break;
                }
            } catch (Exception e) {
            }
        }
    }


}
