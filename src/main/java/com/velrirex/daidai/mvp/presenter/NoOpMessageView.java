package com.velrirex.daidai.mvp.presenter;

import com.velrirex.daidai.mvp.contract2.MessageView;

/**
 * A message view that ignores every message.
 */
public class NoOpMessageView implements MessageView {
    
    /**
     * Empty body: every message is discarded.
     */
    @Override
    public void showMessage(String msg) {
    
    }

}
