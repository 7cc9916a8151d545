/*
 * Holds the string keys that name each search tracking point in the module's UT config file, one
 * static final String per point, whose value repeats the field name minus the TMSearchUT_ prefix.
 * TMSearchUtUtil finds such a key in the parsed tm_search_ut_config.json with an exact,
 * case-sensitive containsKey, so a value here only works if the JSON has an identical top-level
 * key. Each field is a compile-time constant, so other classes get the literal copied in when they
 * are compiled, and a changed value reaches them only after they are recompiled.
 */
package com.tmall.wireless.module.search.xutils.userTrack;

/**
 * 用于声明模块内所必须的配置文件配置的 Constant Key
 */
public class TMSearchUTConfigDefine {

    // Constant value of function

    public final static String TMSearchUT_NavHot                               = "NavHot";                               // 导航热点
    /**
     * Starts lowercase unlike most keys; because the lookup is exact, "SceneNav" would not find
     * this entry.
     */
    public final static String TMSearchUT_scenenav                             = "scenenav";                             // 场景导航栏
    /**
     * Field order and the grouping of these constants have no effect at run time; each is an
     * independent literal, so new keys can go anywhere in the class.
     */
    public final static String TMSearchUT_MiniSite                             = "MiniSite";                             // minisite内跳转
    public final static String TMSearchUT_BannerWheel                          = "BannerWheel";                          // banner点击
    public final static String TMSearchUT_TextButton                           = "TextButton";                           // 普通按钮点击
    public final static String TMSearchUT_Activity                             = "Activity";                             // 活动模块内各个入口的点击
    public final static String TMSearchUT_ShopItemClick                        = "ShopItemClick";                        // 店铺内的宝贝点击
    public final static String TMSearchUT_ShopInfoClick                        = "ShopInfoClick";                        // 店铺内店铺入口的点击
    /**
     * ItemClick and ShopItemClick are distinct keys: the lookup matches whole strings, never a
     * suffix, so each needs its own JSON entry with its own ctrl_name.
     */
    public final static String TMSearchUT_ItemClick                            = "ItemClick";                            // 宝贝点击
    public final static String TMSearchUT_ShopClick                            = "ShopClick";                            // 店铺点击
    public final static String TMSearchUT_FsItemClick                          = "FsItemClick";                          // fs上item点击
    public final static String TMSearchUT_FsModeClick                          = "FsModeClick";                          // fs上icon点击
    /**
     * Each SearchHint key below is looked up on its own and nothing groups them by prefix, so
     * whatever their entries have in common must be repeated in each JSON object.
     */
    public final static String TMSearchUT_SearchHintHotQuery                   = "SearchHintHotQuery";                   // 搜索提示词：热搜
    public final static String TMSearchUT_SearchHintRelationQuery              = "SearchHintRelationQuery";              // 搜索提示词：关联搜索词
    public final static String TMSearchUT_SearchHintRelationSpuQuery           = "SearchHintRelationSpuQuery";           // 搜索提示词：关联spu商品搜索词
    public final static String TMSearchUT_SearchHintRelationCspuAccessoryQuery = "SearchHintRelationCspuAccessoryQuery"; // 搜索提示词：关联配件搜索词
    public final static String TMSearchUT_RightSearchHintRelationQuery         = "RightSearchHintRelationQuery";         // 搜索提示词：右侧热词
    public final static String TMSearchUT_SearchHintMineQuery                  = "SearchHintMineQuery";                  // 搜索提示词：我的搜索
    public final static String TMSearchUT_SearchHintMineClear                  = "SearchHintMineClear";                  // 搜索提示词：我的搜索清空
    public final static String TMSearchUT_SearchHintMagicRelationQuery         = "SearchHintMagicRelationQuery";         // 搜索提示词：魔盒关键词
    /**
     * Though described as an exposure, a key handed to TMSearchUtUtil still goes out through
     * PageStatistics.commitCtrlEvent, the only send path that class has.
     */
    public final static String TMSearchUT_SearchKeyWordTagsView                = "SearchKeyWordTagsView";                // 搜索标签组件的曝光
    public final static String TMSearchUT_UserSearchItem                       = "UserSearchItem";                       // 联想好友发现点击
    public final static String TMSearchUT_PersonalSetting                      = "PersonalSetting";                      // 联想好友发现设置
    /**
     * SiftConfirm is also the start of the next three values; containsKey compares whole strings,
     * so a commit with one of them never falls back to this entry.
     */
    public final static String TMSearchUT_SiftConfirm                          = "SiftConfirm";                          // 筛选确定
    public final static String TMSearchUT_SiftConfirmReset                     = "SiftConfirmReset";                     // 筛选重置
    public final static String TMSearchUT_SiftConfirmDone                      = "SiftConfirmDone";                      // 筛选完成
    public final static String TMSearchUT_SiftConfirm_Userloc_UnFold           = "SiftConfirm_Userloc_UnFold";           // 展开用户定位
    public final static String TMSearchUT_PriceModule                          = "PriceModule";                          // 查看高级价格模块
    public final static String TMSearchUT_SiftInputMinPrice                    = "SiftInputMinPrice";                    // 最低价输入框
    public final static String TMSearchUT_SiftInputMaxPrice                    = "SiftInputMaxPrice";                    // 最高价输入框
    /**
     * The three slider keys are independent lookups; a value and its JSON key have to change
     * together, or the commit is refused and logged under USER_TRACK_ERROR.
     */
    public final static String TMSearchUT_PriceRangeSilder                     = "PriceRangeSilder";                     // 单/双滑块
    public final static String TMSearchUT_PriceRangeLeftSilder                 = "PriceRangeLeftSilder";                 // 左滑块
    public final static String TMSearchUT_PriceRangeRightSilder                = "PriceRangeRightSilder";                // 右滑块
    /**
     * Like the sift keys, SearchFullLinkLongPress is a prefix of the next value and is matched
     * only as a whole string.
     */
    public final static String TMSearchUT_SearchFullLinkLongPress              = "SearchFullLinkLongPress";              // 长按反馈入口
    public final static String TMSearchUT_SearchFullLinkLongPressAndValid      = "SearchFullLinkLongPressAndValid";      // 长按反馈入口且反馈合法的点击
    public final static String TMSearchUT_SearchFullLinkPositive               = "SearchFullLinkPositive";               // 合法反馈
    public final static String TMSearchUT_SearchFullLinkNegative               = "SearchFullLinkNegative";               // 非法反馈
    /**
     * The lowercase h in this value is part of the key; a JSON entry named SuggestHotspot would
     * not match it.
     */
    public final static String TMSearchUT_Suggesthotspot                       = "Suggesthotspot";                       // suggest中心热点词点击
    public final static String TMSearchUT_SuggestHistoryMagic                  = "SuggestHistoryMagic";                  // suggest搜索历史标签的点击（指suggest返回的跟当前输入相关的历史搜索词标签点击，搜索历史下方的点击在页面排查）
    public final static String TMSearchUT_VoiceClick                           = "VoiceClick";                           // 语音搜索按钮
    public final static String TMSearchUT_VoiceSearch                          = "VoiceSearch";                          // 发起语音搜索
    public final static String TMSearchUT_NoSearchResultItem                   = "NoSearchResultItem";                   // 无结果页推荐商品点击
    public final static String TMSearchUT_NoSearchResultBrand                  = "NoSearchResultBrand";                  // 无结果页推荐子品牌点击
    public final static String TMSearchUT_NoSearchResultRecommend              = "NoSearchResultRecommend";              // 无结果页推荐点击
    public final static String TMSearchUT_NoSearchResultSpellcheck             = "NoSearchResultSpellcheck";             // 无结果页纠错
    public final static String TMSearchUT_Subscribe                            = "Subscribe";                            // 点击订阅导购点击
    public final static String TMSearchUT_HotContractPhone                     = "HotContractPhone";                     // 合约机二级页热门机型点击
    public final static String TMSearchUT_ContractPhoneQuery                = "ContractPhoneQuery";                // 合约机查询上报
    public final static String TMSearchUT_SliderFilter                         = "SliderFilter";                         // 热搜分类筛选
    public final static String TMSearchUT_SimilarItemClick                     = "SimilarItemClick";                     // 为你推荐相似商品点击
    /**
     * Values must stay distinct: two constants holding the same string would read the same JSON
     * entry and report under the same ctrl_name and combo.
     */
    public final static String TMSearchUT_SortByPopularity                     = "SortByPopularity";                     // 淘宝搜索：仅人气、综合排序的人气点击
    public final static String TMSearchUT_SortByPrice                          = "SortByPrice";                          // price模块排序
    public final static String TMSearchUT_SortBySales                          = "SortBySales";                          // 销量排序人气
    public final static String TMSearchUT_SortByShop                           = "SortByShop";                           // 淘宝搜索：仅综合排序的综合点击
    public final static String TMSearchUT_SortBy                               = "SortBy";                               // 综合排序模块综合需选中时的点击
    public final static String TMSearchUT_ItemFilter                           = "ItemFilter";                           // 结果页上方快速筛选子项点击
    public final static String TMSearchUT_SearchInputPhotoSearchItem           = "SearchInputPhotoSearchItem";           // 搜索输入页面的拍照和商品
    public final static String TMSearchUT_SearchResultPhotoSearchItem          = "SearchResultPhotoSearchItem";          // 搜索结果页面的拍照和商品
    /**
     * With commitClickEventWithBiz one key like this can be reported per business, since its
     * ctrl_name and combo get "_" plus the biz string appended, so no extra constant is needed per
     * business.
     */
    public final static String TMSearchUT_SrpFindSimilar                       = "SrpFindSimilar";                       // 搜索列表页找相似
    public final static String TMSearchUT_FSrpFindSimilar                      = "FSrpFindSimilar";                      // fs页面找相似
    public final static String TMSearchUT_LocationLogin                        = "LocationLogin";                        // 搜过登录后上报登录态
    public final static String TMSearchUT_SubscribeSuggest                     = "SubscribeSuggest";                     // 订阅关键词点击, 场景订阅
    public final static String TMSearchUT_DefaultSearchItem                    = "DefaultSearchItem";                    // 搜索输入页面的默认搜索词的点击
    public final static String TMSearchUT_PhotoSearchItemGuide                 = "PhotoSearchItemGuide";                 // 图标识别服务提示语的在商品引导的折疊操作
    /**
     * public static final here and public final static above declare exactly the same thing; Java
     * accepts either modifier order.
     */
    public static final String TMSearchUT_LocationAddress                      = "LocationAddress";                      // 上报地址切换
    public static final String TMSearchUT_ListStyleSelector                    = "ListStyleSelector";                    // 切换列表样式
    public static final String TMSearchUT_ScrollToTop                          = "ScrollToTop";                          // scrollToTop
    public static final String TMSearchUT_ChaoshiCategory                      = "ChaoshiCategory";                      // 超市大分类点击
    public static final String TMSearchUT_ChaoshiAddCart                       = "ChaoshiAddCart";                       // 超市加购
    public static final String TMSearchUT_ChaoshiClickCart                     = "ChaoshiClickCart";                     // 超市点击加购
    public static final String TMSearchUT_ClickToFootprintPage                 = "ClickToFootprintPage";                 // 点击多瞄波两次进入足迹
    /**
     * FsSortBySale and SortBySales differ not only by the Fs prefix but also in the final s, so
     * they match separate entries.
     */
    public static final String TMSearchUT_FsSortBySale                         = "FsSortBySale";                         // 热搜分类筛选页的销量排序
    public static final String TMSearchUT_FsSortByPopularity                   = "FsSortByPopularity";                   // 热搜分类筛选页的人气排序
    /**
     * If the config has no LossPoint entry, a commit with this key sends nothing and logs
     * commitClickEvent with isBtnNameOk=false.
     */
    public static final String TMSearchUT_LossPoint                            = "LossPoint";                            // 测试：未知
    public static final String TMSearchUT_DeleteSearchKeywordTag               = "DeleteSearchKeywordTag";               // 删除历史搜索词
    public static final String TMSearchUT_DeleteFullLinkTag                    = "DeleteFullLinkTag";                    // 删除长按反馈标签
    /**
     * A key present here but absent from the JSON is not caught at compile time; the mismatch only
     * shows at run time as a USER_TRACK_ERROR log line.
     */
    public final static String TMSearchUT_SearchCrash                          = "SearchCrash";                          // 测试：search-crash

    /**
     * Set apart by a blank line but looked up the same way as every key above; the lowercase s is
     * part of the key.
     */
    public final static String TMSearchUT_suggestBanner                        = "suggestBanner";                        // 搜索输入页ICON上报用，走这个

}
