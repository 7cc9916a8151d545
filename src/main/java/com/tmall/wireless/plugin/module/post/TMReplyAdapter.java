/*
 * Binds a list of post replies to rows inflated from a single reply layout. Each row shows the
 * replier's name, an optional "回复" parent name, an optional stamp, the avatar, the text run
 * through ExpressionUtil and the creation time. The list starts null. It is created by the first
 * addPostBody or replaced by setReplyListDatas, and both then refresh the list view. Tapping an
 * avatar sends message 104 with that replier's nick to the model passed to the constructor.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.post.PostReply;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.utils.DateUtil;
import com.tmall.wireless.plugin.wangxin.util.ExpressionUtil;

import java.util.ArrayList;
import java.util.List;

public class TMReplyAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    private LayoutInflater inflater;
    private ImagePoolBinder imageBinder;
    /**
     * Null until addPostBody or setReplyListDatas runs; getCount and getItem treat null as an
     * empty list.
     */
    private List<PostReply> replyListDatas;
	private TMModel model;
	
    public TMReplyAdapter(Context context, ImagePoolBinder imageBinder, TMModel model) {
        this.context = context;
        this.model = model;
        this.imageBinder = imageBinder;
        this.inflater = LayoutInflater.from(this.context);
    }
    
    /**
     * Inserts before the reply now at index, shifting later ones down. Index must be from 0 to the
     * current size, or List.add(int, E) throws IndexOutOfBoundsException: with 3 replies, 0 puts
     * the new one first and 3 appends it.
     */
    public void addPostBody(int index, PostReply mPostReply) {
        if(replyListDatas == null) {
        	replyListDatas = new ArrayList<PostReply>();
        }
        replyListDatas.add(index, mPostReply);

        notifyDataSetChanged();
    }
    
    /**
     * List.remove(Object) drops only the first entry equal to reply, and a null list is left
     * untouched; this method does not call notifyDataSetChanged.
     */
    public void remove(PostReply reply) {
        if(replyListDatas != null){
        	replyListDatas.remove(reply);
        }
    }

    public List<PostReply> getReplyListDatas() {
        return replyListDatas;
    }

    /**
     * Stores the caller's list itself, so later addPostBody and remove calls change that same
     * list.
     */
    public void setReplyListDatas(List<PostReply> replyListDatas) {
        this.replyListDatas = replyListDatas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return replyListDatas == null ? 0 : replyListDatas.size();
    }

    @Override
    public PostReply getItem(int position) {
        return replyListDatas == null ? null : replyListDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	return createViewFromResource(position, convertView, parent, PluginResources.LayoutIds.tm_item_postv2_post_reply);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        ReplyViewHolder holder;

        // Child views are looked up once per inflated row and cached in a ReplyViewHolder kept as
        // the view's tag. A recycled convertView reuses that holder, which works because every row
        // comes from the same layout.
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
            holder = new ReplyViewHolder();
            holder.avatar = (ImageView) view.findViewById(PluginResources.ViewIds.post_reply_avatar);
            holder.name = (TextView) view.findViewById(PluginResources.ViewIds.post_reply_name);
            holder.time = (TextView) view.findViewById(PluginResources.ViewIds.post_reply_time);
            holder.content = (TextView) view.findViewById(PluginResources.ViewIds.post_reply_content);
            holder.parentName = (TextView)view.findViewById(PluginResources.ViewIds.post_parent_reply_name);
            holder.stamp = (ImageView)view.findViewById(PluginResources.ViewIds.iv_user_stamp);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ReplyViewHolder) view.getTag();
        }

        bindView(position, holder);
        return view;
    }

    private void bindView(int position, ReplyViewHolder holder) {
        PostReply reply = getItem(position);
        if(reply != null){
        	holder.name.setText(reply.getReplierDisplayName());
        	
        	// The parent name is set to empty when absent so a recycled row does not keep the
        	// previous reply's text.
        	if(!TextUtils.isEmpty(reply.getParentReplierDisplayName())){
        		holder.parentName.setText("  回复  " + reply.getParentReplierDisplayName());
        	}else{
        		holder.parentName.setText("");
        	}
        	//帖子显示使用帖子中的标签
        	if(!TextUtils.isEmpty(reply.getReplierStamp()) && imageBinder != null){
        		imageBinder.setImageDrawable(reply.getReplierStamp(), holder.stamp);
        		holder.stamp.setVisibility(View.VISIBLE);
        	}else{
        		// GONE hides any stamp left on a recycled row when this reply has no stamp URL or
        		// no binder was given.
        		holder.stamp.setVisibility(View.GONE);
        	}
        }
        if(reply != null && !TextUtils.isEmpty(reply.getReplierAvatar())){
            imageBinder.setImageDrawable(reply.getReplierAvatar(), holder.avatar);
        }
        // This nick is what onClick reads back from the avatar's tag and sends with message 104.
        holder.avatar.setTag(reply.getReplierNick());
        holder.avatar.setOnClickListener(this);
        if(reply != null){
        	holder.content.setText(ExpressionUtil.getExpressionString(context, reply.getText()));
        }
        if(reply != null){
        	holder.time.setText(DateUtil.getDateTimeStr(reply.getGmtCreate()));
        }
    }
    
    class ReplyViewHolder {
        ImageView avatar;
        TextView name;
        TextView time;
        TextView content;
        TextView parentName;
        ImageView stamp;
    }

    @Override
    public void onClick(View v) {
        // In this class, only avatar views are registered with this listener, in bindView.
        if(v.getId() == PluginResources.ViewIds.post_reply_avatar){
            // 104: avatar of a reply clicked
            model.sendMessage(104, v.getTag());
        }
    }
}
