/*
 * Builds mobileArr in the shared state from the TEL_SERV_LIST entries whose type flag is true,
 * keeping list order, then calls dispatcher.bubble(); it makes no remote call.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneContractsWithIconBean;

import java.util.ArrayList;
import java.util.List;

public class InviteLoginMobileDispatcher {
    Dispatcher dispatcher;
    State<QueryLoginTelServListVo> state;

    @InjectDispatcherMethod
    void function() {
        List<String> contractsList = new ArrayList<>();
        // A missing TEL_SERV_LIST gives null, and the loop then throws NullPointerException. An
        // empty list stores an empty mobileArr. Type flags true, false, true yield two numbers.
        List<PhoneContractsWithIconBean> list_tel_serv = (List<PhoneContractsWithIconBean>) state.data.get("TEL_SERV_LIST");
        for (PhoneContractsWithIconBean bean : list_tel_serv) {
            // 明确被选中才可以添加
            if (bean.type) {
                contractsList.add(bean.mobile);
            }
        }
        state.data.put("mobileArr", contractsList);

        dispatcher.bubble();
    }

}
