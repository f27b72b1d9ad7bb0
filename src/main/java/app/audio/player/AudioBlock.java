/*
 * Named audio item base; subclasses hold the payload as an Object.
 */
package app.audio.player;

public abstract class AudioBlock {

    public String name;

    public AudioBlock(String name) {
        this.name = name;
    }

    public abstract void setData(Object data);

    public abstract Object getData();
}
