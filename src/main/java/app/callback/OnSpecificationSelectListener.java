package app.callback;

import com.soldador.idphoto.main.entity.SpecificationConfig;

/**
 * Told which photo specification was chosen in the specification list.
 */
public interface OnSpecificationSelectListener {
    void onSpecificationSelected(SpecificationConfig config);
}
