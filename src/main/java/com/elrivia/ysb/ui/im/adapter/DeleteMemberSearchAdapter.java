/*
 * Binds one FriendVo row of a member search result. bindView reads servId and SEARCH_CONTENT from
 * the shared state's data, hides the check mark on the matching row, and sets the check icon from
 * the selected code. It then highlights the search text inside the name and loads the avatar.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;

@InjectLayout(R.layout.item_search_delete_member)
public class DeleteMemberSearchAdapter  {
    State state;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_contacts_root)
    LinearLayout ll_search_contacts_root;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo teamMemberVo = recyclerViewAdapter.vo();
        // state must hold a data map before binding; both keys are read as Strings, so a value of
        // another type fails the cast.
        String servId = (String) state.data.get("servId");
        // The row whose servId equals the state's servId has its check mark hidden. An empty or
        // missing servId hides nothing.
        if (!TextUtils.isEmpty(servId) && servId.equals(recyclerViewAdapter.vo().getServId())) {
            iv_checked.setVisibility(View.GONE);
        } else {
            iv_checked.setVisibility(View.VISIBLE);
        }

        // Only selected code "1" shows the selecting icon; the background is set even when the
        // check is hidden.
        if ("1".equals(teamMemberVo.getSelected())) {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
        } else {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
        }
        if (tv_name != null) {
            // ShaderUtil rewrites the name so that matches of the search text, ignoring case, are
            // marked in green; Html.fromHtml then renders that markup.
            String teamName = ShaderUtil.ignoreCaseReplaceGreen(teamMemberVo.getServName(), (String) state.data.get("SEARCH_CONTENT"));
            tv_name.setText(Html.fromHtml(teamName));
        }
        ImageLoader.loadHeader(teamMemberVo.getServIcon()).into(iv_head);
    }
}
