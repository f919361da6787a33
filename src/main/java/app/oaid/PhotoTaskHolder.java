/*
 * Keeps one lazily created PhotoTaskHolder for the photo task in progress. setup stores the task
 * id, specification and background color together, while the payment listener is set on its own
 * through setListener. reset drops the shared instance, so the next getInstance builds a fresh
 * holder with every field null. Code that kept the old reference still sees the old data.
 */
package app.oaid;

import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;

import callback.PayCallback;

// singleton holding the current photo task's id, specification, background color and listener
public class PhotoTaskHolder {
    private String taskId;
    private SpecificationConfig specification;
    private PhotoBgColorInfo bgColor;
    private PayCallback listener;

    private static PhotoTaskHolder instance;

    private PhotoTaskHolder() {
        // not to instantiate the object from external
    }

    /**
     * Creates the instance on the first call, or on the first call after reset.
     */
    public static PhotoTaskHolder getInstance() {
        if (instance == null) {
            instance = new PhotoTaskHolder();
        }

        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public String getTaskId() {
        return taskId;
    }

    public PhotoBgColorInfo getBgColor() {
        return bgColor;
    }

    public PayCallback getListener() {
        return listener;
    }

    public SpecificationConfig getSpecification() {
        return specification;
    }

    /**
     * Overwrites all three task fields at once and leaves the listener untouched, so a listener
     * set earlier survives a new setup.
     */
    public void setup(String taskId, SpecificationConfig spec, PhotoBgColorInfo bgColor) {
        this.taskId = taskId;
        this.specification = spec;
        this.bgColor = bgColor;
    }

    public void setListener(PayCallback listener) {
        this.listener = listener;
    }
}
