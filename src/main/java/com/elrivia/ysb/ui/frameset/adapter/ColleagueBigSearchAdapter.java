/*
 * Renders one colleague row in a keyword search result list and handles calling that colleague.
 * Items and paging both come from the shared state under the "QUERY_SERV_KEYWORD_LIST" key.
 * bindView highlights the search keyword in the name, loads the avatar, shows the phone row only
 * when a mobile number exists, and hides the divider on the last row. Clicking the phone row runs
 * call, which builds a confirm dialog and, after the runtime permission is granted, starts a
 * direct phone call. refresh clears a blank-page flag from state before redrawing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchColleagueVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchColleagueDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.List;

@InjectLayout(R.layout.item_colleague_big_search)
public class ColleagueBigSearchAdapter {
    /**
     * Filled in by the component's autowired step, which also copies this adapter's state into it.
     */
    @InjectService
    ShadeGreenContent shadeGreenContent;

    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.view)
    public View view;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_colleague)
    public LinearLayout ll_colleague;
    @InjectView(id = R.id.rl_mobile)
    @InjectAdapterClick(func = "call")
    public RelativeLayout rl_mobile;

    /**
     * Shared state read by every method here; it must be set before any item, paging or bind call,
     * or those calls throw NullPointerException.
     */
    State state;

    @InjectAdapterItem
    List getItem() {
        // Uses the same key as getPaging, so the rows and the paging entity describe the same
        // result set.
        return state.getOperationData("QUERY_SERV_KEYWORD_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_SERV_KEYWORD_LIST");
    }

    @AopDispatcher(QuerySearchColleagueDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The "BLANK_PAGE_COLLEAGUE" entry is removed before notifyDataChange, so the redraw runs
        // against state without it.
        state.data.remove("BLANK_PAGE_COLLEAGUE");
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchColleagueVo> adapter) {
        // The keyword is read from state.data, cast to String and trimmed; if it is missing, trim
        // throws NullPointerException. The string from gainGreenStr is parsed as HTML, so it can
        // carry markup such as the highlight.
        tvName.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getServName(), ((String) state.data.get("keyword")).trim())));
        ImageLoader.loadHeader(adapter.vo().servIcon).into(ivHead);

        // TextUtils.isEmpty is true for both null and "", so rows with no number hide the phone
        // button entirely.
        if (!TextUtils.isEmpty(adapter.vo().mobile)) {
            rl_mobile.setVisibility(View.VISIBLE);
        } else {
            rl_mobile.setVisibility(View.GONE);
        }
        // Hides the divider only on the final row. For example, with 5 items, position 4 hides it
        // and positions 0 to 3 show it.
        if (adapter.position == adapter.getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void call(RecyclerViewAdapter<SearchColleagueVo> adapter) {
        // The layout is inflated with a null root because it becomes the content of the dialog
        // built on the next line.
        View contentView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_call_up, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(adapter.vo().getMobile());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the permission prompt, so the two never overlap.
                dialog.dismiss();
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void permissionResult(boolean isGrant) {
                        // When permission is denied nothing happens; no call is placed and no
                        // message is shown.
                        if (isGrant) {
                            // The number is read from the item again when the permission result
                            // arrives, and is prefixed with "tel:" to form the dial URI.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + adapter.vo().getMobile()));
                            ContextHandler.currentActivity().startActivity(intent);
                        }
                    }
                });
            }
        });
        // The cancel button only closes the dialog.
        contentView.findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
