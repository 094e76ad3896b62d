/*
 * Video control callbacks. Only setPlayPause returns a value, a boolean whose meaning each
 * implementer decides.
 */
package com.dormerio.tools.interf;

public interface IVideoController {
    public void onFinish();//视频结束
    public void setVideoProgress(int progress);//设置视频进度
    public void setScreen(boolean isFull);//设置全屏
    public boolean setPlayPause(boolean isPlay);//播放暂停
    public void setClarity(String clarity);//清晰度
}
