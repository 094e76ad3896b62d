/*
 * Binds one full-page video item per VideoInfoBean for the player screen. Each bind sets the
 * cover, sizes the FullScreenVideoView to the cover's aspect ratio, sets or clears the video URI,
 * and wires the follow, like, comment and share actions. Follow, like and delete send a StudyModel
 * request and parse the reply into Result with Gson. On isOk the adapter calls the matching update
 * method on the hosting VideoPlayActivity, so the context passed in must be that activity. Sharing
 * builds a video message for the WeChat SDK and sends it to either a chat or the timeline.
 */
package com.dormerio.adapter.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.dormerio.app.R;
import com.dormerio.app.video.VideoCommActivity;
import com.dormerio.app.video.VideoPlayActivity;
import com.dormerio.bean.Result;
import com.dormerio.bean.VideoInfoBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.FullScreenVideoView;
import com.dormerio.tools.window.VideoShareWindow;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class VideoPlayAdapter extends RecyclerView.Adapter<VideoPlayAdapter.ViewHolder> {
    private List<VideoInfoBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    private boolean isHome;

    /**
     * The activity context is kept because later handlers cast mContext to VideoPlayActivity. It
     * also starts activities and loads images.
     */
    public VideoPlayAdapter(Context activity, List<VideoInfoBean> videos, boolean isHome) {
        mData = videos;
        inflater = LayoutInflater.from(activity);
        mContext = activity;
        this.isHome = isHome;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_play_item, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // For a deleted entry the placeholder background is shown and playback plus URI are
        // cleared. This stops a recycled holder from keeping the previous item's video.
        if (mData.get(position).isDel()) {
            Glide.with(mContext).load(R.mipmap.new_social_bg).error(R.mipmap.zanwu).into(holder.ivThumb);
            holder.videoView.stopPlayback();
            holder.videoView.setVideoURI(null);
        } else {
            // The listener exists only to resize the video view once the cover resolves. Both
            // callbacks return false, so Glide still places the image into ivThumb itself.
            Glide.with(mContext).load(mData.get(position).getPicUrl()).error(R.mipmap.zanwu).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                    // The cover's width/height ratio comes from the drawable's minimum size, which
                    // for a loaded bitmap is its intrinsic size.
                    float coverRatio = (float) resource.getMinimumWidth() / resource.getMinimumHeight();
                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    int screenWidth = dm.widthPixels;
                    int mainHeight = holder.llMain.getHeight();
                    int mHeight;
                    int mWidth;

                    // Fits the cover inside the llMain box. With a 1080 px screen and a 1920 px
                    // container the box ratio is 0.5625. A 1280x720 cover (1.78) is wider than the
                    // box, giving 1080x607. A 720x1440 cover (0.5) is not, giving 960x1920.
                    if (coverRatio > (float) screenWidth / mainHeight) {
                        mWidth = screenWidth;
                        mHeight = (int) (screenWidth / coverRatio);
                    } else {
                        mWidth = (int) (mainHeight * coverRatio);
                        mHeight = mainHeight;
                    }
                    // Both the surface buffer size and the view's own measure are set.
                    // requestLayout then makes the new size take effect.
                    holder.videoView.getHolder().setFixedSize(mWidth, mHeight);
                    holder.videoView.setMeasure(mWidth, mHeight);
                    holder.videoView.requestLayout();
                    return false;
                }
            }).into(holder.ivThumb);
            // Only the source is set here; nothing in this adapter starts playback.
            holder.videoView.setVideoURI(Uri.parse(mData.get(position).getVideoUrl()));
        }
        holder.tvTitle.setText(mData.get(position).getTitle());
        holder.tvContent.setText(mData.get(position).getContent());
        // The add-user icon is hidden when the uploader is already followed or is the current
        // user. Otherwise the original drawable captured in the ViewHolder is restored, because a
        // successful follow replaces the icon on a holder that may be recycled.
        if (mData.get(position).isFollow() || MyApp.getInstance().getUserId_2().equals(mData.get(position).getUserId())) {
            holder.ivAdduser.setVisibility(View.INVISIBLE);
        } else {
            holder.ivAdduser.setImageDrawable(holder.addUserIcon);
            holder.ivAdduser.setVisibility(View.VISIBLE);
        }
        // The like button mirrors the bean's isGood flag on every bind so recycled holders don't
        // keep another item's state.
        if (mData.get(position).isGood()) {
            holder.videoCollec.setLiked(true);
        } else {
            holder.videoCollec.setLiked(false);
        }
        // The uploader sees a different share icon, and VideoShareWindow receives the uploader id,
        // which is tied to the delete option (type 0).
        if (mData.get(position).getUserId().equals(MyApp.getInstance().getUserId_2())) {
            holder.ivShare.setImageResource(R.mipmap.new_social_icon_21);
        } else {
            holder.ivShare.setImageResource(R.mipmap.new_social_icon_12);
        }
        // Appending "" makes each count a String, so TextView.setText(CharSequence) is used.
        // Passing an int would be read as a string resource id.
        holder.tvCollect.setText(mData.get(position).getGoodCount() + "");
        holder.tvComment.setText(mData.get(position).getCommCount() + "");
        holder.tvShare.setText(mData.get(position).getForwardCount() + "");
        IconUtil.setUserIcon(mContext, mData.get(position).getUserPic(), holder.ivPortrait, 1);
        // Follow state and ownership are checked again at tap time, so a tap after a successful
        // follow sends nothing.
        holder.rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mData.get(position).isFollow() && !MyApp.getInstance().getUserId_2().equals(mData.get(position).getUserId())) {
                    setVideoFocus(position, holder.ivAdduser);
                }

            }
        });
        // Liking and unliking both send the same request, so the server toggles the state. The
        // views are then refreshed from the bean in setVideoCollec.
        holder.videoCollec.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                setVideoCollec(position, holder.llCollect, holder.tvCollect);

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                setVideoCollec(position, holder.llCollect, holder.tvCollect);

            }
        });
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment screen receives the comment count as a string and the video id, and
                // it opens without a transition animation.
                mContext.startActivity(new Intent(mContext, VideoCommActivity.class)
                        .putExtra("commNum", mData.get(position).getCommCount() + "")
                        .putExtra("SnsVideoId", mData.get(position).getSnsVideoId())
                        .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));

            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoShareWindow videoShareWindow = new VideoShareWindow(mContext, mData.get(position).getUserId());
                videoShareWindow.setOnTypeClickListener(new VideoShareWindow.OnTypeClickListener() {
                    @Override
                    public void onTypeClickListener(int type) {
                        // Type 0 deletes the video, type 1 shares to a chat and type 2 shares to
                        // the timeline. For both share types the activity's share count is updated
                        // before setShare runs, even if the WeChat client turns out not to be
                        // installed.
                        switch (type) {
                            case 0:
                                setVideoDelete(position);
                                break;
                            case 1:
                                ((VideoPlayActivity) mContext).updateVideoShare(position);
                                setShare(mData.get(position).getVideoUrl(), mData.get(position).getTitle(), mData.get(position).getContent(), true);
                                break;
                            case 2:
                                ((VideoPlayActivity) mContext).updateVideoShare(position);
                                setShare(mData.get(position).getVideoUrl(), mData.get(position).getTitle(), mData.get(position).getContent(), false);
                                break;
                        }
                    }
                });
                videoShareWindow.showWindow();
            }
        });
    }

    /**
     * On a successful reply the activity removes the video and then finishes. A reply Gson can't
     * parse, or one that parses to null, throws inside the try and shows the generic error toast.
     */
    private void setVideoDelete(final int position) {
        StudyModel.setVideoDelete(mContext, mData.get(position).getSnsVideoId(), new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    Gson gson = new Gson();
                    Result result = gson.fromJson(data, Result.class);
                    if (result.isOk()) {
                        ((VideoPlayActivity) mContext).updateVideoDle(position);
                        ((VideoPlayActivity) mContext).finish();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * On success the add-user icon is swapped and spun a full turn over one second. The end
     * callback then hides it, matching what onBindViewHolder shows for followed users.
     */
    private void setVideoFocus(final int position, final ImageView ivAdduser) {
        StudyModel.setVideoFocus(mContext, mData.get(position).getUserId(), new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    Gson gson = new Gson();
                    Result result = gson.fromJson(data, Result.class);
                    if (result.isOk()) {
                        ((VideoPlayActivity) mContext).updateVideoFocus(position);
                        ivAdduser.setImageResource(R.mipmap.new_social_icon_013);
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivAdduser, "rotation", 0, 360);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(objectAnimator);
                        animatorSet.setDuration(1000);
                        animatorSet.start();
                        animatorSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ivAdduser.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * After the activity's update, isGood and goodCount are read back from mData to set the
     * selected state and count. These views therefore reflect whatever the activity wrote into the
     * shared bean.
     */
    private void setVideoCollec(final int position, final LinearLayout llCollect, final TextView tvCollect) {
        StudyModel.setVideoCollec(mContext, mData.get(position).getSnsVideoId(), new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    Gson gson = new Gson();
                    Result result = gson.fromJson(data, Result.class);
                    if (result.isOk()) {
                        ((VideoPlayActivity) mContext).updateVideoCollec(position);
                        if (mData.get(position).isGood()) {
                            llCollect.setSelected(true);

                        } else {
                            llCollect.setSelected(false);
                        }
                        tvCollect.setText(mData.get(position).getGoodCount() + "");
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * When the WeChat package is not installed, a toast asks the user to install the client and
     * nothing is sent. Otherwise the API is created and registered before a request is built.
     */
    private void setShare(String videoUrl, String videoTitle, String videoDesc, boolean isWeiXin) {
        if (!SystemUtils.isInstallByread(mContext, "com.tencent.mm")) {
            ToastUtils.show(mContext, "请安装微信客户端");
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = videoUrl;

            WXMediaMessage msg = new WXMediaMessage(video);
            msg.title = videoTitle;
            msg.description = videoDesc;
            // The thumbnail is always the same app resource scaled to 100x100, not the video's own
            // cover. BitmapUtils turns it into the byte array the message carries.
            Bitmap thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.mipmap.shengwugouicon), 100, 100, true);
            msg.thumbData = BitmapUtils.bmpByteArray(thumb, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds tags each request, so requests sent at different
            // times carry different transaction strings.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // isWeiXin true sends to a chat session, and false posts to the timeline.
            req.scene = isWeiXin ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the views of one video_play_item row, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        RelativeLayout llMain;
        ImageView ivThumb;
        FullScreenVideoView videoView;
        ImageView img_play;
        RelativeLayout rlUser;
        ImageView ivPortrait;
        ImageView ivAdduser;
        Drawable addUserIcon;
        TextView tvTitle;
        TextView tvContent;
        LinearLayout llCollect;
        LikeButton videoCollec;
        TextView tvCollect;
        TextView tvComment;
        LinearLayout llShare;
        ImageView ivShare;
        TextView tvShare;

        public ViewHolder(View itemView) {
            super(itemView);
            llMain = (RelativeLayout) itemView.findViewById(R.id.ll_main);
            ivThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            videoView = (FullScreenVideoView) itemView.findViewById(R.id.video_view);
            rlUser = (RelativeLayout) itemView.findViewById(R.id.rl_user);
            ivPortrait = (ImageView) itemView.findViewById(R.id.iv_portrait);
            ivAdduser = (ImageView) itemView.findViewById(R.id.iv_adduser);
            // Captures the layout's original add-user drawable before any bind changes it, so
            // onBindViewHolder can restore it on recycled rows.
            addUserIcon = ivAdduser.getDrawable();
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            llCollect = (LinearLayout) itemView.findViewById(R.id.ll_collect);
            videoCollec = (LikeButton) itemView.findViewById(R.id.video_collec);
            tvCollect = (TextView) itemView.findViewById(R.id.tv_collect);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            llShare = (LinearLayout) itemView.findViewById(R.id.ll_share);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
        }
    }
}
