/*
 * Holds a number as a double plus a flag recording whether it came from an int, and formats it on
 * that basis: integral values print without a fractional part, others use Java's default double
 * text.
 */
package app.json.value;

import app.json.ValueContext;

public class NumericValue extends CartAdapter
{
    public double doubleValue;
    public boolean integral;

    public NumericValue(int value)
    {
        doubleValue = (double)value;
        integral = true;
    }

    public NumericValue(double value) {
        doubleValue = value;
        integral = false;
    }

    @Override
    public boolean isNumeric() { return true; }

    public boolean isIntegral() { return integral; }

    @Override
    public String format(ValueContext context)
    {
        // Example: new NumericValue(5) prints "5", while new NumericValue(5.0) prints "5.0".
        if (integral) {
            return String.valueOf((int)doubleValue);
        }

        return String.valueOf(doubleValue);
    }

    public double getDoubleValue() {
        return doubleValue;
    }
}
