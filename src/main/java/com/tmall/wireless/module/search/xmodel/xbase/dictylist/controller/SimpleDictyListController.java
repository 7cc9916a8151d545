package com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller;

/**
 * 列表控制器
 */

public class SimpleDictyListController  {
}
