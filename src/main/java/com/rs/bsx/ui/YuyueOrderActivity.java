/*
 * Shows a booking form with four required text fields, checks them on submit, and posts the form
 * to the POSTTOEMAIL endpoint when the user is a member. onCreate inflates the layout, then
 * initHeader sets the title and init wires the views. init attaches focus checks to the required
 * fields, stores the chosen spinner label as the spinner's tag, and installs the submit handler.
 * Non-members are sent to SMSLogActivity and nothing is posted. The reply is parsed as a JsonTip:
 * status 1 closes the screen, and any other status only shows the server's message.
 */
package com.rs.bsx.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.rs.bsx.entity.JsonTip;
import com.rs.bsx.net.MyAsyncHttp;
import com.rs.bsx.net.MyGson;
import com.rs.bsx.util.Constant;
import com.yun.beng.zhgui.R;

import org.apache.http.Header;

public class YuyueOrderActivity extends BaseActivity {

    private static final String TAG = YuyueOrderActivity.class.getSimpleName();

    private EditText sname, stel, saddress, ssize, remark;
    private Spinner stype;
    private Button submit;

    /**
     * Holds the latest parsed server reply and is replaced on every successful response.
     */
    private JsonTip tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yu_yue_order);
        initHeader();
        init();
    }

    private void initHeader() {
        // Of the three header slots, only body_titleii stays visible, and it carries the screen
        // title.
        findViewById(R.id.body_titleiii).setVisibility(View.GONE);
        findViewById(R.id.body_titlei).setVisibility(View.GONE);
        TextView title = findViewById(R.id.body_titleii);
        title.setText("预约");
    }

    @Override
    protected void init() {
        sname = findViewById(R.id.s_name);
        stel = findViewById(R.id.s_tel);
        saddress = findViewById(R.id.s_address);
        ssize = findViewById(R.id.s_size);
        stype = findViewById(R.id.s_type);
        remark = findViewById(R.id.s_remark);
        submit = findViewById(R.id.submit);

        // These are the same four fields that check() requires; remark has no focus check and may
        // be left empty.
        sname.setOnFocusChangeListener(new EditListener());
        stel.setOnFocusChangeListener(new EditListener());
        saddress.setOnFocusChangeListener(new EditListener());
        ssize.setOnFocusChangeListener(new EditListener());
        // Read once so the listener can map a spinner position to the label at the same index,
        // e.g. position 2 gives the third entry of type_spinner.
        final String[] strs = getResources().getStringArray(R.array.type_spinner);
        stype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The posted stype value is read from this tag, so the tag rather than the
                // selected item decides what type is sent.
                stype.setTag(strs[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check()) {
                    // check() has already passed here, so a non-member is redirected only after
                    // the required fields are filled.
                    if (!isMember()) {
                        Intent intent = new Intent(YuyueOrderActivity.this, SMSLogActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                    } else {
                        myDialog = new AlertDialog.Builder(YuyueOrderActivity.this)
                                .setMessage("提交预约中……")
                                .create();
                        myDialog.show();
                        // Being cancelable lets the user close the progress dialog; the request is
                        // not cancelled, and its callbacks still dismiss the dialog and report.
                        myDialog.setCancelable(true);
                        RequestParams params = new RequestParams();
                        params.put("nickname", getMemberName());
                        params.put("sname", sname.getText().toString());
                        params.put("stel", stel.getText().toString());
                        params.put("saddress", saddress.getText().toString());
                        params.put("ssize", ssize.getText().toString());
                        params.put("stype", stype.getTag().toString());
                        // Only the remark is sent as HTML built from its styled text, so line
                        // breaks and spans become markup; every other field is sent as plain text.
                        params.put("remark", Html.toHtml(remark.getText()));
                        MyAsyncHttp.post(Constant.POSTTOEMAIL, params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                myDialog.dismiss();
                                show("网络不给力");

                            }

                            @Override
                            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                myDialog.dismiss();
                                // The response body is decoded with the platform default charset
                                // and mapped onto JsonTip.
                                tip = MyGson.getInstance().fromJson(new String(bytes), JsonTip.class);
                                // Status 1 means the booking was accepted: the message appears
                                // through show() and as a long Toast, then finish() returns to the
                                // previous screen.
                                if (tip.getStatus() == 1) {
                                    show(tip.getMessage());
                                    Toast.makeText(YuyueOrderActivity.this, tip.getMessage(), Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    show(tip.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Trims each required field and passes only when all four are non-empty, so input made only of
     * spaces fails. On failure it shows the required-field message once and returns false.
     */
    public boolean check() {
        boolean check = true;
        String _sname = sname.getText().toString().trim();
        String _stel = stel.getText().toString().trim();
        String _saddress = saddress.getText().toString().trim();
        String _ssize = ssize.getText().toString().trim();
        if ((_sname.length() > 0) && (_stel.length() > 0) && (_saddress.length() > 0) && (_ssize.length() > 0)) {
            check = true;
        } else {
            check = false;
            show("必填项不能为空-=！");
        }
        return check;
    }

    /**
     * Warns when a required field loses focus while blank after trimming; gaining focus or leaving
     * a filled field does nothing.
     */
    class EditListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean focus) {
            if (!focus && ((EditText) view).getText().toString().trim().length() == 0) {
                show("必填项不能为空-=！");
            }
        }
    }

}
