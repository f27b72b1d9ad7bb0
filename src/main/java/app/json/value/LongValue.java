/*
 * Wraps a long as a JsonNumber, handing the context and value unchanged to the parent constructor.
 */
package app.json.value;

import app.json.ValueContext;

public class LongValue  extends JsonNumber
{
    public LongValue(ValueContext context,long value)
    {
        super(context,value);
    }
}
