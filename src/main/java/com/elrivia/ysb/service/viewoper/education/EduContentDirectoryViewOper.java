/*
 * Shows a bottom menu of actions for one directory item and carries out the chosen action. The
 * actions are rename through a folder dialog, move by forwarding to a directory select screen, and
 * delete after a confirmation dialog. clickItem must run first. It stores the adapter in a field
 * and the item's adapter position in state.data under "position", and both the rename callback and
 * deleteEduContentDirectory read these later. The fragment's itemOperationClicked flag is cleared
 * when the menu is dismissed and again after each action starts.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteEduContentDirectoryDispatcher;
import com.elrivia.ysb.ui.education.activity.EduContentDirectorySelectActivity;
import com.elrivia.ysb.ui.education.fragment.EduContentDirectoryFragment;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.CreateOrModifFolderDialog;
import com.elrivia.ysb.view.popupwindow.EduDirectoryBottomPopupWindow;

import java.util.Arrays;

public class EduContentDirectoryViewOper {
    State state;
    private RecyclerViewAdapter<EduDirectoryItemVo> adapter;

    public void clickItem(Context context, EduDirectoryItemVo eduDirectoryItemVo, RecyclerViewAdapter adapter, EduContentDirectoryFragment fragment) {
        this.adapter = adapter;
        // The position is saved now because the menu callbacks run later, and rename reads it back
        // from state rather than from the adapter.
        state.data.put("position", adapter.position);

        new EduDirectoryBottomPopupWindow(context, eduDirectoryItemVo, new EduDirectoryBottomPopupWindow.DirectoryBottomListener() {
            @Override
            public void onItemClickListener(View view, int id, EduDirectoryItemVo vo) {
                // Id 1 renames, 2 moves and 3 deletes; any other id does nothing.
                switch (id) {
                    case 1:
                        rename(vo, fragment);
                        break;
                    case 2:
                        // For a move, eduId is copied from data into post, and the item's dir goes
                        // under "dirArr", so the select screen gets both through the state passed
                        // to goForward.
                        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                        state.post.put("dirArr", Arrays.asList(vo.dir));
                        ContextHandler.goForward(EduContentDirectorySelectActivity.class, state);
                        // This replaces the default transition with a bottom-in animation; under
                        // Android rules it has to come right after the new activity is started to
                        // take effect.
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case 3:
                        delete(vo, fragment);
                        break;
                }
            }

            @Override
            public void OnDismissListener() {
                if (fragment != null) {
                    fragment.itemOperationClicked = false;
                }
            }
        }).show();
    }

    private void rename(EduDirectoryItemVo vo, EduContentDirectoryFragment fragment) {
        state.data.put("dir", vo.dir);
        state.data.put("dirName", vo.dirName);
        // The callback changes only dirName of the item at the saved position and notifies that
        // one row, so the rest of the list is neither reloaded nor rebuilt.
        new CreateOrModifFolderDialog(ContextHandler.currentActivity(), state, "MODIF_FOLDER_NAME", (vo1) -> {
            int position = (Integer) state.data.get("position");
            EduDirectoryItemVo eduDirectoryItemVo = adapter.getList().get(position);
            eduDirectoryItemVo.dirName = vo1.dirName;
            adapter.getList().set(position, eduDirectoryItemVo);
            adapter.notifyItemChanged(adapter.getList(), position);
        }).show();
        // The flag is cleared as soon as the dialog is shown, not when the dialog closes.
        if (fragment != null) {
            fragment.itemOperationClicked = false;
        }
    }

    private void delete(EduDirectoryItemVo vo, EduContentDirectoryFragment fragment) {
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_title_content, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);

        ((TextView)view.findViewById(R.id.tv_content)).setText(R.string.str_delete_confirm);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v-> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v-> {
            // dir is put into state.data before deleteEduContentDirectory runs, so it is there in
            // the shared state during that call.
            state.data.put("dir", vo.dir);
            deleteEduContentDirectory(fragment);
            dialog.dismiss();
        });
        if (fragment != null) {
            fragment.itemOperationClicked = false;
        }
    }

    /**
     * Removes the row at the adapter's current position, not at the saved "position", then
     * notifies the removal and refreshes the fragment when one was passed.
     */
    @AopDispatcher(DeleteEduContentDirectoryDispatcher.class)
    void deleteEduContentDirectory(EduContentDirectoryFragment fragment){
        adapter.getList().remove(adapter.position);
        adapter.notifyItemRemoved(adapter.position);
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
