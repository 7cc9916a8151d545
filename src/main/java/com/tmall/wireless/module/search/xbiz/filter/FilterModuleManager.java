/*
 * Turns the filter data held in a FilterVMModel into an ordered list of GroupModule rows, one per
 * filter section. The constructor first puts a default module list into the model if it has none.
 * It then walks that list and, by each module's name, calls a builder that adds a group only when
 * the matching data is present. Each module's line value becomes the group's minShowLines, and -1
 * forces the group expanded with no arrow. Callers then read the groups by index or by type, and
 * nameToUtName maps the same module names to labels.
 */
package com.tmall.wireless.module.search.xbiz.filter;

import com.tmall.wireless.module.search.xbase.beans.BrandItemBean;
import com.tmall.wireless.module.search.xbase.beans.CatBean;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.FilterModule;
import com.tmall.wireless.module.search.xbase.beans.LocBean;
import com.tmall.wireless.module.search.xbase.beans.PropItemBean;
import com.tmall.wireless.module.search.xbase.beans.PropValueBean;
import com.tmall.wireless.module.search.xbase.beans.UserLocationBean;

import java.util.ArrayList;
import java.util.List;

public class FilterModuleManager {

    /**
     * Filled only during construction. Its order follows the module list, and prop_list can add
     * several entries.
     */
    final List<GroupModule> mGroupModule;

    private FilterVMModel mFilterVMModel;

    /**
     * Fallback list used when the model has none. Each entry yields at most one group, except
     * prop_list, which yields one group per usable property.
     */
    FilterModule[] getDefaultModule() {
        return new FilterModule[]{new FilterModule("brand_list", 1, 2),
                new FilterModule("cat", 2, 2), new FilterModule("price", 3, -1),
                new FilterModule("userloc", 4, 0),
                new FilterModule("loc", 5, 0),
                new FilterModule("filterinfo_list", 6, -1),
                new FilterModule("shop_type", 7, -1),
                new FilterModule("prop_list", 8,0)};
    }


    public FilterModuleManager(FilterVMModel filterVMModel){
        this.mFilterVMModel = filterVMModel;
        mGroupModule = new ArrayList<>();

        // The default is written into the model itself, so later calls to getFilterModuleList
        // return it too.
        if(mFilterVMModel.getFilterModuleList() == null) {
            FilterModule[] dataModuleList = getDefaultModule();
            mFilterVMModel.filterModuleList = dataModuleList;
        }

        // Must run after the fallback, because makeModuleOrder loops over the array without
        // checking for null.
        makeModuleOrder(mFilterVMModel);

    }

    /**
     * Dispatches on the name. Unknown names are skipped, and a name listed twice builds its groups
     * twice.
     */
    private void makeModuleOrder(FilterVMModel filterVMModel){


        FilterModule[] mFilterModules = filterVMModel.getFilterModuleList();
        for(FilterModule mFilterModule:mFilterModules){
            String name = mFilterModule.name;

            if ("brand_list".equals(name)) {
                makeBrandGroup(mFilterModule, name);
            } else if ("cat".equals(name)) {
                makeCatGroup(mFilterModule, name);
            } else if ("price".equals(name)) {
                makePriceGroup(mFilterModule, name);
            } else if ("userloc".equals(name)) {
                makeUserlocGroup(mFilterModule, name);
            } else if ("loc".equals(name)) {
                makeLocGroup(mFilterModule, name);
            } else if ("filterinfo_list".equals(name)) {
                makeFilterInfoGroup(mFilterModule, name);
            } else if ("shop_type".equals(name)) {
                makeShopTypeGroup(mFilterModule, name);
            } else if ("prop_list".equals(name)) {
                makePropertiesGroup(mFilterModule, name);
            }
        }

    }

    /**
     * Adds one group per property that has at least one value. Properties with a null or empty
     * valueList are skipped and do not advance propIndex. For example, props [A(empty), B, C] give
     * B propIndex 0 and C propIndex 1.
     */
    private void makePropertiesGroup(FilterModule mFilterModule, String name) {
        GroupModule groupModule;
        PropItemBean[] propItemBeans;
        propItemBeans = mFilterVMModel.getPropList();
        int propIndex = 0;
        if (propItemBeans != null) {
            for (PropItemBean propItem : propItemBeans) {
                groupModule = new GroupModule();
                if (propItem.valueList == null || propItem.valueList.length == 0) {
                    continue;
                }
                groupModule.name = name;
                groupModule.nikName = propItem.name;
                groupModule.type = GroupModuleType.PROP_FILTER;
                groupModule.propIndex = propIndex++;
                groupModule.childCount = 1;

                groupModule.minShowLines = mFilterModule.line;

                // Any selected value forces the group expanded with no arrow, the same result as a
                // line value of -1.
                boolean isSelected = false;
                for (PropValueBean propValueBean : propItem.valueList) {
                    if (propValueBean.isSelected) {
                        isSelected = true;
                        break;
                    }
                }

                if (isSelected == true) {
                    groupModule.isExpand = true;
                    groupModule.isShowArrow = false;
                }

                if (groupModule.minShowLines == -1) {
                    groupModule.isExpand = true;
                    groupModule.isShowArrow = false;
                }

                mGroupModule.add(groupModule);
            }
        }
    }

