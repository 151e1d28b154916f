package com.velrirex.daidai.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrirex.daidai.R;

/**
 * Bottom sheet with one wheel over the given options, a cancel and a confirm button. The
 * listener gets the choice (or the cancel); the caller dismisses.
 * It holds its PopupWindow instead of extending it: callers hand findViewById(...) straight to
 * showAtLocation, which PopupWindow's View and IBinder overloads would make ambiguous.
 */
public class SelectDateNumberPickerPopupWindow {
    private PopupWindow popupWindow;
    private String[] options;
    private NumberPicker picker;
    private OnAreaSelectedListener listener;

    /**
     * @param outsideCancelable a touch outside the sheet or the Back key closes it
     * @param wrapSelectorWheel the wheel runs round from the last option to the first
     */
    public SelectDateNumberPickerPopupWindow(Activity context, String[] options, String cancelText, String confirmText,
                                             OnAreaSelectedListener listener, boolean outsideCancelable, boolean wrapSelectorWheel) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_number_picker, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, outsideCancelable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.widget_dialog_bg)));
        popupWindow.setOutsideTouchable(outsideCancelable);
        this.options = options;
        this.listener = listener;

        picker = view.findViewById(R.id.number_picker);
        // The wheel is scrolled, never typed into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (options != null && options.length > 0) {
            picker.setMinValue(0);
            picker.setMaxValue(options.length - 1);
            picker.setDisplayedValues(options);
            picker.setValue(0);
        }
        picker.setWrapSelectorWheel(wrapSelectorWheel);

        TextView cancel = view.findViewById(R.id.picker_cancel);
        TextView confirm = view.findViewById(R.id.picker_confirm);
        cancel.setText(cancelText);
        confirm.setText(confirmText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectDateNumberPickerPopupWindow.this.listener != null) {
                    SelectDateNumberPickerPopupWindow.this.listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectDateNumberPickerPopupWindow.this.listener != null) {
                    SelectDateNumberPickerPopupWindow.this.listener.onSelected(getSelectArea());
                }
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The option under the wheel, or null when there are no options.
     */
    private SelectArea getSelectArea() {
        if (options == null || options.length == 0) {
            return null;
        }
        SelectArea area = new SelectArea();
        area.other = options[picker.getValue()];
        return area;
    }

    public interface OnAreaSelectedListener {
        void onSelected(SelectArea area);

        void onCancel();
    }

    public static class SelectArea {
        public String other;
    }
}
