/*
 * Declares only getters, so each FM data implementation chooses how its values are stored and
 * filled.
 */
package com.tmall.wireless.common.datatype.fm;

public interface ITMFMBaseData {
	public String getTheAction();
	public String getTheAlgId();
	public long getTheId();
	public int getTheCount();
	public String getTheName();
	public int getTheLikeCount();
	public String getTheImageUrl();
	public String[] getItemPics();
}
