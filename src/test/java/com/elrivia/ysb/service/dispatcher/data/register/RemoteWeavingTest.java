package com.elrivia.ysb.service.dispatcher.data.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elrivia.framework.constraint.RemoteParamEntity;
import com.elrivia.framework.core.provider.IRemoteProvider;
import com.elrivia.framework.core.remote.RemoteHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.remote.RemoteAsyncPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote aspect as the build weaves it: a bare @AopRemote method reaches the bound remote
 * plugin through ajc's weaving, and a method written out in woven form (kept out of weaving)
 * reaches it exactly once.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteWeavingTest {

    static final List<RemoteParamEntity> calls = new ArrayList<>();

    /** Records each call instead of posting it to the gateway. */
    public static class RecordingPlugin implements IRemoteProvider {
        @Override
        public void execute(RemoteParamEntity remoteParamEntity) {
            calls.add(remoteParamEntity);
        }
    }

    @Before
    public void bindRecorder() {
        calls.clear();
        RemoteHandler.bindingRemotePlugin(RecordingPlugin.class);
    }

    @After
    public void bindTheAppsPlugin() {
        RemoteHandler.bindingRemotePlugin(RemoteAsyncPlugin.class);
    }

    @Test
    public void bareRemoteMethodRunsItsBodyOnlyOnSuccess() {
        QueryLoginInviteDispatcher dispatcher = new QueryLoginInviteDispatcher();
        dispatcher.state = new State<>(dispatcher);
        dispatcher.dispatcher = new Dispatcher(null);

        dispatcher.function();

        assertEquals(1, calls.size());
        assertEquals("QUERY_LOGIN_INVITE", calls.get(0).getApiType());
        assertNull("the body waits for the answer", dispatcher.state.data.get("IS_INVITE"));

        calls.get(0).success();
        assertFalse((Boolean) dispatcher.state.data.get("IS_INVITE"));
    }

    @Test
    public void writtenOutWovenMethodCallsTheAdviceOnce() {
        QueryLoginTelInviteListDispatcher dispatcher = new QueryLoginTelInviteListDispatcher();
        dispatcher.state = new State<>(dispatcher);

        dispatcher.function();

        assertEquals(1, calls.size());
        assertEquals("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN", calls.get(0).getApiType());
    }
}
