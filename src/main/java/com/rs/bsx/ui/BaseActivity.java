/*
 * Gives activities a common init hook, a one-button alert, and access to the signed-in member kept
 * in private shared preferences under the key name.
 */
package com.rs.bsx.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public abstract class BaseActivity extends Activity {

    protected AlertDialog myDialog;

    protected abstract void init();

    protected void show(String message) {
        // The button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
    }

    // The member that SMSLogActivity signed in: its phone number is the nickname.
    protected SharedPreferences member() {
        return getSharedPreferences("member", MODE_PRIVATE);
    }

    protected boolean isMember() {
        // Membership means only that the name key exists, whatever value it holds.
        return member().contains("name");
    }

    protected String getMemberName() {
        return member().getString("name", null);
    }
}
