/*
 * Signs a member in by phone number: a click on the login button posts the trimmed number to
 * Constant.M_LOGIN. A reply with status 1 stores the number as the member name and closes the
 * screen, while any other status, or a network failure, shows a message dialog and leaves the
 * screen open.
 */
package com.rs.bsx.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.rs.bsx.entity.JsonTip;
import com.rs.bsx.net.MyAsyncHttp;
import com.rs.bsx.net.MyGson;
import com.rs.bsx.util.Constant;
import com.yun.beng.zhgui.R;

import org.apache.http.Header;

public class SMSLogActivity extends BaseActivity {

    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_log);
        // init must run after setContentView, because it looks up the views it wires.
        init();
    }

    @Override
    protected void init() {
        phone = findViewById(R.id.phone);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept final so the response handler stores the same number that was sent; trim
                // means an all-blank entry posts an empty phone.
                final String number = phone.getText().toString().trim();
                RequestParams params = new RequestParams();
                params.put("phone", number);
                MyAsyncHttp.post(Constant.M_LOGIN, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        show("网络不给力");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        // The body is decoded with the platform default charset; a reply without a
                        // status field leaves it at 0, which counts as a refusal.
                        JsonTip tip = MyGson.getInstance().fromJson(new String(bytes), JsonTip.class);
                        if (tip.getStatus() == 1) {
                            // apply writes in the background; this name is what isMember and
                            // getMemberName read afterwards.
                            member().edit().putString("name", number).apply();
                            finish();
                        } else {
                            show(tip.getMessage());
                        }
                    }
                });
            }
        });
    }
}
