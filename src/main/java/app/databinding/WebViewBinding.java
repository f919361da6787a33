/*
 * Abstract base holding a custom TitleView and a WebView as final fields that a subclass supplies
 * once through the constructor; it declares no inflate methods, so instances exist only through a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class WebViewBinding extends AppDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }
}
