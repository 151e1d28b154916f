/*
 * Plain data holder for a list of categories, each with name, image and condition strings.
 */
package com.velrirex.daidai.bean;

import java.util.List;

public class CategoryListBean {
    public List<CategoryBean> category;

    public static class CategoryBean {
        public String name;
        public String image;
        public String condition;
    }
}
