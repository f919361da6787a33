/*
 * Turns the size values held in a lazily created info object into a custom-size specification,
 * with dimensions rounded to whole numbers and joined as "W*H" text. The background colours come
 * from the first loaded specification that has a non-empty colour list, or from the preset colours
 * when no specification has one. Callers fill the object returned by getCustomSpecificationInfo
 * before calling createCustomSpecification, which reads the field directly.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.CustomSpecificationInfo;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import app.oaid.AppState;
import app.util2.EmptyCheckUtil;

import viewmodel.WebViewModel;

import java.util.List;

/**
 * 自定义尺寸 ViewModel
 */
public class CustomSpecificationViewModel extends BaseViewModel<WebViewModel> {

    /**
     * Holds the pixel and millimetre sizes the user enters; it stays null until
     * getCustomSpecificationInfo creates it.
     */
    private CustomSpecificationInfo customInfo;

    @Override
    protected WebViewModel createHelper() {
        // No helper is created, so getHelper gives this view model no repository to work with.
        return null;
    }


    /**
     * 创建自定义规格
     */
    public SpecificationConfig createCustomSpecification() {
        SpecificationConfig config = new SpecificationConfig("自定义尺寸");
        // Each value is rounded to the nearest int, so a pixel width of 295.5 with a height of
        // 413.2 gives the text "296*413".
        int pxW = Math.round(customInfo.getPxWidth());
        int pxH = Math.round(customInfo.getPxHeight());
        int mmW = Math.round(customInfo.getMmWidth());
        int mmH = Math.round(customInfo.getMmHeight());
        config.setPx(pxW + "*" + pxH);
        config.setMm(mmW + "*" + mmH);
        config.setColor(getColorList());
        return config;
    }


    /**
     * 获取自定义颜色列表：
     * 1. 第一个配置中的颜色列表
     * 2. 预设的颜色
     */
    private List<PhotoBgColorInfo> getColorList() {
        // A null list and an empty list both fall through to the preset colours.
        List<PhotoBgColorInfo> list = findFirstColorList();
        if (!EmptyCheckUtil.isCollectionEmpty(list)) {
            return list;
        }
        return AppState.getPresetBgColors();
    }


    /**
     * 获取第一个颜色列表
     * <p>
     * 获取适用于自定义尺寸的颜色列表。
     *
     * 规则：获取第一个具有颜色列表的配置，如果有返回此颜色列表，如果没有返回 null。
     * @return 颜色列表或 null
     */
    private List<PhotoBgColorInfo> findFirstColorList() {
        // Stays null unless a specification with a non-empty colour list is found.
        List<PhotoBgColorInfo> result = null;
        //获取全部的证件照规格配置
        List<SpecificationConfigGroup> groups = AppState.getSpecGroups();

        // A null or empty group list skips the search and returns null.
        if (groups != null && !groups.isEmpty()) {

            for (SpecificationConfigGroup group : groups) {
                //未找到规格列表，判断下一项
                if (EmptyCheckUtil.isCollectionEmpty(group.getList())){
                    continue;
                }

                for (SpecificationConfig config : group.getList()) {
                    //未获取到颜色列表，进行下一个
                    if (EmptyCheckUtil.isCollectionEmpty(config.getColor())) {
                        continue;
                    }

                    //找到了颜色列表， 赋值，并退出循环
                    result = config.getColor();
                    // This break only leaves the inner loop; the result check below also stops the
                    // outer loop, so the first match in group order wins.
                    break;
                }

                if (result != null) {
                    //找到了颜色列表，退出循环
                    break;
                }
            }
        }

        return result;
    }


    /**
     * 获取自定义尺寸项
     */
    public CustomSpecificationInfo getCustomSpecificationInfo() {
        // Lazily created on first access, so repeated calls return and edit the same instance.
        if (customInfo == null) {
            customInfo = new CustomSpecificationInfo();
        }

        return customInfo;
    }
}
