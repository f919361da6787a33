/*
 * Declares the lifecycle a load request exposes: begin, pause, clear and state queries.
 */
package glide.request;

public interface Request {

    boolean isComplete();

    void clear();

    boolean isCleared();

    void begin();

    boolean isRunning();

    void pause();

    boolean isEquivalentTo(Request other);

    boolean isResourceSet();

}
