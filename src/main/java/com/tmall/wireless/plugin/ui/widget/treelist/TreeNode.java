/*
 * Two-level tree for filter lists: each static factory builds one parent node whose children wrap
 * strings, brands, property values, categories or a price range, and each child points back to its
 * parent. setChecked on a child updates the check state among its siblings and writes a summary
 * into the parent's tipMsg. Single-check parents clear all siblings first; other parents summarize
 * the checked siblings. Check state is written back only into TmallCatInfo data, while other data
 * objects are only read when the tree is built.
 */
package com.tmall.wireless.plugin.ui.widget.treelist;

import com.tmall.wireless.plugin.search.dataobject.PriceRange;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMSearchPropValue;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {

	public static final int TYPE_PARENT_NODE = 0;
	public static final int TYPE_SUB_NODE = 1;
	public static final int TYPE_NORMAL_NODE = 2;
	public int id;
	public String text;
	/**
	 * Factory-built children keep this null, and childIsEmpty treats null as empty.
	 */
	public ArrayList<TreeNode> childrens;
	public TreeNode parent;
	public int type;
	/**
	 * Summary text for a parent, rewritten by setChecked on any of its children.
	 */
	public String tipMsg;
	/**
	 * Source object for a child. setChecked writes back to it only when it is a TmallCatInfo.
	 */
	public Object data;

	/**
	 * Nodes come only from the static factories. The flag matters only on a parent, where it makes
	 * the children single-choice.
	 */
	private TreeNode(boolean singleChecked) {
		mSingleChecked = singleChecked;
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void setLevelParents(ArrayList<TreeNode> mLevelParents) {
		this.mLevelParents = mLevelParents;
	}

	public ArrayList<TreeNode> getLevelParents() {
		return mLevelParents;
	}

	public boolean isCanChecked() {
		return mCanChecked;
	}

	public void setCanChecked(boolean mCanChecked) {
		this.mCanChecked = mCanChecked;
	}

	private boolean mChecked = false;
	private boolean mCanChecked = true;
	private ArrayList<TreeNode> mLevelParents;

	public void setChecked(boolean mChecked) {
		// Roots, which have no parent, and nodes marked uncheckable ignore the call.
		if(this.parent == null || !mCanChecked){
			return;
		}
		// Every sibling, this one included, is unchecked first, then this node takes the requested
		// value. tipMsg becomes this node's text even when unchecking.
		if(this.parent.mSingleChecked){
			if(this.parent.childrens!=null)
				for(TreeNode node: this.parent.childrens){
					node.mChecked = false;
					if(node.data != null && node.data instanceof TmallCatInfo){
						((TmallCatInfo)node.data).setChecked(false);
					}
				}
			this.parent.tipMsg = text;
			if(this.data != null && this.data instanceof TmallCatInfo){
				((TmallCatInfo)this.data).setChecked(mChecked);
			}
			this.mChecked = mChecked;
			return;
		}
		this.mChecked = mChecked;
		ArrayList<TreeNode> mParent = this.parent.childrens;
		if(this.data != null && this.data instanceof TmallCatInfo){
			((TmallCatInfo)this.data).setChecked(mChecked);
		}
		// If siblings A and C end up checked, num is 2 and tipMsg becomes "C 等", using the last
		// checked node's toString, which is its text. If none are checked, tipMsg becomes "无".
		List<TreeNode> nodes = getCheckedNum(mParent);
		int num = nodes.size();
		if (num == 0) {
			this.parent.tipMsg = "无";
		} else if (num == 1) {
			this.parent.tipMsg = nodes.get(0).text;
		} else if (num > 1) {
			this.parent.tipMsg = nodes.get(num - 1).toString() + " 等";
		}
	}
	public void setLevel(int mLevel) {
		this.mLevel = mLevel;
	}

	public int getLevel() {
		return mLevel;
	}

	/**
	 * Defaults to 1. Only the category factory sets it from the source data.
	 */
	private int mLevel = 1;
	
	private boolean mSingleChecked = false;
	
	
	/**
	 * Returns the checked nodes of the given list in list order, or an empty list for null. It
	 * does not look at this node's own fields.
	 */
	public List<TreeNode> getCheckedNum(ArrayList<TreeNode> nodes){
		ArrayList<TreeNode> list = new ArrayList<TreeNode>();
		if(nodes!= null){
			for(TreeNode node : nodes){
				if(node.mChecked){
					list.add(node);
				}
			}
		}
		return list;
	}

	public boolean isSingChecked(){
		return mSingleChecked;
	}
	@SuppressWarnings("unchecked")
	public static TreeNode createTreeNode(int id, String text,
			List<String> nodes, String tipMsg, boolean mSingChecked,String checked) {
		TreeNode rootNode = new TreeNode(mSingChecked);
		rootNode.id = id;
		rootNode.text = text;
		rootNode.tipMsg = tipMsg;
		rootNode.childrens = new ArrayList<TreeNode>();
		rootNode.type = TYPE_PARENT_NODE;
		if(nodes != null){
			for (String str : nodes) {
				TreeNode node = new TreeNode(false);
				node.text = str;
				// Children whose text equals checked start checked, and duplicates of that text
				// all do.
				if(checked != null && checked.equals(str)){
					node.mChecked = true;
				}
				node.parent = rootNode;
				node.type = TYPE_SUB_NODE;
				rootNode.childrens.add(node);
			}
		}
		
		return rootNode;
	}

	public static TreeNode createBrandTreeNode(int id, String text,
			List<TMBrandObject> nodes, String tipMsg, boolean mSingChecked) {
		TreeNode rootNode = new TreeNode(mSingChecked);
		rootNode.id = id;
		rootNode.text = text;
		rootNode.tipMsg = tipMsg;
		rootNode.childrens = new ArrayList<TreeNode>();
		rootNode.type = TYPE_PARENT_NODE;
		if(nodes != null){
			for (TMBrandObject str : nodes) {
				TreeNode node = new TreeNode(false);
				node.text = str.getBrand_name();
				node.data = str;
				node.parent = rootNode;
				// The initial check state is copied from the source object.
				node.mChecked = str.isChecked();
				node.type = TYPE_SUB_NODE;
				rootNode.childrens.add(node);
			}
		}
		
		return rootNode;
	}

	public static TreeNode createPropTreeNode(int id, String text,
			ArrayList<TMSearchPropValue> nodes, String tipMsg, boolean mSingChecked) {
		TreeNode rootNode = new TreeNode(mSingChecked);
		rootNode.id = id;
		rootNode.text = text;
		rootNode.tipMsg = tipMsg;
		rootNode.childrens = new ArrayList<TreeNode>();
		rootNode.type = TYPE_PARENT_NODE;
		if(nodes != null){
			for (TMSearchPropValue str : nodes) {
				TreeNode node = new TreeNode(false);
				node.text = str.getName();
				node.data = str;
				node.parent = rootNode;
				node.mChecked = str.isChecked();
				node.type = TYPE_SUB_NODE;
				rootNode.childrens.add(node);
			}
		}
		
		return rootNode;
	}
	
	public static TreeNode createCategoryFilterTreeNode(int id, String text,
			List<TmallCatInfo> nodes, String tipMsg, boolean mSingChecked) {
		TreeNode rootNode = new TreeNode(mSingChecked);
		rootNode.id = id;
		rootNode.text = text;
		rootNode.tipMsg = tipMsg;
		rootNode.childrens = new ArrayList<TreeNode>();
		rootNode.type = TYPE_PARENT_NODE;
		if(nodes != null){
			for (TmallCatInfo str : nodes) {
				TreeNode node = new TreeNode(false);
				node.text = str.getCat_name();
				node.setLevel(str.getLevel());
				node.data = str;
				node.parent = rootNode;
				node.mChecked = str.isChecked();
				node.type = TYPE_SUB_NODE;
				rootNode.childrens.add(node);
			}
		}
	
		return rootNode;
	}

	public static TreeNode createTreeNode(int id, String text, String[] nodes,
			String tipMsg, boolean mSingChecked,List<Integer> mChecked) {
		TreeNode rootNode = new TreeNode(mSingChecked);
		rootNode.id = id;
		rootNode.text = text;
		rootNode.tipMsg = tipMsg;
		rootNode.type = TYPE_PARENT_NODE;
		rootNode.childrens = new ArrayList<TreeNode>();
		if(nodes != null){
			for(int i = 0; i < nodes.length;i++ ) {
				String str = nodes[i];
				TreeNode node = new TreeNode(false);
				// A child is checked when its index appears in mChecked. For nodes a, b, c and
				// mChecked [2], only c is checked, and out-of-range indices match nothing.
				if(mChecked!= null && !mChecked.isEmpty()){
					for(Integer in :mChecked){
						if(i == in.intValue()){
							node.mChecked = true;
						}
					}
				}
				node.text = str;
				node.parent = rootNode;
				node.type = TYPE_SUB_NODE;
				rootNode.childrens.add(node);
			}
		}
		
		return rootNode;
	}
	public static TreeNode createPriceTreeNode(int id, String text, String[] nodes,
			String tipMsg, boolean mSingChecked,PriceRange ranges) {
		// Builds plain children with no preselection, then gives every child the same PriceRange
		// and marks every child checked without touching the parent's tipMsg.
		TreeNode rootNode = createTreeNode(id, text, nodes, tipMsg, mSingChecked,null);
		for (TreeNode node: rootNode.childrens){
			node.data = ranges;
			node.mChecked = true;
		}
		return rootNode;
	}

	public String toString() {
		return text;
	}
	
	public boolean childIsEmpty(){
		return childrens != null?childrens.isEmpty(): true;
	}
	
}
