/*
 * Base activity that ties a data-binding layout to a view model chosen from its own generic type.
 * onCreate reads the launching intent through handleIntent, inflates the layout from getLayoutId,
 * creates the view model, then calls initData and initViews in that order. Subclasses supply the
 * layout and those two hooks, and lifecycle steps are traced through Logger; onPause also hides
 * the soft keyboard.
 */
package com.soldador.idphoto.base.ui;

import common.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import viewmodel.WebViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VM extends BaseViewModel<? extends WebViewModel>, VDB extends ViewDataBinding> extends AppCompatActivity {
    protected Activity activity;
    protected final String logTag = this.getClass().getSimpleName();
    protected final String tag = this.getClass().getSimpleName();
    /**
     * 获取布局资源id
     *
     * @return 布局资源id
     */
    protected abstract int getLayoutId();

    protected VDB binding;
    //ViewModel
    private VM viewModel;
    //上下文
    protected Context context;

    /**
     * 获取Intent传递过来的数据
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.d(tag, "getIntentDatas(), intent is null !");

            return;
        }
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
    }

    /**
     * Returns the first type argument of the direct generic superclass, so the concrete activity
     * must extend BaseActivity with a concrete view model class; when the direct superclass is not
     * parameterized, as with a further non-generic subclass, the type is a plain Class and the
     * exception is thrown.
     */
    private Class<VM> getViewModelClass() {
        Type type = this.getClass().getGenericSuperclass();

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return ((Class<VM>) parameterizedType.getActualTypeArguments()[0]);
        } else {
            throw new RuntimeException("view model 初始化失败！");
        }
    }

    /**
     * Gives extra view models of any type, scoped to this activity like the default one.
     */
    protected <MVM extends ViewModel> MVM obtainViewModel(Class<MVM> viewModelClass) {
        return new ViewModelProvider(this).get(viewModelClass);
    }

    /**
     * A ViewModelProvider scoped to this activity returns the same instance for the same class
     * while the activity's view model store lives, including across configuration changes.
     */
    protected VM createDefaultViewModel() {
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    //初始化数据
    protected abstract void initData();

    //初始化控件
    protected abstract void initViews();

    /**
     * 获取UI控件的数据绑定类
     */
    public VDB getBinding() {
        return binding;
    }

    /**
     * 获取绑定的视图模型
     */
    public VM getViewModel() {
        // Creates the view model lazily if it is requested before onCreate has set it.
        if (viewModel == null) {
            viewModel = createDefaultViewModel();
        }
        return viewModel;
    }

    public void onBackBtnClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.trace(logTag, "onCreate()");
        this.context = this;
        this.activity = this;
        // Intent data is read before the layout and view model are set up, so initData and
        // initViews can rely on what handleIntent stored.
        getIntentData();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createDefaultViewModel();
        // initData runs before initViews; both run after binding and viewModel are set.
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.trace(logTag, "onDestroy()");
    }

    public void onRightBtnClick(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.trace(logTag, "onPause()");
        // 隐藏输入法键盘
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.trace(logTag, "onResume()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.trace(logTag, "onStart()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.trace(logTag, "onStop()");
    }
}
