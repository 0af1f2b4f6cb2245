/*
 * Item click listener for LoginActivity's list; a tap opens the PDF stored at the clicked position
 * in the activity's `data` list.
 */
package com.zenletix.test;

import android.view.View;
import android.widget.AdapterView;

class LoginActivity$1 implements AdapterView.OnItemClickListener {
    final LoginActivity activity;

    LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openPdf(activity.data.get(position));
    }
}
