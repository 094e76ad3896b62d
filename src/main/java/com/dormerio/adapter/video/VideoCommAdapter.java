/*
 * Lists the comments on a video, and nests each comment's replies in a NoScrollListView that gets
 * its own CommReplyAdapter. Rows are recycled through a ViewHolder stored in the view's tag. Each
 * row shows the author's avatar, nickname, content and formatted time. Tapping the comment, or one
 * of its replies, opens a VideoCommWindow aimed at that target. When the reply succeeds, a toast
 * is shown and the context, which must be a VideoCommActivity, is told to refresh.
 */
package com.dormerio.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.video.VideoCommActivity;
import com.dormerio.bean.VideoCommBean;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.window.VideoCommWindow;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 视频评论适配器
 */

public class VideoCommAdapter extends BaseAdapter {

    /**
     * Held by reference. A null list gives zero rows.
     */
    private List<VideoCommBean.ListBean> mData;// 数据
    private final LayoutInflater inflater;  //加载视图
    private Context mContext;

    /**
     * 构造函数 初始化数据
     */
    public VideoCommAdapter(Context context, List<VideoCommBean.ListBean> data) {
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
    public VideoCommBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    //根据位置获取数据的id方法
    @Override
    public long getItemId(int position) {
        return position;
    }

    //获取Item view(对元素进行操作)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            //1. 根据布局文件实例化视图
            convertView = inflater.inflate(R.layout.video_comm_item, parent, false);

            //设置Views
            convertView.setTag(new ViewHolder(convertView));
        }
        //2.初始化视图数据
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // The user info must be non-null, because it supplies the avatar, sex and nickname.
        IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), holder.ivPortrait,
                getItem(position).getUserInfo().getUserSex());

        holder.tvName.setText(getItem(position).getUserInfo().getUserNick());
        holder.tvContent.setText(getItem(position).getCommContent());
        // The creation time goes through TimeFormatUtil.getDateText rather than being shown raw.
        holder.tvCommtime.setText(TimeFormatUtil.getDateText(getItem(position).getCreate_Time()));

        // getListRe must be non-null. An empty list hides the nested reply list. Any other list
        // shows it, whatever its previous visibility on the recycled row was.
        if (getItem(position).getListRe().size() == 0){
            holder.nslvReply.setVisibility(View.GONE);
        }else {
            holder.nslvReply.setVisibility(View.VISIBLE);
        }

        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to the comment itself passes the comment id and the literal "0" in the
                // slot where a reply tap passes the reply's user id.
                VideoCommWindow videoCommWindow = new VideoCommWindow(mContext, getItem(position).getSnsVideoId(),
                        getItem(position).getVideoCommId(),
                        "0",
                        getItem(position).getUserInfo().getUserNick());
                videoCommWindow.setOnCommListener(new VideoCommWindow.OnCommListener() {
                    @Override
                    public void onCommOk() {
                        ToastUtils.show(mContext, "回复成功");
                        ((VideoCommActivity)mContext).onRefresh();
                    }
                });
                videoCommWindow.showWindow();

            }
        });

        // A new CommReplyAdapter is built on every bind, so a recycled row always shows the
        // current comment's replies.
        CommReplyAdapter adapter = new CommReplyAdapter(mContext, getItem(position).getListRe());
        holder.nslvReply.setAdapter(adapter);
        holder.nslvReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int replyPosition, long id) {
                // replyPosition indexes this comment's own getListRe. Its tid, user id and sender
                // nickname become the reply target.
                VideoCommWindow videoCommWindow = new VideoCommWindow(mContext, getItem(position).getSnsVideoId(),
                        getItem(position).getListRe().get(replyPosition).getTid(),
                        getItem(position).getListRe().get(replyPosition).getUserId(),
                        getItem(position).getListRe().get(replyPosition).getSendUserInfo().getUserNick());
                videoCommWindow.setOnCommListener(new VideoCommWindow.OnCommListener() {
                    @Override
                    public void onCommOk() {
                        ToastUtils.show(mContext, "回复成功");
                        ((VideoCommActivity)mContext).onRefresh();
                    }
                });
                videoCommWindow.showWindow();
            }
        });

        return convertView;
    }

    /**
     * Its fields are filled by VideoCommAdapter$ViewHolder$$ViewBinder when ButterKnife.bind runs
     * on the inflated row.
     */
    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvName;
        TextView tvContent;
        TextView tvCommtime;
        NoScrollListView nslvReply;
        LinearLayout llView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
