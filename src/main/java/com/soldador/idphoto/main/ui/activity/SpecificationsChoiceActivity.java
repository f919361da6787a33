/*
 * Lists the available specifications and opens the photo screen for the one the user picks.
 * initViews wires the back button and an adapter with no items, then asks the view model to load.
 * initData observes the items LiveData and swaps each new list into the adapter. Picks arrive in
 * onSpecificationSelected, which starts TakePhotoActivity with the chosen config as an extra.
 */
package com.soldador.idphoto.main.ui.activity;

import common.Logger;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ProductTypeAdapter;
import app.databinding.PhotoListBinding;

import app.callback.OnSpecificationSelectListener;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.SpecificationsChoiceViewModel;

import java.util.List;

import app.base.SpecificationItem;

/**
 * 「规格选择」页面。
 */
public class SpecificationsChoiceActivity extends BaseActivity<SpecificationsChoiceViewModel, PhotoListBinding>
        implements OnSpecificationSelectListener {

    private final static String TAG = SpecificationsChoiceActivity.class.getSimpleName();

    private ProductTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specifications_choice;
    }

    @Override
    protected void initViews() {
        initBackButton();
        initRecyclerView();
        getViewModel().loadSpecifications();
    }

    @Override
    protected void initData() {
        // Each emission replaces the whole item list rather than appending to it.
        getViewModel().getItemsLiveData().observe(this, new Observer<List<SpecificationItem>>() {
            @Override
            public void onChanged(List<SpecificationItem> items) {
                // No null check here: adapter is assigned in initRecyclerView during initViews, so
                // that must happen before the first emission arrives.
                adapter.setItems(items);
            }
        });
    }

    private void initBackButton() {
        getBinding().backContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back control only closes this screen, returning to whatever started it.
                finish();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getBinding().recyclerList.setLayoutManager(layoutManager);
        // Starts with null items. Selections come back through onSpecificationSelected.
        adapter = new ProductTypeAdapter(null, this);
        getBinding().recyclerList.setAdapter(adapter);
    }

    @Override
    public void onSpecificationSelected(SpecificationConfig data) {
        Logger.debug(TAG, "onSpecificationSelected(data)");
        // 启动 TakePhotoActivity 并传递选择的规格数据
        Intent intent = new Intent(context, TakePhotoActivity.class);
        // The key must match what TakePhotoActivity reads; it reads it with getSerializableExtra,
        // so the config travels as a Serializable.
        intent.putExtra("selected_specification", data);
        startActivity(intent);
    }
}
