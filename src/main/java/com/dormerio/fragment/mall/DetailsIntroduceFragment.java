/*
 * Shows a product's HTML synopsis and optional operation text in two WebViews, and offers an icon
 * that downloads or opens a linked file. The bean comes from the constructor or from setRefresh.
 * initView runs from onViewCreated and from each setRefresh: it sets up the content WebView, loads
 * the synopsis, passes the operation text to setOperation and works out the local file for the
 * download link. onViewClicked later uses that imageFile and imageName. Views are bound in
 * onCreateView and nulled in onDestroyView, so setRefresh must only run while the view exists.
 */
package com.dormerio.fragment.mall;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.tools.http.DownloadImage;
import com.dormerio.utils.PermissionsUtils;

import java.io.File;

public class DetailsIntroduceFragment extends Fragment {
    WebView wvContent,wvOperation;
    LinearLayout llOperation;
    ImageView ivDownload;
    TextView textView9;
    private Context mContext;
    private GoodsDetailsBean goodsBean;

    /**
     * Download folder under the external storage root; it is both where new downloads are written
     * and where an existing copy is looked for.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/dormerio/download";
    private String imageName="";
    private File imageFile;

    public DetailsIntroduceFragment() {
    }

    /**
     * The bean is kept only in this field, so with the no-arg constructor it stays null until
     * setRefresh supplies one.
     */
    public DetailsIntroduceFragment(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_introduce, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void setRefresh(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
        initView();
    }

    private void initView() {


        WebSettings ws1 = wvContent.getSettings();
        ws1.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws1.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //允许加载http和https混合内容的图片
        }
        ws1.setBlockNetworkImage(false);
        wvContent.setWebViewClient(new WebViewClient() {//不跳转到系统浏览器，强制在WebView中加载网页

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;

            }
        });
        // The WebView settings above are applied even without a bean; only the content loading
        // below is skipped.
        if (goodsBean == null) {
            return;
        }
        wvContent.loadDataWithBaseURL(null, goodsBean.getList().getSynopsis(), "text/html", "utf-8", null);

        setOperation(goodsBean.getList().getOperation());

        if (!TextUtils.isEmpty(goodsBean.getList().getDownFile())){
            ivDownload.setVisibility(View.VISIBLE);
            // The file name is the last '/'-separated segment of the download link, e.g.
            // "a/b/manual.pdf" gives "manual.pdf"; split drops trailing empty strings, so "a/b/"
            // gives "b".
            imageName=goodsBean.getList().getDownFile().split("/")[goodsBean.getList().getDownFile().split("/").length-1];
            imageFile=new File(filePath+"/"+imageName);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    /**
     * 操作规程详情
     */
    public void setOperation(String operation) {
        // An empty or null operation hides the whole operation block; otherwise its WebView gets
        // the same settings as the content view before the HTML is loaded.
        if (!TextUtils.isEmpty(operation)){
            llOperation.setVisibility(View.VISIBLE);
            WebSettings ws1 = wvOperation.getSettings();
            ws1.setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ws1.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //允许加载http和https混合内容的图片
            }
            ws1.setBlockNetworkImage(false);
            wvOperation.setWebViewClient(new WebViewClient() {//不跳转到系统浏览器，强制在WebView中加载网页

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;

                }
            });
            wvOperation.loadDataWithBaseURL(null, operation, "text/html", "utf-8", null);
        }else {
            llOperation.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onViewClicked() {
        // Everything below runs only when PermissionsUtils.getReadwritePermissions returns true;
        // mContext is the context stored in onAttach, cast to Activity.
        if (PermissionsUtils.getReadwritePermissions(((Activity) mContext))){
            File file=new File(filePath);
            // mkdirs creates the download folder and any missing parents before the file is
            // checked or written.
            if (!file.exists()) {
                file.mkdirs();
            }
            new DownloadImage(mContext);
            //开始下载
            if (!imageFile.exists()){
              // imageFile comes from initView's handling of a non-empty download link; a file not
              // yet on disk is downloaded to the same path, and an existing one goes to
              // DownloadImage.install instead.
              DownloadImage.downloadImage(goodsBean.getList().getDownFile(),filePath+"/"+imageName,null);
            }else {
                DownloadImage.install(imageFile);
            }
        }

    }
}
