/*
 * Fixed-size circular byte queue whose methods all synchronize on the instance. writePos equal to
 * readPos marks the ring full, so every byte of the array can hold data. write waits while the
 * ring is full, read waits while it is empty, and each side calls notifyAll after moving data.
 */
package com.dravavio.qiwu.buffer;

public class RingBuffer
{
    public byte[] data;
    // -1 while the buffer is empty
    public int writePos = -1;
    public int readPos = 0;

    public RingBuffer(int bufferSize)
  {
      this.data = new byte[bufferSize];
  }

    public synchronized void write(byte[] buffer, int offset, int count)
            throws InterruptedException
  {
    if (buffer == null)
      throw new NullPointerException();
    if ((offset < 0) || (offset > buffer.length) || (count < 0) || (offset + count < 0) || (offset + count > buffer.length))
    {
      throw new IndexOutOfBoundsException();
    }if (count == 0)
      return;
    while (count > 0) {
      if (this.writePos == this.readPos) {
        waitForSpace();
      }

      int i;
      // Picks the free run that can be filled without wrapping. With 8 bytes, writing 5 into an
      // empty ring sets writePos to 5. After 3 are read, readPos is 3, so a write of 6 fills 3 to
      // the end, wraps writePos to 0, then fills 3 - 0 = 3 more; writePos 3 now equals readPos, so
      // the ring is full.
      if (this.readPos < this.writePos) {
        i = this.data.length - this.writePos;
      } else if (this.writePos >= this.readPos) {
        i = 0;
      } else if (this.writePos == -1) {
        // empty buffer: restart both positions at the front
        this.readPos = 0;
        this.writePos = 0;
        i = this.data.length - 0;
      } else {
        i = this.readPos - this.writePos;
      }

      if (i > count) {
        i = count;
      }

      assert (i > 0);

      System.arraycopy(buffer, offset, this.data, this.writePos, i);
      count -= i;
      offset += i;

      this.writePos += i;

      if (this.writePos >= this.data.length) {
        this.writePos = 0;
      }

    }

    notifyAll();
  }

    public synchronized int read(byte[] buffer, int offset, int count)
            throws InterruptedException
  {
    if (buffer == null)
      throw new NullPointerException();
    if ((offset < 0) || (count < 0) || (count > buffer.length - offset))
      throw new IndexOutOfBoundsException();
    if (count == 0) {
      return 0;
    }
    int i = 0;

    // Waits only if the ring is empty at the start; after that it returns what is available, which
    // may be fewer than count bytes.
    if (this.writePos < 0) {
      waitForData();
    }
    while ((this.writePos >= 0) && (count > 0)) {
      // Contiguous unread run: it ends at writePos when that lies ahead of readPos, otherwise at
      // the array end, after which readPos wraps to 0.
      int j = this.writePos > this.readPos ? Math.min(this.data.length - this.readPos, this.writePos - this.readPos) : this.data.length - this.readPos;

      if (j > count) {
        j = count;
      }
      System.arraycopy(this.data, this.readPos, buffer, offset + i, j);

      i += j;
      count -= j;
      this.readPos += j;

      if (this.readPos >= this.data.length) {
        this.readPos = 0;
      }
      if (this.writePos == this.readPos) {
        this.writePos = -1;
      }
    }
    notifyAll();
    return i;
  }

  private void waitForData() throws InterruptedException {
    while (this.writePos < 0) {
      notifyAll();
      wait();
    }
  }

  private void waitForSpace() throws InterruptedException {
    while (this.writePos == this.readPos) {
      notifyAll();
      wait();
    }
  }
}
