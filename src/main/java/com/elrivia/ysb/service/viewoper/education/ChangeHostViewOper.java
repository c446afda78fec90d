/*
 * Drives a host-selection screen: init gives each ServInfoVo a pinyin initial, sorts the list with
 * non-letter initials grouped under "#" at the front, and wires a SideBar so touching a letter
 * flashes it in a TextView and scrolls the RecyclerView to that group. showTip opens a confirm
 * dialog, and confirming calls changeHost. changeHost passes through the dispatcher aspect, then
 * writes the chosen host id and name plus an IS_CHANGE flag into the shared State and sends it
 * with ContextHandler.response. The list field set in init is the one the sidebar scroll searches,
 * and state must be set before confirm is pressed.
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
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduHostDispatcher;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeHostViewOper {
    /**
     * Describes the execution of changeHost; ajc$preClinit fills it in, and changeHost uses it to
     * build a join point on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // join points of the cancel and confirm click listeners in showTip
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Only changeHost_aroundBody0 reads it, putting its results into the post map; it is not
     * assigned in this class, so it must be set from outside before the confirm button is pressed.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Initials are computed before initData because both its comparator and the "#" grouping read
     * item.initial; the same list object is kept, so updateListView searches the sorted order.
     */
    public void init(List<ServInfoVo> list, SideBar sb_sidebar, final TextView touchWord, final RecyclerView recyclerView) {
        this.list=list;
        for (ServInfoVo item:list
                ) {
            item.initial= PinYinUtils.getFirstPinyin(item.servName);
        }
        initData(list);
        sb_sidebar.setOnWordsChangeListener(new SideBar.onWordsChangeListener() {
            @Override
            public void wordsChange(String word) {
                updateWord(touchWord,word);
                updateListView(word,recyclerView);
            }
        });
    }

    private void updateWord(final TextView touchWord, String word) {
        touchWord.setText(word);
        touchWord.setVisibility(View.VISIBLE);
        // Cancelling pending callbacks means only the latest touch schedules the hide, so the
        // letter stays visible until 500 ms after the last change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                touchWord.setVisibility(View.GONE);
            }
        },500);
    }
    private void updateListView(String word, RecyclerView recyclerView) {
        // Linear search for the first item with that initial; because the list is sorted, that
        // item is the top of its group. With no match, such as touching Q when no name starts with
        // Q, the scroll position stays unchanged.
        for(int i=0;i<list.size();i++){
            if(word.equals(list.get(i).initial)){
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
    List<ServInfoVo> list=null;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * this object; it is used only for the delayed hide of touchWord.
     */
    private Handler handler = new Handler();
    public void showTip(final String servId,final String name){
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(),view);
        TextView tv_dialog_confirm= view.findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancle = view.findViewById(R.id.tv_dialog_cancle);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        // The string resource is a format pattern, and name fills its placeholder.
        tv_dialog_title.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_change_host_tip),name));
        tv_dialog_cancle.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Each click builds a join point for this listener and hands it to the hook aspect
                // before the dialog is dismissed.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                dialog.dismiss();
            }
        });
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook aspect runs before changeHost, so it sees every confirm click.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                changeHost(servId,name);
            }
        });
    }

    static final void changeHost_aroundBody0(ChangeHostViewOper changeHostViewOper, String servId, String name, JoinPoint joinPoint) {
        // All three keys are written before response, so whoever receives state sees the flag,
        // servId and name together.
        changeHostViewOper.state.post.put("IS_CHANGE", true);
        changeHostViewOper.state.post.put(FieldContent.hostServId, servId);
        changeHostViewOper.state.post.put(FieldContent.hostServName, name);
        ContextHandler.response(changeHostViewOper.state);
    }

    // hands the call to the dispatcher aspect, which runs changeHost_aroundBody0 through the closure
    @AopDispatcher(ChangeCeduHostDispatcher.class)
    void changeHost(String servId,String name){
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, servId, name);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, servId, name, joinPoint};
        // The array order must match the indexes that run reads in ChangeHostViewOper$AjcClosure1
        // (target, servId, name, join point); reordering it would break those casts.
        weave.aopMethodInvoke(new ChangeHostViewOper$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    public void initData(List<ServInfoVo> personList) {
        Collections.sort(personList, new Comparator<ServInfoVo>() {
            @Override
            public int compare(ServInfoVo lhs, ServInfoVo rhs) {
                // Null initials sort before any non-null one and compare equal to each other, so
                // compareTo is never called on null; for example B, null, A becomes null, A, B.
                if (lhs.initial == null || rhs.initial == null) {
                    return lhs.initial == rhs.initial ? 0 : (lhs.initial == null ? -1 : 1);
                }
                return lhs.initial.compareTo(rhs.initial);
            }
        });
        List<ServInfoVo> nonLetterPersons=new ArrayList<>();
        for (ServInfoVo item:personList
                ) {
            // Anything other than exactly one uppercase ASCII letter, such as null, "a", "7" or
            // "AB", is relabelled "#" and collected.
            if(item.initial==null || !checkWord(item.initial)){
                item.initial="#";
                nonLetterPersons.add(item);
            }
        }
        // Moving the collected items to index 0 keeps their relative sorted order and puts the "#"
        // group above A.
        personList.removeAll(nonLetterPersons);
        personList.addAll(0, nonLetterPersons);
        for (ServInfoVo item:personList
                ) {
            LogUtil.testInfo(item.toString());
        }
    }
    private boolean checkWord(String word) {
        // The anchors and single character class accept exactly one character from A to Z; the
        // pattern is compiled again on every call.
        Pattern p = Pattern.compile("^[A-Z]$");
        Matcher matcher = p.matcher(word);
        return matcher.matches();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangeHostViewOper.java", ChangeHostViewOper.class);
        // Builds the three static join-point descriptors once, from the static block at class
        // initialisation, before any instance method can use them.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "changeHost", "com.elrivia.ysb.service.viewoper.education.ChangeHostViewOper", "java.lang.String:java.lang.String", "servId:name", "", "void"), 129);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.service.viewoper.education.ChangeHostViewOper$3", "android.view.View", "v", "", "void"), 112);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.service.viewoper.education.ChangeHostViewOper$4", "android.view.View", "v", "", "void"), 119);
    }
}
