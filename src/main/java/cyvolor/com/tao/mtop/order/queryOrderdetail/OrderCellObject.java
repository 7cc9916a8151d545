/*
 * Describes one goods line in an order detail: picture, quantity, title, category ids, snapshot,
 * price, flags, icons, promotion texts, owning order id and a list of Opt actions. Only pic,
 * quantity and title have getters and setters. The other fields are read and written directly.
 */
package cyvolor.com.tao.mtop.order.queryOrderdetail;

import android.taobao.common.i.IMTOPDataObject;

import java.util.ArrayList;

/**
 * 商品项
 *
 */
public class OrderCellObject implements IMTOPDataObject {
    /**
     * 商品的图片url
     */
    public String pic;
    /**
     * 商品数量
     */
    public String quantity;
    /**
     * 商品标题
     */
    public String title;
    /**
     * 商品的分类id
     */
    public String categoryId;
    /**
     * 商品的叶子分类id
     */
    public String leafCategoryId;
    /**
     * 商品snapshotid
     */
    public String snapshot;
    
    /**
     * b类商户，true表示b类
     */
    public boolean isB;
    /**
     * object, toConfirmBiz|toComment|appendComment|relationItem表示onClick的url
     */
    public ArrayList<Opt> orderOperate;

    /**
     * 商品属性
     */
    public String itemProperty;
    /**
     * 商品促销文案
     */
    public ArrayList<String> itemPromtion;
    /**
     * 商品的itemId
     */
    public String itemId;
    /**
     * 商品的当前价格
     */
    public String sPrice;
    /**
     * 是否有商品链接 true|页面置灰
     */
    public boolean disableLink;
    /**
     * 标识物品的icon
     */
    public ArrayList<String> icon;
    /**
     * 所属订单的ID
     */
    public String orderId;

    /**
     * These accessors read and write the public fields directly, without checks, so null passes
     * straight through.
     */
    public String getPic() {
        return pic;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Opt is a non-static inner class, so creating one needs an enclosing OrderCellObject
     * instance, as in cell.new Opt(). Each Opt pairs an action name with its URL and optional
     * extra text.
     */
    public class Opt implements IMTOPDataObject {

        /**
         * 操作的描述 必须有查看物流，查看卡密，查看电子票， toConfirmBiz|toComment|appendComment|relationItem表示onClick的url
         */
        public String name;
        /**
         * 操作的调用url
         */
        public String url;
        /**
         * 扩展字段(name=="info")
         */
        public String extraInfo;
    }
}
