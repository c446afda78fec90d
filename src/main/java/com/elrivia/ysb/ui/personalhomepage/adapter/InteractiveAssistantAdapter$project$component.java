/*
 * Supplies the generated wiring for InteractiveAssistantAdapter through three framework hooks.
 * autowired builds the adapter's two DAOs and passes each one, together with the adapter, to
 * FluxHandler.stateCopy. fillView looks up each row child by id in the given view and stores it in
 * the adapter's matching field, so the adapter's bind code then writes to that row.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;

public class InteractiveAssistantAdapter$project$component implements InjectServiceConstraint<InteractiveAssistantAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public void autowired(InteractiveAssistantAdapter target) {
        // Each DAO goes to stateCopy right after it is created and before the next one is built;
        // refresh later reads their query results from the adapter's state.
        target.interactiveAssistantDao = new InteractiveAssistantDao();
        FluxHandler.stateCopy(target, target.interactiveAssistantDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
    }

    @Override
    public void fillView(Object vo, Object target, View view) {
        InteractiveAssistantAdapter adapter = (InteractiveAssistantAdapter) target;
        adapter.rl_time_root = view.findViewById(R.id.rl_time_root);
        adapter.rl_details = view.findViewById(R.id.rl_details);
        // The item_view id is stored in ll_item_view.
        adapter.ll_item_view = view.findViewById(R.id.item_view);
        adapter.tv_time = view.findViewById(R.id.tv_time);
        adapter.tv_time_1 = view.findViewById(R.id.tv_time_1);
        adapter.tv_name = view.findViewById(R.id.tv_name);
        adapter.tv_hint = view.findViewById(R.id.tv_hint);
        adapter.iv_content = view.findViewById(R.id.iv_content);
        adapter.iv_logo = view.findViewById(R.id.iv_logo);
        adapter.tv_partner_name = view.findViewById(R.id.tv_partner_name);
        adapter.tv_check_result = view.findViewById(R.id.tv_check_result);
        adapter.tv_content = view.findViewById(R.id.tv_content);
        adapter.tv_check_date = view.findViewById(R.id.tv_check_date);
    }

    @Override
    public PagingEntity getPagingEntity(String operation) {
        // Returns null for every operation name, including the one the adapter pages with.
        return null;
    }
}
