/*
 * Lists the purchase records passed in through the intent as a vertical list, with an empty view
 * when there are none. handleIntent stores the parcelable list, and initViews builds the adapter
 * from it and chooses the empty view's visibility, so it relies on handleIntent having run first.
 * Nothing reloads afterwards: initData does no work.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PurchaseRecordAdapter;
import app.databinding.ActivitySinglePurchaseRecordsBinding;
import app.util2.EmptyCheckUtil;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.viewmodel.SinglePurchaseViewModel;

import java.util.ArrayList;

public class SinglePurchaseRecordsActivity extends BaseActivity<SinglePurchaseViewModel, ActivitySinglePurchaseRecordsBinding> {
    /**
     * Intent key under which callers put an ArrayList of parcelable PurchaseRecord items.
     */
    public static String EXTRA_RECORDS = "records";
    private ArrayList<PurchaseRecord> records;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_purchase_records;
    }

    @Override
    protected void initViews() {
        String title = getResources().getString(R.string.single_purchase_record);
        getBinding().titleView.setTitleText(title);
        setupRecyclerView(getBinding().recordList);

        // Visibility is decided once here; since initData loads nothing, the empty view never
        // changes afterwards.
        if (EmptyCheckUtil.isCollectionEmpty(records)) {
            getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // getParcelableArrayListExtra returns null when the extra is absent, leaving records null.
        records = intent.getParcelableArrayListExtra(EXTRA_RECORDS);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from records as they are at this point, so records must already be
        // read from the intent.
        recyclerView.setAdapter(new PurchaseRecordAdapter(records));
    }

}
