/*
 * Walks the register_flow XML resource once and turns it into two maps stored in the State.
 * NODEMAP is keyed by node name and holds each node's action-to-target pairs in document order.
 * COMPONENTMAP maps component names to their whitespace-stripped text. initXml needs the State
 * given through the one-argument constructor, and it also records a top-level node name as
 * currentNode. The parser is closed in a finally block whether parsing finishes or throws.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.content.res.XmlResourceParser;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.document.DocumentTitle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@DocumentCatalog("M01_04")
@DocumentDescribe("注册配置xml数据读取")
public class RegisterXmlViewOper {
    /**
     * In XmlPullParser depth counting the root element is depth 1, so 2 selects the root's direct
     * children.
     */
    final int BASE_DEPTH = 2;
    State state;

    public RegisterXmlViewOper() {
    }

    public RegisterXmlViewOper(State state) {
        this.state = state;
    }

    @DocumentDescribe("解析xml配置文件,将配置数据存储置State中 CommonContent.Register.NODEMAP->节点流程存储 CommonContent.Register.COMPONENTMAP->Fragment报名存储")
    @DocumentTitle("数据初始化方法")
    public void initXml() throws Exception {
        XmlResourceParser xmlParser = ContextHandler.currentActivity().getResources().getXml(R.xml.register_flow);
        try {
        LinkedHashMap<String, LinkedHashMap<String, String>> processingJsonArrayList = new LinkedHashMap<>();
        HashMap<String, String> componentMap = new HashMap<>();
        String currentNode = "";
        while (xmlParser.getEventType() != XmlResourceParser.END_DOCUMENT) {
            if (xmlParser.getEventType() == XmlResourceParser.START_TAG) {
                String xmlName = xmlParser.getName();
                switch (xmlName) {
                    case "node":
                        // Each top-level node overwrites currentNode, so after the loop it holds
                        // the last one in the file; nested nodes still add their pairs below.
                        if (xmlParser.getDepth() == BASE_DEPTH) {
                            currentNode = xmlParser.getAttributeValue(null, "name");
                            state.data.put("currentNode", currentNode);
                        }
                        if (processingJsonArrayList.get(xmlParser.getAttributeValue(null, "name")) == null) {
                            processingJsonArrayList.put(xmlParser.getAttributeValue(null, "name"), new LinkedHashMap<>());
                        }
                        String nodeName = xmlParser.getAttributeValue(null, "name");
                        if (nodeName != null && !nodeName.equals("")) {
                            // A repeated action on the same node name replaces the earlier target,
                            // since the inner map is keyed by action.
                            processingJsonArrayList.get(nodeName).put(
                                    xmlParser.getAttributeValue(null, "action"),
                                    xmlParser.getAttributeValue(null, "target"));
                        }
                        break;
                    case "component":
                        // nextText leaves the parser on the component's end tag, which the next()
                        // below steps past; removing newlines and spaces turns indented text such
                        // as '  a.b.Frag  ' on its own line into 'a.b.Frag'.
                        componentMap.put(xmlParser.getAttributeValue(null, "name"), xmlParser.nextText().replace("\n", "").replace(" ", ""));
                        break;
                    default:
                        break;
                }
            }
            xmlParser.next();
        }
        state.data.put("NODEMAP", processingJsonArrayList);
        state.data.put("COMPONENTMAP", componentMap);
        LogUtil.testInfo("nodeMap:\n" + processingJsonArrayList + "\n" + "componentMap:\n" + componentMap);
        } finally {
            xmlParser.close();
        }
    }

}
