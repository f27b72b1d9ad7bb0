/*
 * Wraps a RingBuffer with two switches. Reads block until setReady(true) is called, and writes are
 * dropped while writeEnabled is false. A Builder sets the ring size and whether read must fill the
 * whole request or may return whatever the ring holds.
 */
package com.dravavio.qiwu.buffer;

public class BufferedPipe
{
  private Builder builder;
  private RingBuffer buffer;
  private boolean ready = false;
  private boolean writeEnabled = false;
  private final Object readyLock = new Object();

  public void setReady(boolean ready) {
    this.ready = ready;

    // Only a change to true wakes readers parked in read; setting false just makes later reads
    // wait again.
    if (ready)
      synchronized (this.readyLock) {
        if (this.ready)
          this.readyLock.notifyAll();
      }
  }

  public void setWriteEnabled(boolean writeEnabled)
  {
    this.writeEnabled = writeEnabled;
  }

  private BufferedPipe(Builder builder) {
    this.builder = builder;
    this.buffer = new RingBuffer(Builder.getBufferSize(builder));
  }

  public int read(byte[] buffer, int offset, int count)
          throws InterruptedException
  {
    if (!this.ready)
      synchronized (this.readyLock) {
        if (!this.ready) {
          this.readyLock.wait();
        }
      }

    // Blocking mode repeats ring reads and moves the offset past each chunk until count bytes have
    // arrived. Asking for 10 when 4 are buffered copies those 4, then waits and asks for the
    // remaining 6.
    if (Builder.isBlocking(this.builder)) {
      int i = 0;
      int j = count;
      while (true) {
        int k = this.buffer.read(buffer, offset, j);
        i += k;
        if (i >= count)
          break;
        offset += k;
        j = count - i;
      }

      return i;
    }

    return this.buffer.read(buffer, offset, count);
  }

  public void write(byte[] buffer, int offset, int count)
          throws InterruptedException
  {
    // Bytes written while writing is disabled are discarded, not queued.
    if (!this.writeEnabled) {
      return;
    }
    this.buffer.write(buffer, offset, count);
  }

  public static class Builder {
    private int bufferSize = 1024;
    private int chunkSize = 1024;
    private boolean blocking = true;

    public Builder() {
    }

    public static int getBufferSize(Builder builder) { return builder.bufferSize; }

    public static boolean isBlocking(Builder builder) {
      return builder.blocking;
    }
    public Builder setBufferSize(int bufferSize) {
      this.bufferSize = bufferSize;return this;
    }
    public Builder setBlocking(boolean blocking) {
      this.blocking = blocking;return this;
    }
    public BufferedPipe build() {
      return new BufferedPipe(this);
    }
    public Builder setChunkSize(int chunkSize) {
      this.chunkSize = chunkSize;return this;
    }
  }
}
