package app.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Creates the holder for one row type of a BaseListAdapter.
 */
public interface ViewHolderFactory {
    BaseViewHolder<? extends ViewDataBinding> create(ViewGroup viewGroup);
}
