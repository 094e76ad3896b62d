/*
 * Runs the phone-number registration step: enter a phone number, request an SMS code, type the
 * code and a password, tick the agreement, then continue. Sending takes two server calls in
 * sequence. getREGgetCode fetches a server string and turns it into a six-character key through
 * keyDic and keyArr. getRegSmsCode then sends that key, and on success a 60-second TimeCount locks
 * the send button. The next button validates the inputs and calls setSmsCode, which checks the
 * code with the server and hands the entered values to PerfectInfoActivity.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.StringUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RegistrActivity extends BaseActivity {

    /**
     * Assigned by RegistrActivity$$ViewBinder when ButterKnife.bind runs in onCreate; null before
     * that and after unbind.
     */
    ImageView ivClose;
    EditText etPhone;
    ImageView ivEmpty;
    EditText etCode;
    TextView tvSend;
    EditText etPassword;
    EditText etRecommend;
    ImageView ivLook;
    ImageView ivChoose;
    TextView tvAgreement;
    TextView btnNext;
    ImageView ivEmpty1;
    ImageView ivEmpty2;
    /**
     * Set only when the send button passes validation. btn_next compares it with the current phone
     * text, so a code requested for one number cannot be used after the number is edited. It stays
     * empty until then, so continuing without sending fails that check.
     */
    private String phones = "";

    private TimeCount timeCount;

    // 原始编码表
    private String[][] keyArr = {
            {"7", "v", "i", "s", "6", "x", "8", "4", "w", "e", "u", "l", "m", "2", "9", "t", "5", "r", "g", "p", "j", "f", "y", "a", "3", "0", "k", "d", "h", "n", "1", "q", "c", "o", "z", "b"},
            {"9", "4", "s", "1", "v", "m", "u", "7", "5", "i", "n", "x", "t", "c", "r", "8", "q", "j", "f", "k", "z", "o", "p", "h", "y", "a", "g", "0", "e", "l", "d", "w", "3", "6", "2", "b"},
            {"4", "t", "0", "b", "i", "9", "d", "a", "7", "j", "8", "s", "e", "1", "x", "6", "o", "5", "y", "m", "c", "g", "v", "r", "n", "3", "z", "q", "h", "p", "w", "2", "f", "l", "k", "u"},
            {"3", "6", "7", "a", "p", "w", "t", "u", "9", "r", "8", "g", "s", "q", "o", "h", "c", "1", "2", "v", "b", "5", "n", "0", "l", "x", "k", "z", "4", "j", "y", "i", "m", "e", "d", "f"},
            {"3", "p", "l", "h", "6", "i", "m", "8", "x", "s", "r", "b", "k", "1", "9", "u", "5", "w", "d", "z", "f", "v", "c", "j", "e", "7", "t", "0", "q", "2", "a", "n", "y", "o", "4", "g"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registr_new);
        // Binding must come before the listener setup below, because the fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows whether the field is empty: it appears with the first
                // character and hides once the text is deleted.
                if (s.toString().length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Longer input is cut back to the first 11 characters. The setText call re-enters
                // this watcher, but at length 11 the branch is skipped, so it does not loop. The
                // Selection call moves the caret back to the end after setText.
                if (s.toString().length() > 11) {
                    ToastUtils.showT(RegistrActivity.this, "手机号码不能超过11位");
                    etPhone.setText(etPhone.getText().toString().substring(0, 11));
                    Selection.setSelection(etPhone.getText(), etPhone.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty1.setVisibility(View.GONE);
                } else {
                    ivEmpty1.setVisibility(View.VISIBLE);
                }
                // Same trimming as the phone field with a 4-character limit, matching the exact
                // length btn_next later requires.
                if (s.toString().length() > 4) {
                    ToastUtils.showT(RegistrActivity.this, "验证码不能超过4位");
                    etCode.setText(etCode.getText().toString().substring(0, 4));
                    Selection.setSelection(etCode.getText(), etCode.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the password at 22 characters; the lower bound of 6 is checked only when
                // btn_next is pressed.
                if (s.toString().length() > 22) {
                    ToastUtils.showT(RegistrActivity.this, "密码不能超过22位");
                    etPassword.setText(etPassword.getText().toString().substring(0, 22));
                    Selection.setSelection(etPassword.getText(), etPassword.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRecommend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The referral field has no length limit; only its clear icon is toggled.
                if (s.toString().length() == 0) {
                    ivEmpty2.setVisibility(View.GONE);
                } else {
                    ivEmpty2.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Single click handler for all nine views bound with listeners, told apart by view ID.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close: //关闭
                finish();
                break;
            case R.id.iv_empty:  //清除手机号
                etPhone.setText("");
                break;
            case R.id.iv_empty1: //清除验证码
                etCode.setText("");
                break;
            case R.id.iv_empty2:  //推荐码
                etRecommend.setText("");
                break;
            case R.id.tv_send: //发送验证码
                phones = etPhone.getText().toString().trim();
                // Requires exactly 11 characters after trimming, so a number typed with
                // surrounding spaces still passes.
                if (TextUtils.isEmpty(phones) || phones.length() != 11) {
                    ToastUtils.showT(this, "请输入正确的手机号");
                    return;
                }
                // The button is disabled before the request so it cannot be tapped again; the
                // failure paths in both request callbacks restore it.
                tvSend.setText("发送中");
                tvSend.setClickable(false);
                //聚焦验证码
                SystemUtils.setEditFocusable(etCode);
                //获取验证码
                getREGgetCode();
                break;
            case R.id.iv_look:   //查看密码
                // The icon's selected state mirrors whether the password is shown: selected means
                // plain text, unselected means masked.
                if (ivLook.isSelected()) {
                    ivLook.setSelected(false);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivLook.setSelected(true);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                Selection.setSelection(etPassword.getText(), etPassword.getText().length());
                break;
            case R.id.iv_choose:  //选择
                // btnNext is enabled only while the agreement icon is selected, and its background
                // colour switches with it.
                if (ivChoose.isSelected()) {
                    ivChoose.setSelected(false);
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundColor(getResources().getColor(R.color.name_selector_color));
                } else {
                    ivChoose.setSelected(true);
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(getResources().getColor(R.color.main_green));
                }
                break;
            case R.id.tv_agreement: //用户协议
                // Opens the user agreement page in the app's web view activity, passing its
                // address as the url extra.
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "http://api.example:8081/Wap/SysHtml?InformationId=11"));
                break;
            case R.id.btn_next://下一步
                // Checks run in order and stop at the first failure, focusing that field. The
                // order is: phone non-empty, code exactly 4 characters, password at least 6,
                // password accepted by StringUtils.isThrough, then phone unchanged since the code
                // was sent.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(RegistrActivity.this, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString()) || etCode.getText().toString().length() != 4) {
                    SystemUtils.setEditFocusable(etCode);
                    ToastUtils.showT(RegistrActivity.this, "请输入4位验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString()) || etPassword.getText().toString().length() < 6) {
                    SystemUtils.setEditFocusable(etPassword);
                    ToastUtils.showT(RegistrActivity.this, "请输入6~22位登录密码");
                    return;
                }
                if (!StringUtils.isThrough(etPassword.getText().toString())) {
                    SystemUtils.setEditFocusable(etPassword);
                    ToastUtils.show(RegistrActivity.this, "密码只能为数字或英文");
                    return;
                }
                // Fails when the phone field no longer equals the number the code was requested
                // for, and also when no code was requested.
                if (!phones.equals(etPhone.getText().toString())) {
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(RegistrActivity.this, "输入验证码错误");
                    return;
                }
                //短信接口验证
                setSmsCode();
                break;
        }
    }

    /**
     * Letter-to-index table built on the first send and then reused. It maps 'a' to 10 through 'z'
     * to 35, continuing after the digits 0–9.
     */
    private HashMap<String, Integer> keyDic = null;

    /**
     * 获取短信验证码
     */
    private void getREGgetCode() {
        // 创建字母到数字的映射字典
        if (keyDic == null) {
            keyDic = new HashMap<>();
            for (char letter = 'a'; letter <= 'z'; letter++) {
                keyDic.put(String.valueOf(letter), letter - 'a' + 10);
            }
            System.out.println("字典创建完成！");
        } else {
            System.out.println("字典已存在，跳过创建！");
        }

        // 打印字典内容供调试查看
        System.out.println("生成的字母映射字典：");
        for (char letter = 'a'; letter <= 'z'; letter++) {
            String key = String.valueOf(letter);
            System.out.println(key + " -> " + keyDic.get(key));
        }

        // First request: its reply carries the string the SMS key is derived from, and the SMS
        // itself is requested only after that derivation succeeds.
        StudyModel.getREGgetCode(this, phones, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Gson gson = new Gson();
                    Result result = gson.fromJson(json, Result.class);

                    // Gson reads only the status and message; the code is read separately from the
                    // raw JSON under List.code.
                    if (result.isOk()) {
                        //解析code
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject listObject = jsonObject.getJSONObject("List");
                        String serverCode = listObject.getString("code");
                        //1.字符串切割成数组
                        List<String> code = new ArrayList<>();
                        for (int index = 0; index < serverCode.length(); index++) {
                            String character = serverCode.substring(index, index + 1);
                            code.add(character);
                        }
                        //2.取最后一位并转为int值
                        String lastChar = code.get(code.size() - 1);
                        // The last character must be a digit, and it picks the row of keyArr; for
                        // example, a code ending in '3' selects keyArr[3].
                        int group = Integer.parseInt(lastChar);
                        //3.匹配
                        //从5组编码表中选取一组
                        String[] selectedKeys = keyArr[group];
                        StringBuilder resultBuilder = new StringBuilder();
                        // Only the first six characters are mapped, so the code needs at least
                        // six. Each becomes a column in the selected row: a digit is its own
                        // index, and a letter goes through keyDic. For example, 'c' becomes 12 and
                        // '7' stays 7, so indices span 0–35.
                        for (int i = 0; i < 6; i++) {
                            String element = code.get(i);
                            if (Character.isLetter(element.charAt(0))) {
                                //获取含有的字母并转数字
                                Integer letterIndex = keyDic.get(element);
                                int index = Integer.parseInt(String.valueOf(letterIndex));
                                String key = selectedKeys[index];
                                resultBuilder.append(key);
                            } else {
                                int index = Integer.parseInt(element);
                                String key = selectedKeys[index];
                                resultBuilder.append(key);
                            }
                        }
                        String smsKey = resultBuilder.toString();
                        getRegSmsCode(smsKey);
                    } else {
                        tvSend.setClickable(true);
                        tvSend.setText("获取验证码");
                        ToastUtils.showT(RegistrActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    // Any failure in parsing or mapping, such as a missing List object, lands here
                    // and restores the send button's label and clickability.
                    tvSend.setClickable(true);
                    tvSend.setText("获取验证码");
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Second request: sends the derived key, after StringUtils.encode, together with the stored
     * phone number. Success starts the countdown; failure restores the button label.
     */
    private void getRegSmsCode(String code) {
        String encodedKey = StringUtils.encode(code);
        StudyModel.getRegSmsCode(this, phones, encodedKey, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // The button is re-enabled at once, but on success the countdown's ticks
                    // disable it again until it finishes.
                    tvSend.setClickable(true);
                    Gson gson = new Gson();
                    Result result = gson.fromJson(json, Result.class);
                    if (result.isOk()) {
                        // 60,000 ms in total with 1,000 ms ticks, so the label counts down one
                        // second at a time until onFinish.
                        timeCount = new TimeCount(60000, 1000);
                        timeCount.start();
                    } else {
                        tvSend.setText("获取验证码");
                        ToastUtils.showT(RegistrActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    tvSend.setText("获取验证码");
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Verifies the typed code with the server for the stored phone number; the progress dialog
     * stays up until the reply arrives.
     */
    private void setSmsCode() {
        showProcessDialog("验证中...");
        StudyModel.setSmsCode(this, phones, etCode.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    Result data = gson.fromJson(result, Result.class);
                    if (data.isOk()) {
                        // Passes the current field texts on as phone, pass, code and recommend
                        // extras, then closes this screen so back navigation skips it.
                        startActivity(new Intent(RegistrActivity.this, PerfectInfoActivity.class).putExtra("phone", etPhone.getText().toString())
                                .putExtra("pass", etPassword.getText().toString()).putExtra("code", etCode.getText().toString())
                                .putExtra("recommend", etRecommend.getText().toString()));
                        finish();
                    } else {
                        ToastUtils.showT(RegistrActivity.this, data.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating tvSend after the activity is gone;
        // timeCount is null if no SMS was ever sent.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Keeps the send button locked while showing the remaining seconds; onFinish restores the
     * label and clickability.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSend.setText("发送验证码");
            tvSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSend.setClickable(false);
            // Integer division truncates, so 42,700 ms left shows as 42s.
            tvSend.setText(millisUntilFinished / 1000 + "s");
        }

    }
}
