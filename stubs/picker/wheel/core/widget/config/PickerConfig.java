package picker.wheel.core.widget.config;

/** Stand-in for the wheel-picker library's (AndroidPicker, not served) divider settings: whether the line shows. */
public class PickerConfig {
    public boolean visible = true;
}
