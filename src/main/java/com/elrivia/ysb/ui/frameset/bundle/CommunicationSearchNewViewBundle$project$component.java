/*
 * Fills a CommunicationSearchNewViewBundle from an inflated view tree. For each widget id it calls
 * findViewById, casts the result and stores it in the matching public field. fillView only writes
 * to the bundle, so each call reassigns every field and replaces what an earlier call stored. The
 * ids are written out here and are not read from the bundle's @InjectView annotations, so an id
 * changed in one file has to be changed by hand in the other.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunicationSearchNewViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        // The cast requires bind to be a CommunicationSearchNewViewBundle; any other object throws
        // ClassCastException before any field is written.
        CommunicationSearchNewViewBundle bundle = (CommunicationSearchNewViewBundle) bind;
        // findViewById searches view and its descendants. An id that is absent from the tree
        // returns null, which the cast passes through and leaves in the field. A view of another
        // class with this id throws ClassCastException.
        bundle.title_bar = ((CustomTitleBar) (view.findViewById(R.id.title_bar)));
        bundle.etSearch = ((SearchEditText) (view.findViewById(R.id.et_search)));
        bundle.smartRefreshLayout = ((SmartRefreshLayout) (view.findViewById(R.id.smart_refresh_Layout)));
        bundle.pllChatRecord = ((LinearLayout) (view.findViewById(R.id.pll_chat_record)));
        bundle.pllColleague = ((LinearLayout) (view.findViewById(R.id.pll_colleague)));
        bundle.pllEdi = ((LinearLayout) (view.findViewById(R.id.pll_edi)));
        bundle.pllTeam = ((LinearLayout) (view.findViewById(R.id.pll_team)));
        // The snake_case fields are set the same way as the camelCase ones; each name here must
        // match the bundle's field name exactly.
        bundle.pll_search_more = ((LinearLayout) (view.findViewById(R.id.pll_search_more)));
        bundle.pllGroup = ((LinearLayout) (view.findViewById(R.id.pll_group)));
        bundle.pll_cedu_chat = ((LinearLayout) (view.findViewById(R.id.pll_cedu_chat)));
        bundle.pllMoreChatRecord = ((LinearLayout) (view.findViewById(R.id.pll_more_chat_record)));
        bundle.pllMoreColleague = ((LinearLayout) (view.findViewById(R.id.pll_more_colleague)));
        // The field pllMoreEdi is paired with the id pll_more_editorail, spelled as it stands in
        // the resources; renaming that id means changing it here and in the bundle's annotation.
        bundle.pllMoreEdi = ((LinearLayout) (view.findViewById(R.id.pll_more_editorail)));
        bundle.pllMoreTeam = ((LinearLayout) (view.findViewById(R.id.pll_more_team)));
        bundle.pllMoreGroup = ((LinearLayout) (view.findViewById(R.id.pll_more_group)));
        bundle.pll_more_cedu_chat = ((LinearLayout) (view.findViewById(R.id.pll_more_cedu_chat)));
        bundle.rclvChatRecord = ((RecyclerView) (view.findViewById(R.id.rclv_chat_record)));
        bundle.rclvColleague = ((RecyclerView) (view.findViewById(R.id.rclv_colleague)));
        bundle.rclvEditorial = ((RecyclerView) (view.findViewById(R.id.rclv_editorial)));
        bundle.rclvTeam = ((RecyclerView) (view.findViewById(R.id.rclv_team)));
        bundle.rclvFlock = ((RecyclerView) (view.findViewById(R.id.rclv_flock)));
        bundle.rclv_cedu_chat = ((RecyclerView) (view.findViewById(R.id.rclv_cedu_chat)));
        // Each lookup is independent of the others, so the order of these assignments carries no
        // meaning and new fields can go anywhere.
        bundle.tv_search_content = ((TextView) (view.findViewById(R.id.tv_search_content)));
        bundle.ll_hint_show_root = ((LinearLayout) (view.findViewById(R.id.ll_hint_show_root)));
        bundle.tv_colleague_search = ((TextView) (view.findViewById(R.id.tv_colleague_search)));
        bundle.tv_editorial_search = ((TextView) (view.findViewById(R.id.tv_editorial_search)));
        bundle.ll_colleague_search = ((LinearLayout) (view.findViewById(R.id.ll_colleague_search)));
        bundle.ll_editorial_search = ((LinearLayout) (view.findViewById(R.id.ll_editorial_search)));
        bundle.ll_cedu_search = ((LinearLayout) (view.findViewById(R.id.ll_cedu_search)));
        bundle.tv_cedu_search = ((TextView) (view.findViewById(R.id.tv_cedu_search)));
        bundle.ll_academic_search = ((LinearLayout) (view.findViewById(R.id.ll_academic_search)));
        bundle.tv_academic_search = ((TextView) (view.findViewById(R.id.tv_academic_search)));
        bundle.ll_essay_search = ((LinearLayout) (view.findViewById(R.id.ll_essay_search)));
        bundle.tv_essay_search = ((TextView) (view.findViewById(R.id.tv_essay_search)));
    }
}
