/*
 * Meeting member whose four audio and video operations have empty bodies and do nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting.handle;

public class CreateGuestMember extends BaseMeetingMember {
    @Override
    void openAudio() {
    }

    @Override
    void closeAudio() {

    }

    @Override
    void openVideo() {

    }

    @Override
    void closeVideo() {

    }
}
