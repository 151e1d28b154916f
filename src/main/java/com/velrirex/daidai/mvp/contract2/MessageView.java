/*
 * Declares one call that shows a message string.
 */
package com.velrirex.daidai.mvp.contract2;

public interface MessageView {
    void showMessage(String message);
}
