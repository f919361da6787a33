/*
 * Abstract binding base with no views of its own. It only forwards the component, root and local
 * field count to AppDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends AppDataBinding {

    protected ContentViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
