package com.elrivia.ysb.base.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.elrivia.framework.constraint.RemoteParamEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.criteria.doctormyself.UpdataServInfoByTypeCriteria;
import com.elrivia.ysb.model.vo.BaseVo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the app posts to the gateway for one api: the apiType in param, and in criteria exactly the
 * fields of the api's criteria class, taken from the caller's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteParamTest {

    /** A screen's state, as the remote aspect finds it on the caller. */
    static class Caller {
        State state = new State(this);
    }

    @Test
    public void criteriaCarriesTheCriteriaFieldsFromTheCallersState() {
        ContextHandler.saveApplication(RuntimeEnvironment.getApplication());
        Caller caller = new Caller();
        caller.state.data.put("type", "docIntr");
        caller.state.data.put("value", "Cardiology, 20 years");
        caller.state.data.put("unrelated", "not sent");
        RemoteParamEntity entity = new RemoteParamEntity("I01_SET_SERV_INFO_BY_TYPE", UpdataServInfoByTypeCriteria.class, BaseVo.class, false, false);
        entity.setTarget(caller);

        JsonObject json = JsonParser.parseString(new RemoteParam(entity).toJson(false)).getAsJsonObject();

        assertEquals("I01_SET_SERV_INFO_BY_TYPE", json.getAsJsonObject("param").get("apiType").getAsString());
        JsonObject criteria = json.getAsJsonObject("criteria");
        assertEquals("docIntr", criteria.get("type").getAsString());
        assertEquals("Cardiology, 20 years", criteria.get("value").getAsString());
        assertFalse(criteria.has("unrelated"));
        assertEquals(2, criteria.keySet().size());
    }
}