    /**
     * Added whenever the list is non-null, even when it is empty; userloc, by contrast, also needs
     * a length above 0.
     */
    private void makeShopTypeGroup(FilterModule mFilterModule, String name) {
        if (mFilterVMModel.getShopTypeList() != null) {
            GroupModule groupModule = new GroupModule();
            groupModule.name = name;
            groupModule.nikName = "店铺类型";
            groupModule.type = GroupModuleType.SHOP_TYPE_FILTER;
            groupModule.childCount = 1;

            groupModule.minShowLines = mFilterModule.line;

            if (groupModule.minShowLines == -1) {
                groupModule.isExpand = true;
                groupModule.isShowArrow = false;
            }

            mGroupModule.add(groupModule);
        }
    }

    /**
     * A null or empty filter info array returns before the group is added.
     */
    private void makeFilterInfoGroup(FilterModule mFilterModule, String name) {
        if (mFilterVMModel.getFilterInfoList() != null) {
            GroupModule groupModule = new GroupModule();
            groupModule.name = name;
            groupModule.nikName = "商品类型";
            groupModule.type = GroupModuleType.SHOP_PROMOTION_FILTER;
            groupModule.childCount = 1;

            groupModule.minShowLines = mFilterModule.line;
            FilterInfoItemBean[] filterInfoItemBeans = mFilterVMModel.getFilterInfoList();
            if (filterInfoItemBeans == null || filterInfoItemBeans.length <= 0) {
                return;
            }
            if (groupModule.minShowLines == -1) {
                groupModule.isExpand = true;
                groupModule.isShowArrow = false;
            }

            mGroupModule.add(groupModule);
        }
    }

    /**
     * Requires the LocBean to have isExist set, not merely to be non-null.
     */
    private void makeLocGroup(FilterModule mFilterModule, String name) {
        LocBean locBean;
        locBean = mFilterVMModel.getLoc();
        if (locBean != null && locBean.isExist) {
            GroupModule groupModule = new GroupModule();
            groupModule.name = name;
            groupModule.nikName = "商品所在地";
            groupModule.type = GroupModuleType.LOCATION_FILTER;
            groupModule.childCount = 1;

            groupModule.minShowLines = mFilterModule.line;

            if (groupModule.minShowLines == -1) {
                groupModule.isExpand = true;
                groupModule.isShowArrow = false;
            }

            mGroupModule.add(groupModule);
        }
    }

    /**
     * Needs a non-empty array, so a null or zero-length userLoc adds no group.
     */
    private void makeUserlocGroup(FilterModule mFilterModule, String name) {
        UserLocationBean[] userLocationBeans;
        userLocationBeans = mFilterVMModel.getUserLoc();
        if (userLocationBeans != null && userLocationBeans.length > 0) {
            GroupModule groupModule = new GroupModule();
            groupModule.name = name;
            groupModule.nikName = "配送至";
            groupModule.type = GroupModuleType.USER_LOCATION;
            groupModule.childCount = 1;

            groupModule.minShowLines = mFilterModule.line;

            if (groupModule.minShowLines == -1) {
                groupModule.isExpand = true;
                groupModule.isShowArrow = false;
            }

            mGroupModule.add(groupModule);
        }


    }

    //Price Group

    private void makePriceGroup(FilterModule mFilterModule, String name){
        // The group is built first but added only when a PriceBean exists. childCount is set after
        // the add, and the list holds this same object, so it sees that value.
        GroupModule groupModule = new GroupModule();
        groupModule.name = name;
        groupModule.nikName="价格";
        groupModule.type = GroupModuleType.PRICE_AREA_FILTER;
        groupModule.minShowLines = mFilterModule.line;

        if(mFilterVMModel.getPriceBean() != null){
            if(groupModule.minShowLines == -1){
                groupModule.isExpand = true;
                groupModule.isShowArrow = false;
            }
            mGroupModule.add(groupModule);
            groupModule.childCount = 1;
        }

    }

