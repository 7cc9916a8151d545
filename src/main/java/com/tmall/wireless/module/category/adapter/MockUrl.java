/*
 * Lists ten fixed search URLs that vary in their cat, brand, q and prop query parameters; the last
 * five repeat the first five in the same order.
 */
package com.tmall.wireless.module.category.adapter;

public class MockUrl {
/**
 * Valid indexes run from 0 to 9, and index i and index i plus 5 give the same URL.
 */
public static String[] mocks = new String[] { 
       "http://search.shop.example/search.htm?cat=54290107",
       "http://search.shop.example/search.htm?cat=54290107&brand=8598007",
       "http://search.shop.example/search.htm?q=2014%B6%AC%D7%B0%D0%C2%C6%B7&cat=54290107",
       "http://search.shop.example/search.htm?q=%D3%BE%D2%C2&cat=2",
       "http://search.shop.example/search.htm?cat=50024400&prop=413:900001734", 
       "http://search.shop.example/search.htm?cat=54290107",
       "http://search.shop.example/search.htm?cat=54290107&brand=8598007",
			"http://search.shop.example/search.htm?q=2014%B6%AC%D7%B0%D0%C2%C6%B7&cat=54290107",
			"http://search.shop.example/search.htm?q=%D3%BE%D2%C2&cat=2",
			"http://search.shop.example/search.htm?cat=50024400&prop=413:900001734", };
}
