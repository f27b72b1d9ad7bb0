/*
 * Runs a countdown off the UI thread, posting messages to the owning field's countdownHandler. If
 * that handler is null at start, the thread ends without sending anything.
 */
package app.payment.cardform.fields;

import android.os.Message;

// 倒计时线程：每秒通过 handler 发送剩余秒数，结束或中断时发送消息 1
public final class CountdownThread extends Thread
{
    public final SmsCodeField owner;
    public final int seconds;

    @Override
    public final void run()
    {
        if (owner.countdownHandler != null)
        {
            // The deadline uses int multiplication, so seconds must stay below about 2.1 million
            // to avoid overflow.
            long timestamp = System.currentTimeMillis() + seconds * 1000;
            int current;

            while (true)
            {
                long now = System.currentTimeMillis();

                if (now > timestamp)
                    break;

                // Example: for 60 seconds, the first pass gives (60000 + 60) / 1000 = 60. Once
                // fewer than 940 ms remain, the result is 0 and the loop stops.
                current = (int)((timestamp - now + seconds) / 1000L);

                if (current <= 0)
                    break;

                Message message = Message.obtain();
                message.what = 0;
                message.arg1 = current;

                owner.countdownHandler.sendMessage(message);
                try
                {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException e)
                {
                    owner.countdownHandler.sendEmptyMessage(1);

                    return;
                }
            }

            owner.countdownHandler.sendEmptyMessage(1);
        }
    }

    public CountdownThread(SmsCodeField field, int position)
    {
        owner = field;
        seconds = position;
    }
}
