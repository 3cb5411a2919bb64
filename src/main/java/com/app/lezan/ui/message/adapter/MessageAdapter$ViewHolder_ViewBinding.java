/*
 * Binds the three text views of a message row holder by id from its item view, and nulls them
 * again on unbind. The constructor must run before the holder's fields are read.
 */
package com.app.lezan.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lezan.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageAdapter.ViewHolder target;

    @UiThread
    public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvMessageTitle = null;
        target.tvMessageContent = null;
    }
}
