/*
 * Shows a single image whose path or URL arrives in the img_path intent extra. Glide loads it into
 * the bound ImageView and shows the zanwu image if loading fails.
 */
package com.dormerio.app.salesman.client;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class PhotoSeeActivity extends BaseActivity {
    TitleView title;
    ImageView ivPhoto;
    private String strPath="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_see);
        ButterKnife.bind(this);
        // Overwrites the empty default with whatever the extra holds.
        strPath=getIntent().getStringExtra("img_path");

        Glide.with(mContext).load(strPath).error(R.mipmap.zanwu).into(ivPhoto);
    }
}
