/*
 * Base fragment that inflates a data-binding layout in onCreateView and creates a view model of
 * the class named by its own first generic type argument. The view model is made in
 * onActivityCreated, or lazily by getViewModel, through a provider scoped to this fragment.
 * Lifecycle callbacks are traced through Logger with a suffix that subclasses may supply.
 */
package com.soldador.idphoto.base.ui;

import common.Logger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment {
    private VM viewModel;
    private VDB binding;
    protected Context context;
    protected FragmentActivity activity;
    public final String tag = this.getClass().getSimpleName();

    /**
     * 获取布局资源id
     *
     * @return 布局资源id
     */
    protected abstract int getLayoutId();


    private VM createViewModel() {
        // NewInstanceFactory builds the class through its no-argument constructor, so the view
        // model class needs one; the store belongs to the fragment, so the model is not shared
        // with the host activity.
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(getViewModelClass());
    }

    /**
     * As in BaseActivity, the direct superclass must be parameterized with a concrete view model
     * class, otherwise the exception is thrown.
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
     * 获取UI控件的数据绑定类
     */
    protected VDB getBinding() {
        return binding;
    }



    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.trace(tag, "onActivityCreated()" + getLogSuffix());
        // If getViewModel already ran, the provider returns that same instance for the same class,
        // so this assignment does not replace it with a new one.
        viewModel = createViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.trace(tag, "onAttach()" + getLogSuffix());
        this.context = context;
        // The host must be a FragmentActivity, otherwise this cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
        getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.trace(tag, "onCreateView()" + getLogSuffix());
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.trace(tag, "onDestroy()" + getLogSuffix());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.trace(tag, "onDestroyView()" + getLogSuffix());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.trace(tag, "onDetach()" + getLogSuffix());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.trace(tag, "onPause()" + getLogSuffix());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.trace(tag, "onResume()" + getLogSuffix());
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.trace(tag, "onStart()" + getLogSuffix());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.trace(tag, "onStop()" + getLogSuffix());
    }

    /**
     * Appended to every lifecycle trace; empty by default and overridable to tell instances apart
     * in the log.
     */
    protected String getLogSuffix() {
        return "";
    }
}
