/*
 * Category picker built from a ReagentMainBean passed as the "bean" extra. onCreate fades in a
 * grid of its category list. Tapping a cell opens GoodsListActivity with that category's id and
 * type, then finishes. Closing through the icon, the back key or a selection calls
 * overridePendingTransition(0, 0) right after finish, so the screen disappears with no transition
 * animation.
 */
package com.dormerio.app.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dormerio.adapter.mall.ReagentTypeAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.ReagentMainBean;
import com.dormerio.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

/*
* 试剂分类
* */
public class ReagentTypeActivity extends Activity {

    GridView gvClassify;
    RelativeLayout llReagent;
    ImageView ivShut;

    private ReagentMainBean homeData;
    private List<SortBean> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_type);
        ButterKnife.bind(this);
        homeData = (ReagentMainBean) getIntent().getSerializableExtra("bean");


        Animation alaph = new AlphaAnimation(0.1f, 1.0F);     // 改变透明度的动画   透明度从0.1到1
        alaph.setDuration(500);                     // 设置动画显示时间为500ms
        // setAnimation only attaches the fade, which starts when the grid is next drawn rather
        // than immediately.
        gvClassify.setAnimation(alaph);

        gvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int poition, long id) {
                    Intent intent = new Intent(ReagentTypeActivity.this, GoodsListActivity.class);
                    // poition indexes categoryList, the same list the adapter was built from, so
                    // cell positions and list entries line up. The list is filled later in
                    // onCreate, but before any tap can arrive.
                    intent.putExtra("categoryid", categoryList.get(poition).getCategoryId());
                    intent.putExtra("categoryType", categoryList.get(poition).getCategoryType());
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0, 0);
            }
        });
        categoryList = new ArrayList<>();
        // An empty category list leaves the grid without an adapter, so nothing is shown and no
        // item click can occur.
        if (homeData.getList().getProCateList().size() > 0) {
            categoryList.addAll(homeData.getList().getProCateList());
            ReagentTypeAdapter reagentTypeAdapter = new ReagentTypeAdapter(ReagentTypeActivity.this, categoryList);
            gvClassify.setAdapter(reagentTypeAdapter);
        }

    }

    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(0, 0);
    }

    public void onViewClicked() {
        finish();
        overridePendingTransition(0, 0);
    }
}
