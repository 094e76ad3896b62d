/*
 * Reuses the impact web view screen to show the reagent cashback rules page.
 */
package com.dormerio.app.backcash;

import android.os.Bundle;

import com.dormerio.app.impact.ImpactWebviewActivity;

/**
 * 返现规则：试剂返现规则页（与 CashbackActivity 试剂返现的规则同一页面）
 */
public class CashRulesActivity extends ImpactWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is set before super.onCreate so the page address is already on the intent when
        // the inherited onCreate runs.
        getIntent().putExtra("url", "https://appapi.shop.example/Wap/SysHtml?InformationId=58");
        super.onCreate(savedInstanceState);
    }
}
