/*
 * Bank picker screen. Typing a non-blank keyword into the search field stores it in state.data and
 * runs mount. mount's body goes through DispatcherAspectWeave with QueryBankDispatcher attached
 * and lists the D05_BANK_LIST rows vertically via viewOper. Tapping a row puts the chosen bank's
 * name and id into state.post and hands state to ContextHandler.response. back finishes the
 * screen.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BankInfoVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryBankDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.adapter.SelectBankAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorSelectBankViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择银行
 */
@InjectLayout(R.layout.activity_doctor_select_bank)
public class DoctorSelectBankActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<DoctorSelectBankViewBundle> viewBundle;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    @InjectService
    RecyclerLayoutViewOper viewOper;
    /**
     * Holds the keyword in data, the chosen bank in post, and the operation data under
     * D05_BANK_LIST that supplies the rows.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point part for the woven mount execution
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorSelectBankActivity.java", DoctorSelectBankActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorSelectBankActivity", "",
                "", "", "void"), 72);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Keyword starts as a single space. The watcher below never writes a blank value, so this
        // is the only time keyword holds whitespace.
        state.data.put("keyword", " ");
        viewBundle.getThis().searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or all-space input returns early, leaving keyword and list unchanged.
                // Typing "ab" and deleting both characters leaves keyword "a", the last non-blank
                // text seen.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return;
                }
                state.data.put("keyword", s.toString().trim());
                // Runs on every non-blank change, so each keystroke starts a fresh dispatch.
                mount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    static final void mount_aroundBody0(DoctorSelectBankActivity activity, JoinPoint point) {
        // Each mount lists whatever D05_BANK_LIST rows state holds after this dispatch, replacing
        // the adapter's content through vertical.
        List<BankInfoVo> list = activity.state.<BankInfoVo>getOperationData("D05_BANK_LIST").rows();
        activity.viewOper.vertical(activity.viewBundle.getThis().recyclerView, SelectBankAdapter.class, list);
    }

    // Runs mount_aroundBody0 through the dispatcher aspect
    @AopDispatcher(QueryBankDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorSelectBankActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Fires when a list row (root_view, the view SelectBankAdapter reports a tap on) is clicked.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    void click(RecyclerViewAdapter<BankInfoVo> adapter) {
        // Name and id come from the tapped row's vo, and both keys go into state.post before
        // responding.
        state.post.put("BANK_NAME_KEY", adapter.vo().getBankName());
        state.post.put("BANK_ID_KEY", adapter.vo().getBankId());
        // response receives the whole state, with post now holding both bank keys.
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
