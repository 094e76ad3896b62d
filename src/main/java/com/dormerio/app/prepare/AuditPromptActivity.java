/*
 * Shows the text from the Intent's "text" extra in tvText.
 */
package com.dormerio.app.prepare;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;

public class AuditPromptActivity extends BaseActivity {
    TextView tvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_prompt);
        // tvText is filled here, so it must run before setText.
        ButterKnife.bind(this);
        String strText=getIntent().getStringExtra("text");
        tvText.setText(strText);
    }
}
