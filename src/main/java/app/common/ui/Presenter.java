package app.common.ui;

/**
 * Base presenter for MVP support, driven by the
 * lifecycle of its view
 */
public interface Presenter {

    /**
     * Indicate should start
     */
    void start();

    /**
     * Indicate should release all resources that should not
     * stay in memory
     */
    void release();

}
