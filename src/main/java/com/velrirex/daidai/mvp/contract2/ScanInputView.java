/*
 * Exposes an Activity together with its title TextView and input EditText.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

public interface ScanInputView {
    Activity getActivity();
    TextView getTitleText();
    EditText getInputField();
}
