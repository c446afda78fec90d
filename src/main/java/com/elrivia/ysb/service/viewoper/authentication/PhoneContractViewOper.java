/*
 * Builds and drives a phone-contacts list with an alphabet side bar. matchData reads the device
 * contacts and drops the signed-in user's own number. It merges in server identity rows by mobile
 * number and sorts the result by pinyin initial, with # placed last. init hooks up the side bar so
 * that picking a letter flashes it in a text view and scrolls the list to the first row with that
 * initial. It also wires the search bar's back arrow.
 */
package com.elrivia.ysb.service.viewoper.authentication;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PinYinUtils;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.model.entity.SystemContactBean;
import com.elrivia.ysb.model.vo.BookIdentityListVo;
import com.elrivia.ysb.ui.authentication.bundle.PhoneContractViewBundle;
import com.elrivia.ysb.ui.base.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PhoneContractViewOper {

    /**
     * A no-argument Handler binds to the constructing thread's Looper; it runs the delayed hide of
     * the letter overlay.
     */
    private Handler handler = new Handler();
    State state;

    /**
     * 初始化字母索引
     *
     * @param viewBundle 页面控件
     */
    public void init(PhoneContractViewBundle viewBundle) {
        viewBundle.sideBar.setOnWordsChangeListener(new SideBar.onWordsChangeListener() {
            @Override
            public void wordsChange(String words) {
                updateWord(viewBundle.tvWord, words);
                updateListView(words,viewBundle);
            }
        });
        // The back arrow clears the query, closes the keyboard and hides the search bar.
        viewBundle.titleBarSearch.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBundle.searchEditText.setText("");
                InputMethodUtil.closeKeybord(viewBundle.searchEditText, ContextHandler.currentActivity());
                viewBundle.titleBarSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 通讯录预处理
     *
     * @return 按首字母排序的联系人列表
     */
    public List<BookIdentityListVo> matchData() {
        LogUtil.testInfo("beforeTime==============>>" + System.currentTimeMillis());
        // 获取所有的通讯录
        List<SystemContactBean> systemContact = new ContactsDao(ContextHandler.currentActivity()).getLocationLinkmanData();
        LogUtil.testInfo("middleTime==============>>" + System.currentTimeMillis());
        // The server rows must already be in state. Each contact is compared with every row, so
        // cost grows with contacts times rows.
        List<BookIdentityListVo> bookVoList = state.getOperationData("QUERY_SERV_BOOK_IDENTITY_LIST").rows();
        List<BookIdentityListVo> list = new ArrayList<>();
        // Any contact whose number equals the stored mobile value is left out of the list.
        String currentUser = SharedPreferenceUtil.getValue("mobile");
        for (SystemContactBean bean : systemContact) {
            // 创建联系人Bean并逐渐赋值
            if (!bean.getNumber().equals(currentUser)) { // 排除自己
                BookIdentityListVo bookVo = new BookIdentityListVo();
                bookVo.bookName = bean.getName();
                bookVo.mobile = bean.getNumber();
                bookVo.servIcon = bean.getHeadUrl();
                // These are the defaults: status "2", the invite label, the device avatar and the
                // device name's initial. A matching server row overwrites them.
                bookVo.status = "2";
                bookVo.statusDesc = ContextHandler.currentActivity().getString(R.string.str_invite);
                bookVo.initial = PinYinUtils.getFirstPinyin(bean.getName());
                //遍历匹配服务端返回的联系人身份列表，组织 bookIdentityListVo数据
                for (BookIdentityListVo list_bookVo : bookVoList) {
                    // The first server row with the same mobile wins. The device name stays as
                    // bookName, and the initial is recomputed from it.
                    if (bean.getNumber().equals(list_bookVo.mobile)) {
                        bookVo.servName = list_bookVo.servName;
                        bookVo.servId = list_bookVo.servId;
                        bookVo.servIcon = list_bookVo.servIcon;
                        bookVo.status = list_bookVo.status;
                        bookVo.mobile = list_bookVo.mobile;
                        bookVo.statusDesc = list_bookVo.statusDesc;
                        bookVo.isRecord = list_bookVo.isRecord;
                        bookVo.initial = PinYinUtils.getFirstPinyin(bookVo.bookName);
                        break;
                    }
                }
                list.add(bookVo);
            }
        }
        // The comparator puts # after every other initial and otherwise uses String.compareTo.
        // Example: initials B, #, A sort to A, B, #. Collections.sort is stable, so equal initials
        // keep their device order.
        Collections.sort(list, new Comparator<BookIdentityListVo>() {
            @Override
            public int compare(BookIdentityListVo po1, BookIdentityListVo po2) {
                //把"#"排在字母之后
                if (po1.initial.equals("#")) {
                    return po2.initial.equals("#") ? 0 : 1;
                }
                if (po2.initial.equals("#")) {
                    return -1;
                }
                return po1.initial.compareTo(po2.initial);
            }
        });
        LogUtil.testInfo("endTime==============>>" + System.currentTimeMillis());
        return list;
    }

    /**
     * 位置变化
     *
     * @param words 当前选中的字母
     */
    private void updateWord(final TextView tvText, final String words) {
        tvText.setText(words);
        tvText.setVisibility(View.VISIBLE);

        // Clearing pending callbacks first means quick letter changes keep the overlay up; it
        // hides 500 ms after the last change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvText.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * 联系人滚动联动
     *
     * @param words 当前选中的字母
     */
    private void updateListView(final String words, PhoneContractViewBundle viewBundle) {
        RecyclerViewAdapter rvAdapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
        LinearLayoutManager mgr = (LinearLayoutManager)viewBundle.recyclerView.getLayoutManager();
        // A result of -1 means no row has that initial, and the list then stays where it is.
        int position = getSectionForPosition(words, rvAdapter);
        if (position != -1) {
            // An offset of 0 puts the matched row at the top of the visible area.
            mgr.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * RecyclerView定位滚动
     *
     * @param letter    字母
     * @param rvAdapter 列表适配器
     * @return 首个匹配项的位置，没有则为-1
     */
    public int getSectionForPosition(String letter, RecyclerViewAdapter<BookIdentityListVo> rvAdapter) {
        List<BookIdentityListVo> list = rvAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            // The letter is compared with the upper-cased initial, so a lower-case initial still
            // matches an upper-case letter. Empty initials are skipped.
            String sortLetter = list.get(i).initial.toUpperCase();
            if (!TextUtils.isEmpty(sortLetter)) {
                if (sortLetter.equals(letter)) {
                    return i;
                }
            }
        }
        return -1;
    }

}
