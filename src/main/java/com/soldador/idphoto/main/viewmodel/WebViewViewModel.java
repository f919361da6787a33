/*
 * Ties a view model to the WebViewModel helper type; createHelper returns null, so no helper
 * instance is built.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import viewmodel.WebViewModel;

public class WebViewViewModel extends BaseViewModel<WebViewModel> {

    @Override
    protected WebViewModel createHelper() {
        return null;
    }


}
