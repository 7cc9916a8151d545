/*
 * Callback contract for a favourites request: it reports a page of items with its refresh and
 * load-more cursors, reports whether a delete succeeded, or hands over a raw MtopResult.
 */
package com.tmall.wireless.plugin.listener;

import com.tmall.wireless.common.datatype.TMFavoriteItem;
import com.tmall.wireless.common.network.mtop.result.MtopResult;

import java.util.ArrayList;

public interface TMFavoreiteInMtopInterface {
    public void onRefresh(boolean isSuccess, String refreshNextCursur, String loadMoreNextCursur, ArrayList<TMFavoriteItem> list, int total, int quatity);

    public void onDelete(boolean isSuccess);

    public void onRefresh(MtopResult paramMtopResult);
}
