/*
 * Takes a chosen amount and day count, writes both into the android params map of the event given
 * at construction, then passes the context and the event to DeviceUtils.handleEventAction.
 */
package com.velrirex.daidai.mvp.presenter;

import android.content.Context;

import com.velrirex.daidai.bean.EventActionBean;
import com.velrirex.daidai.mvp.contract.ProgressCallback;
import com.velrirex.daidai.util.DeviceUtils;

public class AmountLimitPresenter implements ProgressCallback {
    public Context context;
    public EventActionBean event;
    public AmountLimitPresenter(Context context, EventActionBean event) {
        this.context=context;
        this.event=event;
    }

    @Override
    public void onItemSelected(String amount , int days) {
        event.android.params.put("amount_bigThanMax",amount);
        // Both keys are overwritten on each call, and days 30 is stored as "30".
        event.android.params.put("period_bigThanMax",days+"");
        DeviceUtils.handleEventAction(context, event, null);
    }
}
