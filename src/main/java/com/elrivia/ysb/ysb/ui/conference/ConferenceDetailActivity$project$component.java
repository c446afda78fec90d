/*
 * Wires ConferenceDetailActivity into its framework. It builds the activity's view bundle,
 * attaches click listeners to the screen's controls, forwards lifecycle hooks to the activity, and
 * creates its RecyclerLayoutViewOper before copying state into it. It also answers per-method
 * lookups for intercepting, error handling and a value key. Only the name sendLiveMsg gets special
 * treatment there: it is intercepted and mapped to the LIVE05_LIVE_COMMENT key, the key
 * ConferenceDetailActivity$12 reads its send result from.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.ConferenceDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConferenceDetailActivity$project$component implements InjectLayoutConstraint<ConferenceDetailActivity, View>, InjectCycleConstraint<ConferenceDetailActivity>, InjectServiceConstraint<ConferenceDetailActivity>, AopRemoteConstraint {
    /**
     * Creates one ConferenceDetailViewBundle and stores it on target.viewBundle wrapped in a
     * ViewBundle. It returns a one-element list holding that same unwrapped instance.
     */
    public List fillViewBundle(final ConferenceDetailActivity target) {
        List viewBundleList = new ArrayList<>();
        ConferenceDetailViewBundle viewBundle = new ConferenceDetailViewBundle();
        viewBundleList.add(viewBundle);
        target.viewBundle = new ViewBundle<>(viewBundle);
        return viewBundleList;
    }

    /**
     * Binds sixteen controls: fifteen route to target.click(v) with the clicked view, and tv_share
     * routes to shareWeixin. Each id must exist in view, because findViewById returns null for a
     * missing id and the following setOnClickListener call would then throw.
     */
    public void fillViewEvent(final ConferenceDetailActivity target, final View view) {
        view.findViewById(R.id.ll_meeting_switch_audio).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.tv_meeting_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.ll_meeting_share_desktop).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.ll_member_manager).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rl_open_screenplay).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.ll_meeting_share_video).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rl_meeting_switch_camera).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.tv_hide).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.nertc_vidwoview_screen).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.iv_float).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rootRl).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rotate_iv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.tv_live_end_start).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.iv_notice_patient).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.rl_leavemsg_count).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        // The one control whose clicks do not go through click.
        view.findViewById(R.id.tv_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.shareWeixin(v);
            }
        });
    }

    /**
     * Each call hook that forwards to the activity returns true; callBack, callRender and
     * callUpdate forward nothing and return false.
     */
    public boolean callConstructor(ConferenceDetailActivity ins) {
        ins.construct();
        return true;
    }

    public boolean callBack(ConferenceDetailActivity ins) {
        return false;
    }

    public boolean callRefresh(ConferenceDetailActivity ins) {
        ins.refresh();
        return true;
    }

    public int getLayoutResId() {
        return R.layout.activity_conference_detail;
    }

    public boolean callPush(ConferenceDetailActivity ins) {
        ins.push();
        return true;
    }

    public boolean callRender(ConferenceDetailActivity ins) {
        return false;
    }

    public boolean callUpdate(ConferenceDetailActivity ins) {
        return false;
    }

    public boolean callMount(ConferenceDetailActivity ins) {
        ins.mount();
        return true;
    }

    /**
     * The field is assigned before stateCopy runs, so stateCopy receives the new instance rather
     * than whatever the field held before; each call replaces any earlier instance.
     */
    public void autowired(ConferenceDetailActivity ins) {
        ins.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(ins, ins.recyclerLayoutViewOper);
    }

    /**
     * Matches on the hash first and confirms with equals, so only the exact name "sendLiveMsg"
     * returns true; a different name sharing the hash falls through to default and returns false.
     */
    public boolean getIntercept(String methodName) {
        switch (methodName.hashCode()) {
            case -79198643:
                if (methodName.equals("sendLiveMsg")) {
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * The sendLiveMsg branch has an empty body and falls through to default, so this returns false
     * for every name.
     */
    public boolean getIgnoreError(String methodName) {
        switch (methodName.hashCode()) {
            case -79198643:
                if (methodName.equals("sendLiveMsg")) {
                }
            default:
                return false;
        }
    }

    /**
     * Returns "LIVE05_LIVE_COMMENT" for sendLiveMsg and the empty string for any other name,
     * including a different name sharing the hash, which falls through.
     */
    public String getValue(String methodName) {
        String string = "";
        switch (methodName.hashCode()) {
            case -79198643:
                if (methodName.equals("sendLiveMsg")) {
                    string = "LIVE05_LIVE_COMMENT";
                    break;
                }
            default:
        }
        return string;
    }
}
