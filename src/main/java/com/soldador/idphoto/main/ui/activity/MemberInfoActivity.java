/*
 * Shows the member state cached in AppState as one of three cases: not logged in, member with
 * pendtime, or not opened. The screen first draws from the cache, then queryMemberCard refreshes
 * it. Each member info emission redraws from AppState again, not from the emitted value. A tap on
 * the member row queries again only while no member is cached.
 */
package com.soldador.idphoto.main.ui.activity;

import android.text.TextUtils;
import android.view.View;

import common.Logger;

import app.databinding.MemberInfoBinding;

import app.oaid.AppState;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.viewmodel.MemberViewModel;

public class MemberInfoActivity extends BaseActivity<MemberViewModel, MemberInfoBinding>
{
    private static final String TAG = "MemberInfoActivity";

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_member_info;
    }

    @Override
    protected void initViews()
    {
        String title = getResources().getString(R.string.member_text);
        getBinding().titleView.setTitleText(title);
        // 初始化旧数据默认展示
        updateMemberView();
        initClickListener();
        // 获取会员信息
        getViewModel().queryMemberCard();
    }

    @Override
    protected void initData()
    {
        getViewModel().getMemberInfoLiveData().observe(this, memberInfo -> onMemberInfoChanged(memberInfo));
    }

    /**
     * 会员信息接口返回后，更新界面
     */
    private void onMemberInfoChanged(MemberInfo memberInfo)
    {
        // The emitted object is not used. The view is rebuilt from AppState.getMember().
        updateMemberView();
    }

    private void updateMemberView()
    {
        MemberInfo cache = AppState.getMember();
        if(cache == null)
        {
            getBinding().memberInfoText.setText("未登录");
            getBinding().deadlineText.setVisibility(View.GONE);
        }
        else if(cache.isMember())
        {
            // A null or empty pendtime is shown as "--".
            String infoText = TextUtils.isEmpty(cache.getPendtime()) ? "--" : cache.getPendtime();
            getBinding().memberInfoText.setText(infoText);
            getBinding().deadlineText.setVisibility(View.VISIBLE);
        }
        else
        {
            getBinding().memberInfoText.setText("未开通");
            getBinding().deadlineText.setVisibility(View.GONE);
        }
    }

    private void initClickListener()
    {
        getBinding().memberContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                MemberInfo memberInfo = AppState.getMember();
                // With a cached member, a tap only logs. A query is sent only while nothing is
                // cached.
                if(memberInfo != null)
                {
                    Logger.d(TAG, "initClickEvent(), 会员已登录. " + memberInfo);
                }
                else
                {
                    getViewModel().queryMemberCard();
                }
            }
        });
    }

}
