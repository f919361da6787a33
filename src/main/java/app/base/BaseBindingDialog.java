/*
 * A default-themed dialog that inflates the subclass's data-binding layout in onCreate and shows
 * its root; getBinding is null before then.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is the data-binding layout its subclass names.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    private B binding;

    public BaseBindingDialog(Activity activity) {
        super(activity);
    }

    protected abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent, the root's own layout attributes are dropped and the window sets the
        // size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
    }
}
