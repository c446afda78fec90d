/*
 * Prepares a list of service entries for an alphabetical index. init takes each entry's initial
 * from its name, and initData sorts the list in place and moves entries without a single A-Z
 * initial to the front as "#". The side bar listener then shows the touched letter briefly and
 * scrolls the RecyclerView to the first entry with that initial. showDialog builds a confirmation
 * dialog whose confirm button calls transferEdu, which hands a closure over the transfer body to
 * the dispatcher aspect. The transfer body reads the result from the shared State and, on success,
 * flags a change and sends the State back through ContextHandler.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PinYinUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduTransferDispatcher;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TransferEduViewOper {
    /**
     * Static join point description for transferEdu. ajc$preClinit fills it in once when the class
     * loads, and every call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    /**
     * Handler for the delayed hide of the touched letter. The no-argument constructor binds it to
     * the Looper of the thread that creates this object.
     */
    private Handler handler = new Handler();
    /**
     * Holds the caller's own list rather than a copy, so updateListView scans the same order that
     * initData produced.
     */
    List<ServInfoVo> list = null;

    static {
        ajc$preClinit();
    }

    //transferEdu 的切点描述
    private static void ajc$preClinit() {
        Factory factory = new Factory("TransferEduViewOper.java", TransferEduViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "transferEdu",
                        "com.elrivia.ysb.service.viewoper.education.TransferEduViewOper", "", "", "", "void"), 132);
    }

    public void init(List<ServInfoVo> l, SideBar sideBar, final TextView touchWord, final RecyclerView recyclerView) {
        list = l;
        for (ServInfoVo vo : list) {
            // Initials must be set before initData runs, because it sorts and checks them.
            vo.initial = PinYinUtils.getFirstPinyin(vo.servName);
        }

        initData(list);

        sideBar.setOnWordsChangeListener(new SideBar.onWordsChangeListener() {
            @Override
            public void wordsChange(String words) {
                updateWord(touchWord, words);//更新单项字母的显示

                updateListView(words, recyclerView);//更新列表对应的内容
            }
        });
    }

    private void updateWord(final TextView tvText, String words) {
        tvText.setText(words);
        tvText.setVisibility(View.VISIBLE);
        // Dropping pending callbacks restarts the 500 ms timer on each letter change, so the
        // letter hides only half a second after the last change.
        handler.removeCallbacksAndMessages(null);//清除上一次对象和任务
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvText.setVisibility(View.GONE);
            }
        }, 500);//.5秒后执行并使字母隐藏
    }

    /**
     * 右侧字母选择了更新下面列表
     *
     * @param words
     */
    private void updateListView(String words, RecyclerView recyclerView) {
        // The linear scan relies on initData's order, so the first entry with the touched initial
        // is the top of that group. If no entry matches, the list is not scrolled.
        for (int i = 0; i < list.size(); i++) {
            if (words.equals(list.get(i).initial)) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    public void showDialog(String userName) {
        View contentView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_title_content, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);

        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);

        tv_title.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_transfer_edu_to_user), userName));
        tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_transfer_edu_hint));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                transferEdu();
            }
        });
    }

    //转让请求完成后的处理，由 TransferEduViewOper$AjcClosure1 回调
    static final void transferEdu_aroundBody0(TransferEduViewOper oper, JoinPoint point) {
        // Requires oper.state to be set. A missing result, or one with operFlag false, ends
        // quietly without posting anything.
        BaseVo vo = (BaseVo) oper.state.data.get("EDU_TRANSFER");
        if (vo == null || !vo.operFlag) {
            return;
        }
        oper.state.post.put("IS_CHANGE", true);
        ContextHandler.response(oper.state);
    }

    //交给分发切面执行转让请求
    @AopDispatcher(EduTransferDispatcher.class)
    void transferEdu() {
        // Builds the runtime join point from the static part, with this as both the executing and
        // the target object.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure stores this and point in its state array in the same order that its run
        // method casts them back.
        weave.aopMethodInvoke(new TransferEduViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /*
     * 这个方法的作用：对list按A-Z排序，首字母不是A-Z的归为#并放在最前
     *
     * @param list
     */

    public void initData(List<ServInfoVo> list) {
        //a-z或者A-Z排序
        Collections.sort(list, new Comparator<ServInfoVo>() {
            @Override
            public int compare(ServInfoVo o1, ServInfoVo o2) {
                // Null initials sort before all others and compare equal to each other, so the
                // sort does not throw on entries whose name gave no initial.
                if (o1.initial == null || o2.initial == null) {
                    return o1.initial == o2.initial ? 0 : (o1.initial == null ? -1 : 1);
                }
                // String compareTo works on UTF-16 values, so uppercase sorts before lowercase.
                // For example, initials B, a, A, null become null, A, B, a.
                return o1.initial.compareTo(o2.initial);
            }
        });

        List<ServInfoVo> tempList = new ArrayList<>();

        //找出首字母不是A-Z的集合，标记为#
        for (ServInfoVo vo : list) {
            // Continuing the example, null and a fail the single-uppercase check and become #. The
            // list then ends as #, #, A, B, and the # entries keep their sorted order.
            if (vo.initial == null || !checkWord(vo.initial)) {
                vo.initial = "#";
                tempList.add(vo);
            }
        }

        //删除这部分集合
        list.removeAll(tempList);
        //将这部分集合插入到第一个位置
        list.addAll(0, tempList);

        //验证排序
        for (ServInfoVo vo : list) {
            LogUtil.testInfo(vo.toString());
        }

    }

    private boolean checkWord(String word) {
        // Matches exactly one character from A to Z, so lowercase letters, digits and
        // multi-character initials all fail.
        Pattern pattern = Pattern.compile("^[A-Z]$");
        return pattern.matcher(word).matches();
    }
}
