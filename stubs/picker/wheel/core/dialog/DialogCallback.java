package picker.wheel.core.dialog;

/**
 * Stand-in for the wheel-picker library's (AndroidPicker, not served) bridge from the picker's submit to a
 * year-and-month listener: hands on the chosen year and month as the picker's wheels show them.
 */
public class DialogCallback implements MonthPicker.OnPickListener {
    public final MonthPicker picker;
    public final MonthPicker.OnYearMonthPickListener listener;

    public DialogCallback(MonthPicker picker, MonthPicker.OnYearMonthPickListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public void onPicked() {
        listener.onDatePicked(picker.getSelectedYear(), picker.getSelectedMonth());
    }
}
