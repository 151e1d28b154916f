/*
 * Single callback through which a screen receives an integer message code.
 */
package com.velrirex.daidai.mvp.contract.message;

public interface MessageView {
    /**
     * 显示code
     */
    void showMessage(int code);
}
