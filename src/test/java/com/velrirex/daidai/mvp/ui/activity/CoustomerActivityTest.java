/*
 * Tests the feedback screen CoustomerActivity against the stub server. In the first test, a type
 * is chosen from the popup number picker, text is typed and submitted, and the test checks the
 * toast, that the activity finishes, and what the server stored. In the second test, empty or
 * blank text keeps the submit button disabled, and a click anyway is refused with a toast and
 * nothing is stored. toastAfter clicks a button and waits for a new toast.
 */
package com.velrirex.daidai.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.velrirex.daidai.Backend;
import com.velrirex.daidai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoustomerActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static String toastAfter(View button) {
        // a click right after another in the same frame is dropped (ButterKnife's debounce)
        shadowOf(Looper.getMainLooper()).idle();
        // The count is taken before the click, so the wait ends on a toast from this click and not
        // an earlier one.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedbackWithTheChosenTypeReachesTheServer() {
        CoustomerActivity a = Robolectric.buildActivity(CoustomerActivity.class).setup().get();
        a.txt_type.performClick();
        // The popup opened by the type click is the latest PopupWindow the application recorded.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) sheet.getContentView().findViewById(R.id.number_picker)).setValue(1);
        sheet.getContentView().findViewById(R.id.picker_confirm).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(a.getString(R.string.report_someone), a.txt_type.getText().toString());

        // The trailing space must be gone from the stored content, so the text is trimmed before
        // it is sent.
        a.et_q.setText("The rates page does not load ");
        assertEquals(a.getString(R.string.submit_success), toastAfter(a.submit));
        assertTrue(a.isFinishing());
        // The first entry in the server's feedback list is this submission. Its sort field carries
        // the chosen type's label.
        JsonObject stored = backend.server.feedback().get(0);
        assertEquals(a.getString(R.string.report_someone), stored.get("sort").getAsString());
        assertEquals("The rates page does not load", stored.get("content").getAsString());
    }

    @Test
    public void emptyFeedbackIsHeldBackOrRefused() {
        CoustomerActivity a = Robolectric.buildActivity(CoustomerActivity.class).setup().get();
        assertFalse(a.submit.isEnabled());
        // Text made only of whitespace counts as empty, so the button stays disabled.
        a.et_q.setText("   ");
        assertFalse(a.submit.isEnabled());
        // emptied again after typing, the button is disabled again; a click anyway is refused
        a.et_q.setText("x");
        a.et_q.setText("");
        assertFalse(a.submit.isEnabled());
        // performClick runs the click handler even on a disabled view, so the refusal toast comes
        // from the handler's own check.
        assertEquals("Please enter your feedback", toastAfter(a.submit));
        assertFalse(a.isFinishing());
        assertTrue(backend.server.feedback().isEmpty());
    }
}