    private void makeCatGroup(FilterModule mFilterModule, String name){
        GroupModule groupModule = new GroupModule();
        groupModule.name = name;
        groupModule.nikName = "类别";
        groupModule.type = GroupModuleType.CATEGORY_FILTER;
        groupModule.minShowLines = mFilterModule.line;

        CatBean catBean = mFilterVMModel.getCatBean();

        int lines = 0;
        int cats = 0;

        if(catBean != null) {


            if(catBean.catList != null) {
                // Cells are counted three per line, rounded up: 7 categories give (7+2)/3 = 3
                // lines. Lines from catList and selectedCatPath are summed.
                lines += (catBean.catList.length + 2) / 3;
                cats += catBean.catList.length;
            }
            if(catBean.selectedCatPath != null) {
                lines += (catBean.selectedCatPath.length+2)/3;
                cats += catBean.selectedCatPath.length;
            }
        }


        // For example, 3 lines against minShowLines 2 shows the arrow. With minShowLines -1 the
        // arrow is set here, but the -1 branch below clears it.
        if(lines > groupModule.minShowLines){
            groupModule.isShowArrow = true;
        }else{
            groupModule.isShowArrow = false;
        }

        // The group is added only when the two arrays together have at least one entry.
        if (cats != 0) {
            groupModule.childCount = 1;
                 if(groupModule.minShowLines == -1){
                     groupModule.isExpand = true;
                     groupModule.isShowArrow = false;
                 }
            mGroupModule.add(groupModule);
        }
    }

    private void makeBrandGroup(FilterModule mFilterModule, String name){
        GroupModule groupModule = new GroupModule();
        groupModule.name = name;
        groupModule.nikName = "品牌";
        groupModule.type = GroupModuleType.BRAND_FILTER;
        groupModule.minShowLines = mFilterModule.line;


        BrandItemBean[] brandItemBeans = mFilterVMModel.getBrandList();

        if(brandItemBeans != null && brandItemBeans.length > 0){

            int length = brandItemBeans.length;

            // Ceiling of length/3: 7 brands give 3 lines, which is more than a minShowLines of 2,
            // so the arrow shows.
            int line = (length + 2) / 3;

            if(line <= groupModule.minShowLines){
                groupModule.isShowArrow = false;
            }else{
                groupModule.isShowArrow = true;
            }

            groupModule.childCount = 1;

            if(groupModule.minShowLines == -1){
                groupModule.isExpand = true;
                groupModule.isShowArrow = false;
            }
            mGroupModule.add(groupModule);

        }else{
            // This group is never added to the list, so this childCount is not seen through the
            // manager.
            groupModule.childCount = 0;
        }
    }

    /**
     * One row per filter section. isShowArrow defaults to true, so price, userloc, loc, shop type
     * and filter info groups keep the arrow unless their line value is -1.
     */
    public static class GroupModule {

        public String name;
        public String nikName;
        public GroupModuleType type;
        public boolean isExpand;
        public boolean isShowArrow = true;
        public int childCount;
        public int minShowLines;
        /**
         * Set only by the property builder, so it stays 0 for every other group type.
         */
        public int propIndex;

    }

    public enum GroupModuleType {
        SIZE_PERSIONAL_FILTER, BRAND_FILTER, CATEGORY_FILTER, PRICE_AREA_FILTER, USER_LOCATION, LOCATION_FILTER, SHOP_PROMOTION_FILTER,SHOP_TYPE_FILTER,PROP_FILTER
    }

    public int getModulesCount() {
        return mGroupModule.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getModulesCount()-1.
     */
    public GroupModule getModuleByIndex(int index) {
        return mGroupModule.get(index);
    }

    /**
     * GroupModule does not override equals, so this matches by identity and returns -1 for a group
     * that is not in the list.
     */
    public int getModuleIndex(GroupModule groupModule) {
        return mGroupModule.indexOf(groupModule);
    }

    /**
     * Returns the first match in list order, or -1 if none. With several PROP_FILTER groups, only
     * the first is found.
     */
    public int findFirstIndexByType(GroupModuleType type) {
        for (int i = 0; i < mGroupModule.size(); i++) {
            if (mGroupModule.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Covers the same eight names as makeModuleOrder. Any other name, or null, gives an empty
     * string.
     */
    public String nameToUtName(String name) {
        String utName = "";
        if ("brand_list".equals(name)) {
            utName = "Brand";
        } else if ("cat".equals(name)) {
            utName = "Category";
        } else if ("price".equals(name)) {
            utName = "Price";
        } else if ("userloc".equals(name)) {
            utName = "Userloc";
        } else if ("loc".equals(name)) {
            utName = "Location";
        } else if ("filterinfo_list".equals(name)) {
            utName = "Service";
        } else if ("shop_type".equals(name)) {
            utName = "Shop";
        } else if ("prop_list".equals(name)) {
            utName = "Property";
        }
        return utName;
    }

}
