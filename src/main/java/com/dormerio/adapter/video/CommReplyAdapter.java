/*
 * Lists the replies under one video comment, one TextView line per reply. Rows are recycled
 * through a ViewHolder stored in the view's tag. Each reply's text is built from the sender
 * nickname and the content. When there is a recipient, the text is parsed as HTML so that the
 * recipient's nickname shows in blue. tvReplytime is bound but never given a value here.
 */
package com.dormerio.adapter.video;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.VideoCommBean;

import java.util.List;

/**
 * 视频评论回复适配器
 */

public class CommReplyAdapter extends BaseAdapter {

    /**
     * Held by reference. Null counts as zero rows.
     */
    private List<VideoCommBean.ListBean.ListReBean> mData;// 数据
    private final LayoutInflater inflater;  //加载视图
    private Context mContext;

    /**
     * 构造函数 初始化数据
     */
    public CommReplyAdapter(Context context, List<VideoCommBean.ListBean.ListReBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    //获取数据条数
    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    //根据位置获取数据方法
    @Override
    public VideoCommBean.ListBean.ListReBean getItem(int position) {
        return mData.get(position);
    }

    //根据位置获取数据的id方法
    @Override
    public long getItemId(int position) {
        return position;
    }

    //获取Item view(对元素进行操作)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            //1. 根据布局文件实例化视图
            convertView = inflater.inflate(R.layout.comm_reply_item, parent, false);

            //设置Views
            convertView.setTag(new ViewHolder(convertView));
        }
        //2.初始化视图数据
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // The sender info must be non-null in both branches. A null recipient gives the form
        // "nick:content". Otherwise the result is "nick 回复 <blue recipient>:content", and because
        // the whole string goes through Html.fromHtml, any markup in the nicknames or content is
        // interpreted too.
        if (getItem(position).getToUserInfo() == null){
            holder.tvReply.setText(getItem(position).getSendUserInfo().getUserNick() + ":" + getItem(position).getCommContent());
        }else{
            holder.tvReply.setText(Html.fromHtml(getItem(position).getSendUserInfo().getUserNick() + " 回复 <font color='#2a8cff'>"+ getItem(position).getToUserInfo().getUserNick() +"</font>:" + getItem(position).getCommContent()));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvReply;
        TextView tvReplytime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
