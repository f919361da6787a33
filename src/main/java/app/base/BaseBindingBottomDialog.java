/*
 * A dialog with the BottomDialog style. In onCreate it inflates the subclass's layout through data
 * binding, makes the root its content, and pins the window to the bottom at full width and content
 * height. getBinding returns null until onCreate has run.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

/**
 * A full-width sheet at the bottom of the screen whose content is the data-binding layout its
 * subclass names.
 */
public abstract class BaseBindingBottomDialog<B extends ViewDataBinding> extends Dialog {
    protected final String TAG = getClass().getSimpleName();
    private B binding;

    public BaseBindingBottomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    protected abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the size comes from the window layout set below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
