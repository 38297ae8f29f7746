/*
 * Lookup tables for the category tabs, held as parallel arrays where a label and its code share an
 * index. kindTabs pairs with kindTabsNum, and each sub-tab label array pairs with the Nums array
 * of the same prefix.
 */
package com.dratatix.teachapp.utils.project;

public class TabConfig {
    //学院及各学院下的标签名称与编号
    public static String[] kindTabs = {"专本科学院", "考研学院", "教师学院", "语培学院", "建筑工程学院", "医药卫生学院", "财会经济学院", "职业培训学院"};
    /**
     * Index i here is the code for kindTabs[i], for example 1 → 55 for 考研学院. These are the same
     * codes UserInfoUtil.getXueyuanName turns back into names.
     */
    public static int[] kindTabsNum = {4, 55, 64, 15, 16, 13, 17, 18};
    public static String[] zhuanbenTabs = {"自学考试辅导", "普通专升本", "成考考前辅导"};
    public static String[] kaoyanTabs = {"考研辅导"};
    public static String[] yupeiTabs = {"英语四六级"};
    public static String[] jiaoshiTabs = {"教师资格"};
    public static String[] jianzhuTabs = {"注册消防师", "工程预算师"};
    /**
     * yiyao and caikuai have no sub-tabs, and their Nums arrays are empty to match. Every label
     * array has the same length as its paired Nums array.
     */
    public static String[] yiyaoTabs = {};
    public static String[] caikuaiTabs = {};
    public static String[] zhiyeTabs = {"计算机等级"};
    public static int[] zhuanbenNums = {1, 3, 2};
    public static int[] kaoyanNums = {7};
    public static int[] jiaoshiNums = {6};
    public static int[] yupeiNums = {5};
    public static int[] jianzhuNums = {9, 10};
    public static int[] yiyaoNums = {};
    public static int[] caikuaiNums = {};
    public static int[] zhiyeNums = {8};
}
