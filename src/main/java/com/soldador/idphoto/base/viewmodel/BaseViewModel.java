/*
 * Base ViewModel that gives each subclass one helper of its WebViewModel subtype, built by
 * createHelper only when first needed.
 */
package com.soldador.idphoto.base.viewmodel;

import androidx.lifecycle.ViewModel;

import viewmodel.WebViewModel;

public abstract class BaseViewModel<T extends WebViewModel> extends ViewModel {

    protected final String className = getClass().getSimpleName();

    private T cachedHelper;

    protected abstract T createHelper();

    // Created lazily on first access and reused afterwards
    protected final T getHelper() {
        // If createHelper returns null, the cache stays empty and the next call runs createHelper
        // again.
        if (cachedHelper == null) {
            cachedHelper = createHelper();
        }
        return cachedHelper;
    }
}
