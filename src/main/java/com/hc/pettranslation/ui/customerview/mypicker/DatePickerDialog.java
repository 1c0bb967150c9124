/*
 * Shows year, month and day NumberPickers side by side above cancel and confirm buttons, all built
 * by Builder.create. The setters only record values. create makes the pickers and wires year and
 * month changes to limit, which trims the month and day ranges so no date past the maximum or past
 * the month's end can be chosen. The listener then gets either the three picked values or a
 * cancel.
 */
package com.hc.pettranslation.ui.customerview.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 年月日选择对话框。选中下标与数值的关系为 数值 = 下标 + 1（年份同样），
 * 超出最大日期的选择会被限制在最大日期。
 */
public class DatePickerDialog extends Dialog {

    /**
     * The year picker spans YEARS before the maximum year up to that year, so it holds 31 values.
     */
    private static final int YEARS = 30;

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    /**
     * Private so dialogs come only from Builder.create.
     */
    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int selectYear;
        private int selectMonth;
        private int selectDay;
        /**
         * The three max fields must be set before create, since picker and limit compare against
         * them.
         */
        private int maxYear;
        private int maxMonth;
        private int maxDay;
        private NumberPicker yearPicker;
        private NumberPicker monthPicker;
        private NumberPicker dayPicker;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int index) {
            // The stored value is index + 1, and picker later clamps it into the range. An index
            // that lands outside, such as 0 giving year 1, shows the nearest end of the range,
            // here maxYear - 30.
            selectYear = index + 1;
            return this;
        }

        public Builder setSelectMonth(int index) {
            selectMonth = index + 1;
            return this;
        }

        public Builder setSelectDay(int index) {
            selectDay = index + 1;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public DatePickerDialog create() {
            DatePickerDialog dialog = new DatePickerDialog(context);
            yearPicker = picker(maxYear - YEARS, maxYear, selectYear);
            monthPicker = picker(1, 12, selectMonth);
            dayPicker = picker(1, 31, selectDay);
            // The day picker gets no listener because its range depends only on year and month.
            NumberPicker.OnValueChangeListener limit = (picker, oldVal, newVal) -> limit();
            yearPicker.setOnValueChangedListener(limit);
            monthPicker.setOnValueChangedListener(limit);
            // Running limit once here trims the starting selection, since the listeners fire only
            // on later changes.
            limit();

            LinearLayout pickers = new LinearLayout(context);
            pickers.setGravity(Gravity.CENTER);
            pickers.addView(yearPicker);
            pickers.addView(monthPicker);
            pickers.addView(dayPicker);
            TextView cancel = button("取消");
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onCancel();
            });
            TextView confirm = button("确定");
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                // Values are sent as {year, month 1-12, day}. A listener must be set, because both
                // buttons call it without a check.
                listener.onDateSelected(new int[]{yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()});
            });
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(cancel);
            buttons.addView(confirm);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(pickers);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        /**
         * 月份与天数不超过最大日期，天数不超过当月天数
         */
        private void limit() {
            // Example: with maxMonth 3 and maxDay 10, choosing the max year caps months at 3.
            // Choosing month 3 then caps days at min(31, 10) = 10, while month 2 keeps that
            // February's full day count.
            boolean lastYear = yearPicker.getValue() == maxYear;
            monthPicker.setMaxValue(lastYear ? maxMonth : 12);
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, hence the minus one. Day 1 keeps set from rolling into
            // the next month, as day 31 would for a 30-day month.
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayPicker.setMaxValue(lastYear && monthPicker.getValue() == maxMonth ? Math.min(days, maxDay) : days);
        }

        private NumberPicker picker(int min, int max, int value) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(Math.max(min, Math.min(max, value)));
            return picker;
        }

        private TextView button(String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 30, 0, 30);
            // Zero width with weight 1 splits the button row equally between the two buttons.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return view;
        }
    }
}
