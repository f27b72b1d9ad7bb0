/*
 * Audio block carrying a byte array; setData casts its argument, so a non-null value that is not a
 * byte[] throws ClassCastException.
 */
package app.audio.player;

public final class AudioDataBlock extends AudioBlock {

    public byte[] data;

    public AudioDataBlock(String name, byte[] data) {
        super(name);
        this.data = data;
    }

    @Override
    public final void setData(Object data) {
        this.data = (byte[]) data;
    }

    @Override
    public final Object getData() {
        return data;
    }

}
