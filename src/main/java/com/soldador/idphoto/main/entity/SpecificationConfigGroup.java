/*
 * Groups several SpecificationConfig entries under one name for photo types that come in more than
 * one size. It only stores the name and the list, with no checks.
 */
package com.soldador.idphoto.main.entity;

import java.util.List;

/**
 * 用于组合配置有多个尺寸的证件照类型
 */
public class SpecificationConfigGroup {

    private String name;

    private List<SpecificationConfig> list;

    public List<SpecificationConfig> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<SpecificationConfig> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

}
